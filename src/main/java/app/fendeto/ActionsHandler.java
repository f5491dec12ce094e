package app.fendeto;

/**
 * What the suggestion view's buttons are set up with (FendetoView.setup); the click listeners
 * reach the presenter through its ControllerHolder.
 */
public interface ActionsHandler {
}
