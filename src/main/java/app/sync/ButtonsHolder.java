package app.sync;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The completion callback of a URI action that DivHostView.handleUri hands to its host component
 * (perform(UriAction, callback)): the action's result is handed back to it; a failure (a Throwable)
 * is reported to the view's event reporter with the URI.
 * Guess: the callback only reports failures (the reload after the action is submitted by handleUri itself).
 */
public final class ButtonsHolder implements Function1<Object, Unit> {
    public final DivHostView view;
    public final Uri uri;

    public ButtonsHolder(DivHostView view, Uri uri) {
        this.view = view;
        this.uri = uri;
    }

    @Override
    public Unit invoke(Object result) {
        if (result instanceof Throwable) {
            view.coroutineScope.reportError("div_uri_action_failed: " + uri, (Throwable) result);
        }
        return Unit.INSTANCE;
    }
}
