package app.passport.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SecondaryButtonLambdas {
   /**
    * dismissButton draws the OK label in primary color; closeButton draws Cancel.
    */
   public static final ComposableLambda removeButtonContent = new ComposableLambda(-761045667, DialogButtonContent.dismissButton, false);
   public static final ComposableLambda closeButtonContent = new ComposableLambda(-1996515186, DialogButtonContent.closeButton, false);
}
