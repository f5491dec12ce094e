package ui.crop;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableHolder {
    public static final ComposableLambdaImpl composableContent;

    static {
        IconPreviewContent iconPreviewContent = IconPreviewContent.instance;
        // Built once in the static initializer, so every use shares the same ComposableLambdaImpl
        // around the same instance.
        composableContent = new ComposableLambdaImpl(-1116510854, false, iconPreviewContent);
    }
}
