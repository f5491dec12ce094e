package app.config;

/**
 * A theme style's inputs for ImeController.resolveStyle: palette indexes, the base color, the
 * factors the color operations take, and per-slot overrides (null: computed).
 */
public final class StyleConfig {
    /** the palette index. */
    public final int size;
    /** saturation of the tint and fade colors. */
    public final float alpha;
    /** tint override. */
    public final Integer paddingStart;
    /** fade color override. */
    public final Integer marginStart;
    /** base color. */
    public final int marginTop;
    /** just-tint override. */
    public final Integer radius;
    /** scale of the quantized and alpha-scaled colors. */
    public final float scale;
    /** quantized color override. */
    public final Integer strokeWidth;
    /** alpha-scaled color override. */
    public final Integer elevation;
    /** the second palette index. */
    public final int paddingEnd;
    /** whether transition and compare colors round down. */
    public final boolean enabled;
    /** transition color override. */
    public final Integer rotation;
    /** compare color override. */
    public final Integer translationX;
    /** unset color override. */
    public final Integer zIndex;
    /** slot 2 as given. */
    public final Integer maxWidth;
    /** slot 3 as given. */
    public final Integer paddingTop;
    /** slot 7 as given. */
    public final Integer marginEnd;
    /** slot 19 as given. */
    public final Integer shadow;
    /** slot 31 as given. */
    public final Integer translationY;

    public StyleConfig(int size, float alpha, Integer paddingStart, Integer marginStart, int marginTop, Integer radius, float scale, Integer strokeWidth, Integer elevation, int paddingEnd, boolean enabled, Integer rotation, Integer translationX, Integer zIndex, Integer maxWidth, Integer paddingTop, Integer marginEnd, Integer shadow, Integer translationY) {
        this.size = size;
        this.alpha = alpha;
        this.paddingStart = paddingStart;
        this.marginStart = marginStart;
        this.marginTop = marginTop;
        this.radius = radius;
        this.scale = scale;
        this.strokeWidth = strokeWidth;
        this.elevation = elevation;
        this.paddingEnd = paddingEnd;
        this.enabled = enabled;
        this.rotation = rotation;
        this.translationX = translationX;
        this.zIndex = zIndex;
        this.maxWidth = maxWidth;
        this.paddingTop = paddingTop;
        this.marginEnd = marginEnd;
        this.shadow = shadow;
        this.translationY = translationY;
    }
}
