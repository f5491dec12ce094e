package keyboard.settings;

/**
 * Composable lambdas built once over the shared SettingsComposableContent instances. Field names
 * do not match the wrapped content. The vertical item, horizontal item, spacer, divider, text,
 * hint, slider, label and icon lambdas all draw dividers. sectionHeaderLambda and resetLambda draw
 * text. switchLambda draws the fixed spacer, and footerLambda and trailingLambda the dimension and
 * theme spacers.
 */
public abstract class SettingsComposables {
    public static final a0.d_2 sectionHeaderLambda;
    public static final a0.d_2 verticalItemLambda;
    public static final a0.d_2 horizontalItemLambda;
    public static final a0.d_2 spacerLambda;
    public static final a0.d_2 resetLambda;
    public static final a0.d_2 dividerLambda;
    public static final a0.d_2 textLambda;
    public static final a0.d_2 hintLambda;
    public static final a0.d_2 switchLambda;
    public static final a0.d_2 sliderLambda;
    public static final a0.d_2 labelLambda;
    public static final a0.d_2 iconLambda;
    public static final a0.d_2 footerLambda;
    public static final a0.d_2 trailingLambda;

    static {
        // Reading these statics initializes SettingsComposableContent first, so none of the
        // wrapped instances is null when a lambda is built.
        SettingsComposableContent headerContent = SettingsComposableContent.headerContent;
        sectionHeaderLambda = new a0.d_2(791706897, headerContent, false);
        SettingsComposableContent hintContent = SettingsComposableContent.hintContent;
        verticalItemLambda = new a0.d_2(319329992, hintContent, false);
        SettingsComposableContent resetContent = SettingsComposableContent.resetContent;
        horizontalItemLambda = new a0.d_2(-75541021, resetContent, false);
        SettingsComposableContent textContent = SettingsComposableContent.textContent;
        spacerLambda = new a0.d_2(444010779, textContent, false);
        SettingsComposableContent labelContent = SettingsComposableContent.labelContent;
        resetLambda = new a0.d_2(-1351482934, labelContent, false);
        SettingsComposableContent iconContent = SettingsComposableContent.iconContent;
        dividerLambda = new a0.d_2(2108077899, iconContent, false);
        SettingsComposableContent footerContent = SettingsComposableContent.footerContent;
        textLambda = new a0.d_2(-1746353947, footerContent, false);
        SettingsComposableContent trailingContent = SettingsComposableContent.trailingContent;
        hintLambda = new a0.d_2(-1226802147, trailingContent, false);
        SettingsComposableContent paddingContent = SettingsComposableContent.paddingContent;
        switchLambda = new a0.d_2(437264973, paddingContent, false);
        SettingsComposableContent emptyContent = SettingsComposableContent.emptyContent;
        sliderLambda = new a0.d_2(-1233547953, emptyContent, false);
        SettingsComposableContent spacerContent = SettingsComposableContent.spacerContent;
        labelLambda = new a0.d_2(1713206886, spacerContent, false);
        SettingsComposableContent dividerContent = SettingsComposableContent.dividerContent;
        iconLambda = new a0.d_2(877800423, dividerContent, false);
        footerLambda = new a0.d_2(829036298, SettingsComposableContent.switchContent, false);
        trailingLambda = new a0.d_2(-6370165, SettingsComposableContent.sliderContent, false);
    }
}
