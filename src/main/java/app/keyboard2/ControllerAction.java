package app.keyboard2;

/**
 * A zero-argument value of the input view controller made on first use, picked by id (the
 * controller's lazies hand it to LazyFactory.create): 9 is the AI features panel's tab view that
 * the AI assistant's presenter shows (app.dispatch2.ActionLambda kind 9). Guess (from the caller):
 * the tab view is made in the controller's themed context, as the presenter reads it from this lazy
 * only when it first shows; any other id throws.
 */
public final class ControllerAction implements kotlin.jvm.functions.Function0 {
    public final InputViewController controller;
    public final int id;

    public ControllerAction(InputViewController controller, int id) {
        this.controller = controller;
        this.id = id;
    }

    @Override
    public Object invoke() {
        if (id == 9) {
            return new ai.tabs.AiFeaturesPanelView(controller.context);
        }
        throw new IllegalStateException("ControllerAction id " + id + " is not written");
    }
}
