/*
 * Wraps DialogButtonContent.dismissButton and closeButton as static ComposableLambda objects with
 * fixed keys and tracking off, so each is built only once.
 */
package app.passport.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SecondaryButtonLambdas {
   public static final ComposableLambda removeButtonContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-761045667, false, DialogButtonContent.dismissButton);
   public static final ComposableLambda closeButtonContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1996515186, false, DialogButtonContent.closeButton);
}
