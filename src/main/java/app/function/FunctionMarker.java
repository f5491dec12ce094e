package app.function;

import E9.c_2;

/**
 * Declares no method of its own; only its c_2 supertype applies.
 */
public interface FunctionMarker extends c_2
{
}
