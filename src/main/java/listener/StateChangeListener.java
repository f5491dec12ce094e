package listener;

/** The keyboard fragment's StateChangeListener role: its implementers (app.keyboard2) carry no callbacks of their own. */
public interface StateChangeListener {
}
