package listener;

/** Told the position the media router (the panel pager) is set to. */
public interface PositionChangeListener {
    void setPosition(int position);
}
