package colors;

/** A fill or stroke read from vector XML: a gradient's shader, or else a colour. */
public final class ColorValue {
    public final Object shader;
    public final int color;

    public ColorValue(Object shader, int color) {
        this.shader = shader;
        this.color = color;
    }
}
