package app.style;

/**
 * A partial change of a bound button row, handed to ButtonsAdapter as a RecyclerView payload.
 */
public interface PayloadChange {
}
