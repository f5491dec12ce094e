package drawing;

/**
 * The keyboard view that drives pointer trackers (ime.InputHandler in mode 1): the handler holds
 * it weakly and hands it key repeats, long presses and gesture timeouts when they come due.
 */
public interface DrawingProxy {
}
