package listener;

/** A holder of callbacks for item selection; its implementers declare the members they answer. */
public interface ItemSelectListener {
}
