package buttons;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.passport.ui.DialogButtonContent;

/**
 * Button labels built once, at class load: {@link #label} is the OK label (DialogButtonContent.okButton),
 * the text of the theme editor's text action button (DebugSettingsComposable kind 12; kind 13 shows the
 * editor's title label instead). Guess: the plain text button of a dialog-like row confirms.
 */
public abstract class ButtonLambdas {
    public static final ComposableLambdaImpl label = new ComposableLambdaImpl(-1316204461, false, DialogButtonContent.okButton);
}
