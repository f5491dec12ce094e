/*
 * Holds one ComposableLambdaImpl for each InfoScreenContent kind, each with its own fixed key, so
 * all callers share these lambda objects instead of creating new ones.
 */
package ui.passport.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class InfoScreenLambdas {
    public static final ComposableLambdaImpl versionInfoLambda = new ComposableLambdaImpl(310538519, false, InfoScreenContent.VERSION_INFO);
    public static final ComposableLambdaImpl versionsHistoryLambda = new ComposableLambdaImpl(-66106657, false, InfoScreenContent.VERSIONS_HISTORY);
    public static final ComposableLambdaImpl featureInfoLambda = new ComposableLambdaImpl(1610916670, false, InfoScreenContent.FEATURE_INFO);
    public static final ComposableLambdaImpl footerInfoLambda = new ComposableLambdaImpl(-1007027299, false, InfoScreenContent.FOOTER_INFO);
}
