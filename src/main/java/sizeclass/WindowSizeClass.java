package sizeclass;

/** The window's width and height classes (each 0 compact, 1 medium, 2 expanded). */
public final class WindowSizeClass {
    public final int widthSizeClass;
    public final int heightSizeClass;

    public WindowSizeClass(int widthSizeClass, int heightSizeClass) {
        this.widthSizeClass = widthSizeClass;
        this.heightSizeClass = heightSizeClass;
    }
}
