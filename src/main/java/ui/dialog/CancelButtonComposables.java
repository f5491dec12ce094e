/*
 * Holds one shared composable lambda, under key 1335639150, whose body is the single
 * CancelButtonContent instance.
 */
package ui.dialog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CancelButtonComposables {
   public static final ComposableLambdaImpl cancelButtonLambda = new ComposableLambdaImpl(1335639150, false, CancelButtonContent.INSTANCE);
}
