package app.search.compose;

public abstract class PlaceholderComposables {
    public static final a0.d_2 placeholderLambda;

    static {
        PlaceholderContent content = PlaceholderContent.instance;
        // Built once at class load around the shared singleton, so every user shares one wrapper.
        placeholderLambda = new a0.d_2(14641194, content, false);
    }
}
