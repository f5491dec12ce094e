package paintkit;

/** Draws on behalf of a DrawHost. */
public interface DrawDelegate {
}
