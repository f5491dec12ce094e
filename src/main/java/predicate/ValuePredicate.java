package predicate;

/**
 * A one-argument test over untyped values: java.util.function.Predicate, as the code hands it to a
 * collection's removeIf (app.style.IdPredicate drops the sync requests of one client).
 */
public interface ValuePredicate extends java.util.function.Predicate<Object> {
}
