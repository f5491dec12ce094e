package listener;

/** Told the position that was selected. */
public interface PositionSelectListener {
    void selectPosition(int position);
}
