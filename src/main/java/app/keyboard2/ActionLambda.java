package app.keyboard2;

/**
 * A zero-argument action on the input view controller, picked by id, as the autocorrect controller
 * takes its three actions (ids 5, 6, 7). Guess: the same id space as the controller's other
 * zero-argument lambda (ControllerCallback), so it runs that callback's case.
 */
public final class ActionLambda implements kotlin.jvm.functions.Function0 {
    public final InputViewController controller;
    public final int id;

    public ActionLambda(InputViewController controller, int id) {
        this.controller = controller;
        this.id = id;
    }

    @Override
    public Object invoke() {
        return new ControllerCallback(controller, id).invoke();
    }
}
