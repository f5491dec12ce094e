package vector;

import java.util.ArrayList;

/**
 * What a vector image is built from: its size, viewport and tint, and a stack (nodes) of groups
 * still open, the root at the bottom. It is used once: built is set when the image is made.
 */
public final class ImageVectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final ArrayList nodes = new ArrayList();
    public final GroupBuilder root = new GroupBuilder();
    public boolean built;

    /** Bit 0 of defaults (1) leaves the name empty, as every caller does. */
    public ImageVectorBuilder(float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                              long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = "";
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        nodes.add(root);
    }
}
