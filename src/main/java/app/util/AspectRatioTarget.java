/*
 * Contract for objects that accept an aspect ratio as a float.
 */
package app.util;

public interface AspectRatioTarget {
    void setAspectRatio(float f);
}
