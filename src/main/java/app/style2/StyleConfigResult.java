package app.style2;

/**
 * The colors a theme style resolves to (ImeController.resolveStyle): 55 slots in the order the
 * resolver passes them, each an ARGB color or null when the style leaves the slot unset.
 */
public final class StyleConfigResult {
    public final Integer[] colors;

    public StyleConfigResult(Integer c1, Integer c2, Integer c3, Integer c4, Integer c5, Integer c6, Integer c7, Integer c8, Integer c9, Integer c10, Integer c11, Integer c12, Integer c13, Integer c14, Integer c15, Integer c16, Integer c17, Integer c18, Integer c19, Integer c20, Integer c21, Integer c22, Integer c23, Integer c24, Integer c25, Integer c26, Integer c27, Integer c28, Integer c29, Integer c30, Integer c31, Integer c32, Integer c33, Integer c34, Integer c35, Integer c36, Integer c37, Integer c38, Integer c39, Integer c40, Integer c41, Integer c42, Integer c43, Integer c44, Integer c45, Integer c46, Integer c47, Integer c48, Integer c49, Integer c50, Integer c51, Integer c52, Integer c53, Integer c54, Integer c55) {
        this.colors = new Integer[]{c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35, c36, c37, c38, c39, c40, c41, c42, c43, c44, c45, c46, c47, c48, c49, c50, c51, c52, c53, c54, c55};
    }

    /** The color in slot index (0-based); null when unset. */
    public Integer get(int index) {
        return colors[index];
    }
}
