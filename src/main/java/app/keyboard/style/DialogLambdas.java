/*
 * Builds four shared composable lambdas at class load, each under its own fixed key. Two wrap the
 * TITLE and SUBTITLE ScreenTitleLambda instances, and two wrap PreviewComposables instances.
 */
package app.keyboard.style;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DialogLambdas {

    public static final ComposableLambdaImpl titleLambda;
    public static final ComposableLambdaImpl subtitleLambda;
    public static final ComposableLambdaImpl buttonLambda;
    public static final ComposableLambdaImpl footerLambda;


    static {
        ScreenTitleLambda titleStyle = ScreenTitleLambda.TITLE;
        // Each field is static final, so every caller receives the same lambda instance for as
        // long as the class is loaded.
        titleLambda = new ComposableLambdaImpl(719071195, false, titleStyle);
        ScreenTitleLambda subtitleStyle = ScreenTitleLambda.SUBTITLE;
        subtitleLambda = new ComposableLambdaImpl(1437056582, false, subtitleStyle);
        PreviewComposables paddingAuto = PreviewComposables.paddingAuto;
        buttonLambda = new ComposableLambdaImpl(561628729, false, paddingAuto);
        PreviewComposables themedPreview = PreviewComposables.themedPreview;
        footerLambda = new ComposableLambdaImpl(148980016, false, themedPreview);
    }
}
