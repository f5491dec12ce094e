/*
 * Builds one ComposableLambdaImpl around EmptyContentLambda when the class loads, so every user of
 * themedContent shares the same composable object.
 */
package app.theme.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeComposables {
   public static final ComposableLambdaImpl themedContent;

   static {
      EmptyContentLambda content = EmptyContentLambda.INSTANCE;
      themedContent = new ComposableLambdaImpl(-1239902004, false, content);
   }
}
