/*
 * Immutable AppUtils variant holding a width and a height, each read through its own getter.
 */
package app.keyboard.state;

import app.util4.AppUtils;

public final class SizeState extends AppUtils {
    public final int width;
    public final int height;

    public SizeState(int width, int height) {
        super();
        this.width = width;
        this.height = height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }
}
