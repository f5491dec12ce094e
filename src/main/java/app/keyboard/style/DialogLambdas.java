package app.keyboard.style;

import lambdas.ComposableLambda;

/**
 * The four lambdas are built once, at class load. The first two wrap the TITLE and SUBTITLE
 * singletons and the last two wrap shared PreviewComposables instances.
 */
public abstract class DialogLambdas {

    public static final ComposableLambda titleLambda;
    public static final ComposableLambda subtitleLambda;
    public static final ComposableLambda buttonLambda;
    public static final ComposableLambda footerLambda;


    static {
        ScreenTitleLambda titleStyle = ScreenTitleLambda.TITLE;
        titleLambda = new ComposableLambda(719071195, titleStyle, false);
        ScreenTitleLambda subtitleStyle = ScreenTitleLambda.SUBTITLE;
        subtitleLambda = new ComposableLambda(1437056582, subtitleStyle, false);
        PreviewComposables paddingAuto = PreviewComposables.paddingAuto;
        buttonLambda = new ComposableLambda(561628729, paddingAuto, false);
        PreviewComposables themedPreview = PreviewComposables.themedPreview;
        footerLambda = new ComposableLambda(148980016, themedPreview, false);
    }
}
