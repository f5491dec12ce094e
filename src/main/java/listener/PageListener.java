package listener;

/** A holder of callbacks for page changes; its implementers declare the members they answer. */
public interface PageListener {
}
