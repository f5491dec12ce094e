package lists;

/**
 * A theme's list colours; compact is set for themes that are not simple.
 */
public final class ListSet {
    public final long color;
    public final long focusedFill;
    public final long dividerColor;
    public final long iconTint;
    public final long normalFill;
    public final long focusedStroke;
    public final long textColor;
    public final long hintColor;
    public final boolean compact;
    /** Background tint of list popups: the list colour. */
    public final long popupColor;

    public ListSet(long color, long focusedFill, long dividerColor, long iconTint, long normalFill, long focusedStroke, long textColor, long hintColor, boolean compact) {
        this.color = color;
        this.focusedFill = focusedFill;
        this.dividerColor = dividerColor;
        this.iconTint = iconTint;
        this.normalFill = normalFill;
        this.focusedStroke = focusedStroke;
        this.textColor = textColor;
        this.hintColor = hintColor;
        this.compact = compact;
        this.popupColor = color;
    }
}
