package listener;

/** A holder of callbacks for state changes; its implementers declare the members they answer. */
public interface StateChangeListener {
}
