package app.resources;

/**
 * Fixed resource id arrays, built once when the class loads.
 */
public abstract class ResourceIds {
    public static final int[] attrs;
    public static final int[] platformAttrs;
    /** The id that stands for "no resource" (0), as the click listeners read it. */
    public static final int defaultId = 0;

    static {
        attrs = new int[]{2130969863, 2130969977};
        platformAttrs = new int[]{16843088};
    }
}
