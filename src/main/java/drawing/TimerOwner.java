package drawing;

/**
 * The view that owns a key preview handler (ime.InputHandler in mode 0): the handler holds it
 * weakly and shows or dismisses its key previews when a message comes due.
 */
public interface TimerOwner {
}
