package app.config;

/**
 * A theme's colours as the theme builder takes them (the custom-theme colours: background, keys,
 * text, highlight, hints, suggestions). A null colour means the builder's default for it; the last
 * constructor argument is the mask of the arguments left at their defaults.
 */
public final class ComponentStyle {
    public final boolean isDynamic;
    public final int backgroundColor;
    public final Object backgroundImage;
    public final int keyBackgroundColor;
    public final int functionalKeyBackgroundColor;
    public final float backgroundDim;
    public final Integer textColor;
    public final Integer highlightColor;
    public final Integer keyPreviewColor;
    public final Object keyShadow;
    public final Integer hintColor;
    public final Integer suggestBackgroundColor;
    public final Integer suggestColor;
    public final Object gestureTrail;
    public final Integer keyTextColor;
    public final Object fontFamily;
    public final Object scale;
    public final Integer defaultColor;
    public final int defaultsMask;

    public ComponentStyle(boolean isDynamic, int backgroundColor, Object backgroundImage, int keyBackgroundColor,
            int functionalKeyBackgroundColor, float backgroundDim, Integer textColor, Integer highlightColor,
            Integer keyPreviewColor, Object keyShadow, Integer hintColor, Integer suggestBackgroundColor,
            Integer suggestColor, Object gestureTrail, Integer keyTextColor, Object fontFamily, Object scale,
            Integer defaultColor, int defaultsMask) {
        this.isDynamic = isDynamic;
        this.backgroundColor = backgroundColor;
        this.backgroundImage = backgroundImage;
        this.keyBackgroundColor = keyBackgroundColor;
        this.functionalKeyBackgroundColor = functionalKeyBackgroundColor;
        this.backgroundDim = backgroundDim;
        this.textColor = textColor;
        this.highlightColor = highlightColor;
        this.keyPreviewColor = keyPreviewColor;
        this.keyShadow = keyShadow;
        this.hintColor = hintColor;
        this.suggestBackgroundColor = suggestBackgroundColor;
        this.suggestColor = suggestColor;
        this.gestureTrail = gestureTrail;
        this.keyTextColor = keyTextColor;
        this.fontFamily = fontFamily;
        this.scale = scale;
        this.defaultColor = defaultColor;
        this.defaultsMask = defaultsMask;
    }
}
