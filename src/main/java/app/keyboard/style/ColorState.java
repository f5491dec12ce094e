/*
 * Carries one picked color as a long; StyleViewModel.setColor stores it in colorState.
 */
package app.keyboard.style;

public final class ColorState extends BaseColorState {
    public final long value;

    public ColorState(long j) {
        this.value = j;
    }

    public final long getValue() {
        return this.value;
    }
}
