package app.language;

import app.compose.lambda.ComposableLambda;

public abstract class LanguageComposables {
    public static final ComposableLambda emptyTitle;
    public static final ComposableLambda enabledTitle;
    public static final ComposableLambda availableTitle;
    public static final ComposableLambda spacerStart;
    public static final ComposableLambda spacerEnd;
    public static final ComposableLambda itemIcon;
    public static final ComposableLambda itemLabel;

    static {
        // These are built once when the class loads and are shared by every use.
        ScreenContentLambda screenContentLambda = ScreenContentLambda.emptyTitle;
        emptyTitle = new ComposableLambda(1805536776, screenContentLambda, false);
        enabledTitle = new ComposableLambda(639810988, ScreenContentLambda.enabledTitle, false);
        availableTitle = new ComposableLambda(911559203, ScreenContentLambda.availableTitle, false);
        spacerStart = new ComposableLambda(-189297583, ScreenContentLambda.spacerStart, false);
        spacerEnd = new ComposableLambda(-1292827768, ScreenContentLambda.spacerEnd, false);
        // The two icon lambdas wrap the shared IconContent instances instead of new ones.
        itemIcon = new ComposableLambda(1382434351, IconContent.PRIMARY, false);
        itemLabel = new ComposableLambda(1128234053, IconContent.SECONDARY, false);
    }
}
