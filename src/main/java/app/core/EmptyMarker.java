/*
 * Final class with no fields, methods or state.
 */
package app.core;

public final class EmptyMarker {}
