package app.resolve;

/**
 * What a layout's expressions are evaluated against: the variables and functions in scope where
 * a view is bound. Expressions (CachedResolver), expression lists (Resolver) and binders take it
 * and hand it on; Kotlin code names it ConfigHolder as well.
 */
public interface DisplayContext {
}
