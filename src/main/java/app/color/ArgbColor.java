/*
 * Immutable value wrapper around one packed ARGB int: equality and hash depend on that int alone,
 * and text output is the eight-digit form built by toHexString.
 */
package app.color;

import java.util.Locale;

/**
 * ARGB packed 32bit color
 * */
public final class ArgbColor {
    public final int argb;

    public ArgbColor(int argb) {
        this.argb = argb;
    }

    public static ArgbColor of(int argb){
        return new ArgbColor(argb);
    }

    public int getArgb() {
        return argb;
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof ArgbColor) && ((ArgbColor)o).argb == this.argb;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(argb);
    }

    /** The colour as its toString shows it ("#AARRGGBB"), without boxing it. */
    public static String format(int argb) {
        return toHexString(argb);
    }

    public static String toHexString(int argb) {
        // Integer.toHexString prints the unsigned digits without leading zeros, so padding to 8
        // puts them back: 0x0000FF00 gives ff00, then #0000FF00.
        String hex = Integer.toHexString(argb);
        return "#" + kotlin.text.StringsKt.padStart(hex, 8, '0').toUpperCase(Locale.ROOT);

    }
    @Override
    public String toString() {
        return toHexString(argb);
    }
}
