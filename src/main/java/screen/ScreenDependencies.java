package screen;

import ime.text.ImeController;

/**
 * What the settings' div screens' action handler (app.callbacks.DivImageActionHandler) works with: a pair
 * whose first is the screens' host view (app.sync.DivHostView, its deep-link interceptor) and whose second
 * the settings activity that opens a link it does not take. The screens' graph hands it over
 * (app.inject.ComponentProvider kind 2).
 * Guess (from those callers): nothing more than the pair is read.
 */
public final class ScreenDependencies {
    public final ImeController imeController;

    public ScreenDependencies(ImeController imeController) {
        this.imeController = imeController;
    }
}
