package keyboard;

/** The layout the keyboard shows now (LatinIME.getCurrentLayout()), as the typing session reads it. */
public final class LayoutInfo {
    public final Layout layout;

    public LayoutInfo(Layout layout) {
        this.layout = layout;
    }
}
