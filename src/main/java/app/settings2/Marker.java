/*
 * Declares Marker, an interface with no methods.
 */
package app.settings2;

public interface Marker {}
