package locals;

/** The key under which a composition local's value is kept in a CompositionLocalMap. */
public class CompositionLocalKey {
}
