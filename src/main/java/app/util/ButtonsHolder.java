package app.util;

/**
 * Three parts of a measure and the divisor that ViewSorter (kind 0) ranks holders by: the larger
 * (firstPart + secondPart + thirdPart) / divisor sorts first.
 */
public final class ButtonsHolder {
    public final float firstPart;
    public final float secondPart;
    public final float thirdPart;
    public final float divisor;

    public ButtonsHolder(float firstPart, float secondPart, float thirdPart, float divisor) {
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.thirdPart = thirdPart;
        this.divisor = divisor;
    }
}
