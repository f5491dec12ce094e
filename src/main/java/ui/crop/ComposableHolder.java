package ui.crop;

import lambdas.ComposableLambda;

public abstract class ComposableHolder {
    public static final ComposableLambda composableContent;

    static {
        IconPreviewContent iconPreviewContent = IconPreviewContent.instance;
        // Built once in the static initializer, so every use shares the same ComposableLambda
        // around the same instance.
        composableContent = new ComposableLambda(-1116510854, iconPreviewContent, false);
    }
}
