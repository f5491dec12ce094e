/*
 * Holds one DialogVisibilityController so it can be passed around as a single reference.
 */
package app.screen3;

public final class ControllerRef {
    public final DialogVisibilityController controller;

    public ControllerRef(DialogVisibilityController dialogVisibilityController) {
        this.controller = dialogVisibilityController;
    }
}
