/*
 * Immutable AppUtils variant carrying a single height value.
 */
package app.keyboard.state;

import app.util4.AppUtils;

public final class HeightState extends AppUtils {
    public final int value;

    public HeightState(int value) {
        super();
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
