/*
 * Wraps three of the DialogButtonContent instances as ComposableLambda objects, each with its own
 * fixed key and with tracking disabled, so callers share one static lambda per button.
 */
package app.passport.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DialogButtonLambdas {
   public static final ComposableLambda okButtonContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1783873093, false, DialogButtonContent.okButton);
   public static final ComposableLambda cancelButtonContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(659045418, false, DialogButtonContent.cancelButton);
   public static final ComposableLambda retryButtonContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-379369003, false, DialogButtonContent.confirmButton);
}
