package selection;

/**
 * Told by base.view.KeyboardEditText each time its selection (or cursor, when start equals end)
 * moves.
 */
public interface SelectionListener {
    void onSelectionChanged(int selStart, int selEnd);
}
