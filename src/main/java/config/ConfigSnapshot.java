package config;

import app.config.StyleConfig;

/**
 * The style editor's colour choices for one theme config (StyleViewModel.applyStyleSettings), before they are
 * merged with the day or night defaults (layoutstyle.StyleBuilder.build). A null colour is left to the
 * defaults; defaultsMask records, bit by slot, which choices the editor left to them.
 * The fields are named after the editor settings they come from. Guess (from the callers): this is the
 * editor's form of app.config.StyleConfig, the colour overrides that ImeController.resolveStyle merges with
 * a ColorOps; the slots match by what StyleViewModel overrides in the result (start colour = palette index,
 * origin = unset colour, whose blend with the start colour is the contrast slot, and so on).
 */
public final class ConfigSnapshot {
    public final boolean backgroundImage;
    public final int startColor;
    public final Integer offsetColor;
    public final int capColor;
    public final int baseColor;
    public final float alpha;
    public final Integer labelColor;
    public final Integer endColor;
    public final Integer fadeColor;
    public final Integer limitColor;
    public final Integer periodColor;
    public final Integer sizeColor;
    public final Integer marginColor;
    public final Integer windowColor;
    public final Integer intervalColor;
    public final Integer timeoutColor;
    public final Integer deadlineColor;
    public final Integer originColor;
    public final int defaultsMask;

    public ConfigSnapshot(boolean backgroundImage, int startColor, Integer offsetColor, int capColor, int baseColor, float alpha,
            Integer labelColor, Integer endColor, Integer fadeColor, Integer limitColor, Integer periodColor, Integer sizeColor,
            Integer marginColor, Integer windowColor, Integer intervalColor, Integer timeoutColor, Integer deadlineColor,
            Integer originColor, int defaultsMask) {
        this.backgroundImage = backgroundImage;
        this.startColor = startColor;
        this.offsetColor = offsetColor;
        this.capColor = capColor;
        this.baseColor = baseColor;
        this.alpha = alpha;
        this.labelColor = labelColor;
        this.endColor = endColor;
        this.fadeColor = fadeColor;
        this.limitColor = limitColor;
        this.periodColor = periodColor;
        this.sizeColor = sizeColor;
        this.marginColor = marginColor;
        this.windowColor = windowColor;
        this.intervalColor = intervalColor;
        this.timeoutColor = timeoutColor;
        this.deadlineColor = deadlineColor;
        this.originColor = originColor;
        this.defaultsMask = defaultsMask;
    }

    /** The same choices as the colour overrides that ImeController.resolveStyle merges with the defaults. */
    public StyleConfig toStyleConfig() {
        return new StyleConfig(startColor, alpha, endColor, fadeColor, labelColor != null ? labelColor : baseColor, periodColor,
                1f, limitColor, sizeColor, baseColor, backgroundImage, intervalColor, timeoutColor, originColor, offsetColor,
                capColor, marginColor, windowColor, deadlineColor);
    }
}
