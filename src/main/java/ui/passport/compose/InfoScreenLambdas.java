package ui.passport.compose;

import app.compose.ComposableLambda;

/**
 * Each integer key stays paired with one InfoScreenContent instance, so move or change the pairs
 * together.
 */
public abstract class InfoScreenLambdas {
    public static final ComposableLambda versionInfoLambda = new ComposableLambda(310538519, InfoScreenContent.VERSION_INFO, false);
    public static final ComposableLambda versionsHistoryLambda = new ComposableLambda(-66106657, InfoScreenContent.VERSIONS_HISTORY, false);
    public static final ComposableLambda featureInfoLambda = new ComposableLambda(1610916670, InfoScreenContent.FEATURE_INFO, false);
    public static final ComposableLambda footerInfoLambda = new ComposableLambda(-1007027299, InfoScreenContent.FOOTER_INFO, false);
}
