/*
 * Holds the natural logarithm of 2, computed once when the class loads.
 */
package math;

public abstract class MathConstants {
    public static final double LN2;

    static {
        LN2 = Math.log(2.0d);
        Math.sqrt(Math.sqrt(Math.ulp(1.0d)));
    }
}
