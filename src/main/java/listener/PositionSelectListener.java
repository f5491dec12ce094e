package listener;

/** Told which position (keyboard state: 0 = keyboard, 3 = search panel ...) the media bottom sheet moves to. */
public interface PositionSelectListener {
    void selectPosition(int position);
}
