package app.account;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.composable.ComposableLambdaFunction;

/**
 * The keyboard input settings page's fixed list items (app.composable.KeyboardInputSettingsPage): lambda0 to lambda7
 * are the dividers between its rows, lambda8 and lambda9 the spacers at its end. Their bodies are the settings pages'
 * shared ones (ComposableLambdaFunction: 0 the divider, 5 the spacer).
 */
public final class KeyboardComposableSingletons {
    public static final ComposableLambdaImpl lambda0 = new ComposableLambdaImpl(-1207384500, false, new ComposableLambdaFunction(0));
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(-1207384501, false, new ComposableLambdaFunction(0));
    public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(-1207384502, false, new ComposableLambdaFunction(0));
    public static final ComposableLambdaImpl lambda3 = new ComposableLambdaImpl(-1207384503, false, new ComposableLambdaFunction(0));
    public static final ComposableLambdaImpl lambda4 = new ComposableLambdaImpl(-1207384504, false, new ComposableLambdaFunction(0));
    public static final ComposableLambdaImpl lambda5 = new ComposableLambdaImpl(-1207384505, false, new ComposableLambdaFunction(0));
    public static final ComposableLambdaImpl lambda6 = new ComposableLambdaImpl(-1207384506, false, new ComposableLambdaFunction(0));
    public static final ComposableLambdaImpl lambda7 = new ComposableLambdaImpl(-1207384507, false, new ComposableLambdaFunction(0));
    public static final ComposableLambdaImpl lambda8 = new ComposableLambdaImpl(-1207384508, false, new ComposableLambdaFunction(5));
    public static final ComposableLambdaImpl lambda9 = new ComposableLambdaImpl(-1207384509, false, new ComposableLambdaFunction(5));

    private KeyboardComposableSingletons() {
    }
}
