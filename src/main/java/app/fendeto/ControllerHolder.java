/*
 * Wraps a FendetoPresenter so click listeners can reach it through ActionsHandler.
 */
package app.fendeto;

public final class ControllerHolder implements ActionsHandler {

    public final FendetoPresenter controller;

    public ControllerHolder(FendetoPresenter controller) {
        this.controller = controller;
    }
}
