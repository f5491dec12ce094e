package app.passport.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DialogButtonLambdas {
   public static final ComposableLambda okButtonContent = new ComposableLambda(-1783873093, DialogButtonContent.okButton, false);
   public static final ComposableLambda cancelButtonContent = new ComposableLambda(659045418, DialogButtonContent.cancelButton, false);
   /**
    * retryButtonContent wraps confirmButton, index 2, so it shows the app resource label rather
    * than OK or Cancel.
    */
   public static final ComposableLambda retryButtonContent = new ComposableLambda(-379369003, DialogButtonContent.confirmButton, false);
}
