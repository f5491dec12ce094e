/*
 * Contract for objects that can be given a fixed line height as an int.
 */
package app.util;

public interface FixedLineHeightTarget {
    void setFixedLineHeight(int lineHeight);
}
