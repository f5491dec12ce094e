/*
 * Holds fourteen ComposableLambdaImpl constants, each wrapping one distinct
 * SettingsComposableContent singleton under a fixed integer key, so every use shares the same
 * lambda object. The static block reads SettingsComposableContent's static fields, which makes the
 * JVM initialise that class first, so none of the wrapped singletons is null.
 */
package keyboard.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SettingsComposables {
    public static final ComposableLambdaImpl sectionHeaderLambda;
    public static final ComposableLambdaImpl verticalItemLambda;
    public static final ComposableLambdaImpl horizontalItemLambda;
    public static final ComposableLambdaImpl spacerLambda;
    public static final ComposableLambdaImpl resetLambda;
    public static final ComposableLambdaImpl dividerLambda;
    public static final ComposableLambdaImpl textLambda;
    public static final ComposableLambdaImpl hintLambda;
    public static final ComposableLambdaImpl switchLambda;
    public static final ComposableLambdaImpl sliderLambda;
    public static final ComposableLambdaImpl labelLambda;
    public static final ComposableLambdaImpl iconLambda;
    public static final ComposableLambdaImpl footerLambda;
    public static final ComposableLambdaImpl trailingLambda;

    static {
        SettingsComposableContent headerContent = SettingsComposableContent.headerContent;
        // Only this constant and resetLambda render text through i.b; nine of the others render
        // UiHelpers.renderDivider and three render a spacer.
        sectionHeaderLambda = new ComposableLambdaImpl(791706897, false, headerContent);
        SettingsComposableContent hintContent = SettingsComposableContent.hintContent;
        verticalItemLambda = new ComposableLambdaImpl(319329992, false, hintContent);
        SettingsComposableContent resetContent = SettingsComposableContent.resetContent;
        horizontalItemLambda = new ComposableLambdaImpl(-75541021, false, resetContent);
        SettingsComposableContent textContent = SettingsComposableContent.textContent;
        spacerLambda = new ComposableLambdaImpl(444010779, false, textContent);
        SettingsComposableContent labelContent = SettingsComposableContent.labelContent;
        // resetLambda wraps labelContent (index 9), which renders through i.b with the second
        // resolved string.
        resetLambda = new ComposableLambdaImpl(-1351482934, false, labelContent);
        SettingsComposableContent iconContent = SettingsComposableContent.iconContent;
        dividerLambda = new ComposableLambdaImpl(2108077899, false, iconContent);
        SettingsComposableContent footerContent = SettingsComposableContent.footerContent;
        textLambda = new ComposableLambdaImpl(-1746353947, false, footerContent);
        SettingsComposableContent trailingContent = SettingsComposableContent.trailingContent;
        hintLambda = new ComposableLambdaImpl(-1226802147, false, trailingContent);
        SettingsComposableContent paddingContent = SettingsComposableContent.paddingContent;
        // switchLambda wraps paddingContent (index 13), which takes the default branch and renders
        // a spacer with the fixed value 16.
        switchLambda = new ComposableLambdaImpl(437264973, false, paddingContent);
        SettingsComposableContent emptyContent = SettingsComposableContent.emptyContent;
        sliderLambda = new ComposableLambdaImpl(-1233547953, false, emptyContent);
        SettingsComposableContent spacerContent = SettingsComposableContent.spacerContent;
        labelLambda = new ComposableLambdaImpl(1713206886, false, spacerContent);
        SettingsComposableContent dividerContent = SettingsComposableContent.dividerContent;
        iconLambda = new ComposableLambdaImpl(877800423, false, dividerContent);
        // footerLambda wraps switchContent and trailingLambda wraps sliderContent; both render
        // spacers, the first sized from KeyboardUiUtils.getDimensionDp and the second from the
        // current theme.
        footerLambda = new ComposableLambdaImpl(829036298, false, SettingsComposableContent.switchContent);
        trailingLambda = new ComposableLambdaImpl(-6370165, false, SettingsComposableContent.sliderContent);
    }
}
