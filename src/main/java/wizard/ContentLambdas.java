package wizard;

import a0.d_2;

public abstract class ContentLambdas {
    public static final d_2 lambda;

    static {
        // Created once at class load around the shared PaddedContentLambda, so every user gets the
        // same instance.
        final PaddedContentLambda instance = PaddedContentLambda.instance;
        lambda = new d_2(181919340, instance, false);
    }
}
