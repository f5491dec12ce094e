package listener;

/** Told the new position. */
public interface PositionChangeListener {
    void setPosition(int position);
}
