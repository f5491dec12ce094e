package diff

/**
 * Which settings of a keyboard theme differ between two versions of it (the theme editor's state
 * before and after an edit): one flag a setting, true when it changed. The settings compare
 * (TokenResponseHelper.compareSettings) builds it under the names of the style's groups; the theme
 * editor's analytics (ThemeEditorAnalytics) reads the same 35 flags under the names it reports them by.
 */
data class SettingsDiff(
    val backgroundColor: Boolean,
    val backgroundFlag: Boolean,
    val backgroundTint: Boolean,
    val backgroundText: Boolean,
    val backgroundTextText: Boolean,
    val backgroundAlpha: Boolean,
    val buttonEnabled: Boolean,
    val buttonColor: Boolean,
    val buttonScale: Boolean,
    val buttonBold: Boolean,
    val buttonSize: Boolean,
    val buttonItalic: Boolean,
    val buttonSpacing: Boolean,
    val buttonHeight: Boolean,
    val linkUnderline: Boolean,
    val linkColor: Boolean,
    val linkScale: Boolean,
    val linkBold: Boolean,
    val linkSize: Boolean,
    val linkItalic: Boolean,
    val linkSpacing: Boolean,
    val linkHeight: Boolean,
    val textEnabled: Boolean,
    val textColor: Boolean,
    val textScale: Boolean,
    val textBold: Boolean,
    val textSize: Boolean,
    val textItalic: Boolean,
    val textSpacing: Boolean,
    val dividerFlag: Boolean,
    val compactColor: Boolean,
    val compactScale: Boolean,
    val compactBold: Boolean,
    val compactSpacing: Boolean,
    val badgeColor: Boolean,
) {
    // The flags under the names the theme editor reports (same order as the constructor).
    val bgColorChanged: Boolean get() = backgroundColor
    val gradientEnabledChanged: Boolean get() = backgroundFlag
    val secondGradientColorChanged: Boolean get() = backgroundTint
    val bgImageEnabledChanged: Boolean get() = backgroundText
    val bgImageIdChanged: Boolean get() = backgroundTextText
    val bgImageOpacityChanged: Boolean get() = backgroundAlpha
    val plainKeysBgEnabledChanged: Boolean get() = buttonEnabled
    val plainKeysBgColorChanged: Boolean get() = buttonColor
    val plainKeysBgOpacityChanged: Boolean get() = buttonScale
    val plainKeysBgGradientEnabledChanged: Boolean get() = buttonBold
    val plainKeysBgGradientColorChanged: Boolean get() = buttonSize
    val plainKeysShadowEnabledChanged: Boolean get() = buttonItalic
    val plainKeysTextColorChanged: Boolean get() = buttonSpacing
    val plainKeysAdditionalTextColorChanged: Boolean get() = buttonHeight
    val funcKeysBgEnabledChanged: Boolean get() = linkUnderline
    val funcKeysBgColorChanged: Boolean get() = linkColor
    val funcKeysBgOpacityChanged: Boolean get() = linkScale
    val funcKeysBgGradientEnabledChanged: Boolean get() = linkBold
    val funcKeysBgGradientColorChanged: Boolean get() = linkSize
    val funcKeysShadowEnabledChanged: Boolean get() = linkItalic
    val funcKeysTextColorChanged: Boolean get() = linkSpacing
    val funcKeysAdditionalTextColorChanged: Boolean get() = linkHeight
    val inputKeysBgEnabledChanged: Boolean get() = textEnabled
    val inputKeysBgColorChanged: Boolean get() = textColor
    val inputKeysBgOpacityChanged: Boolean get() = textScale
    val inputKeyBgGradientEnabledChanged: Boolean get() = textBold
    val inputKeyBgGradientColorChanged: Boolean get() = textSize
    val inputKeysShadowEnabledChanged: Boolean get() = textItalic
    val inputKeysTextColorChanged: Boolean get() = textSpacing
    val keysBackgroundBlurEnabledChanged: Boolean get() = dividerFlag
    val suggestPanelBgColorChanged: Boolean get() = compactColor
    val suggestPanelBgOpacityChanged: Boolean get() = compactScale
    val suggestPanelBgBlurEnabledChanged: Boolean get() = compactBold
    val suggestPanelTextColorChanged: Boolean get() = compactSpacing
    val swipeLineColorChanged: Boolean get() = badgeColor
}
