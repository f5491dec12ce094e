package app.theme.compose;

import app.compose.internal.ComposableLambda;

public abstract class ThemeComposables {
   public static final ComposableLambda themedContent;

   static {
      EmptyContentLambda content = EmptyContentLambda.INSTANCE;
      // Built once in the static initializer, so every use shares this single lambda.
      themedContent = new ComposableLambda(-1239902004, content, false);
   }
}
