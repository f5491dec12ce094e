package app.function;

import kotlin.Function;
/**
 * Declares no method of its own; only its Function supertype applies.
 */
public interface FunctionMarker extends Function<Object>
{
}
