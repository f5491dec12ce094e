package vector;

import java.util.ArrayList;
import java.util.List;

/**
 * A vector group still being filled while a vector image is built: its transform, its clip path
 * and the children (paths and finished groups) added so far.
 */
public final class GroupBuilder {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final ArrayList children;

    /** Bit 9 of defaults (512) leaves children empty, as every caller does. */
    public GroupBuilder(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY,
                        float translationX, float translationY, List clipPathData, int defaults) {
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
        this.children = new ArrayList();
    }

    /** The root group: no name, identity transform, no clip. */
    public GroupBuilder() {
        this("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, VectorDefaults.EMPTY_PATH, 512);
    }
}
