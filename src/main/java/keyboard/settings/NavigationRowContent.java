package keyboard.settings;

import app.compose.ComposableLambda;

/**
 * The keyboard settings list's fixed rows (KeyboardSettingsListBuilder): the two block titles, the
 * dividers between the rows and the spacers, each a composable item content over the shared
 * SettingsComposableContent instances, in the order the list adds them (the same keys and contents
 * as SettingsComposables' lambdas, typed for LazyListScope.item).
 */
public final class NavigationRowContent {
    public static final ComposableLambda portraitTitle = new ComposableLambda(791706897, SettingsComposableContent.headerContent, false);
    public static final ComposableLambda portraitHeightDivider = new ComposableLambda(319329992, SettingsComposableContent.hintContent, false);
    public static final ComposableLambda portraitSystemPaddingsDivider = new ComposableLambda(-75541021, SettingsComposableContent.resetContent, false);
    public static final ComposableLambda portraitHorizontalPaddingDivider = new ComposableLambda(444010779, SettingsComposableContent.textContent, false);
    public static final ComposableLambda landscapeTitle = new ComposableLambda(-1351482934, SettingsComposableContent.labelContent, false);
    public static final ComposableLambda landscapeHeightDivider = new ComposableLambda(2108077899, SettingsComposableContent.iconContent, false);
    public static final ComposableLambda landscapeSystemPaddingsDivider = new ComposableLambda(-1746353947, SettingsComposableContent.footerContent, false);
    public static final ComposableLambda landscapeHorizontalPaddingDivider = new ComposableLambda(-1226802147, SettingsComposableContent.trailingContent, false);
    public static final ComposableLambda textScaleSpacer = new ComposableLambda(437264973, SettingsComposableContent.paddingContent, false);
    public static final ComposableLambda textScaleDivider = new ComposableLambda(-1233547953, SettingsComposableContent.emptyContent, false);
    public static final ComposableLambda oneHandModeDivider = new ComposableLambda(1713206886, SettingsComposableContent.spacerContent, false);
    public static final ComposableLambda gesturePreviewDivider = new ComposableLambda(877800423, SettingsComposableContent.dividerContent, false);
    public static final ComposableLambda bottomSpacer = new ComposableLambda(829036298, SettingsComposableContent.switchContent, false);
    public static final ComposableLambda trailingSpacer = new ComposableLambda(-6370165, SettingsComposableContent.sliderContent, false);

    private NavigationRowContent() {
    }
}
