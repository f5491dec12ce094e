/*
 * Holds the fixed composable lambdas that the language list reuses. They are built once, when the
 * class loads, from five ScreenContentLambda getters and the two IconContent singletons.
 */
package app.language;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LanguageComposables {
    public static final ComposableLambdaImpl emptyTitle;
    public static final ComposableLambdaImpl enabledTitle;
    public static final ComposableLambdaImpl availableTitle;
    public static final ComposableLambdaImpl spacerStart;
    public static final ComposableLambdaImpl spacerEnd;
    public static final ComposableLambdaImpl itemIcon;
    public static final ComposableLambdaImpl itemLabel;

    static {
        // The first argument is the Compose group key for the lambda. The second, false, marks the
        // lambda as not tracked, since its content never changes.
        Object screenContentLambda = ScreenContentLambda.INSTANCE.getEmptyMessage();
        emptyTitle = new ComposableLambdaImpl(1805536776, false, screenContentLambda);
        enabledTitle = new ComposableLambdaImpl(639810988, false, ScreenContentLambda.INSTANCE.getAddedLanguagesHeader());
        availableTitle = new ComposableLambdaImpl(911559203, false, ScreenContentLambda.INSTANCE.getAllLanguagesHeader());
        spacerStart = new ComposableLambdaImpl(-189297583, false, ScreenContentLambda.INSTANCE.getBottomSpacer());
        spacerEnd = new ComposableLambdaImpl(-1292827768, false, ScreenContentLambda.INSTANCE.getNavigationBarSpacer());
        // itemIcon and itemLabel wrap the collapse item and the drag item of IconContent.
        itemIcon = new ComposableLambdaImpl(1382434351, false, IconContent.PRIMARY);
        itemLabel = new ComposableLambdaImpl(1128234053, false, IconContent.SECONDARY);
    }
}
