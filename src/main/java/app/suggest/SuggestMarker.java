/*
 * Empty marker interface that declares no methods for implementers.
 */
package app.suggest;

public interface SuggestMarker {}
