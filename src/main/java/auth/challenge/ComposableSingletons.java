package auth.challenge;

/**
 * Wraps each shared ContentComposable once in a0.d_2 when the class loads.
 */
public abstract class ComposableSingletons {
    public static final a0.d_2 titleLambda;
    public static final a0.d_2 iconLambda;
    static {
        titleLambda = new a0.d_2(-410079755, ContentComposable.titleContent, false);
        iconLambda = new a0.d_2(1225985437, ContentComposable.iconContent, false);
    }
}
