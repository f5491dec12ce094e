/*
 * Validates integer ranges and maps values into them, either by clamping or by linear scaling from
 * one range onto another.
 */
package ru.yandex.searchlib.util;

import java.util.Locale;

public class RangeUtils {

	private static void checkRange(final int min, final int max, final String message) {
		if (min > max) {
			// A null message falls back to "Wrong range"; for example, min 5 and max 2 give "Wrong
			// range (5 > 2)".
			throw new IllegalArgumentException(String.format(Locale.US, "%s (%d > %d)",
					message != null ? message : "Wrong range",
					min, max));
		}
	}

	public static int clamp(final int value, final int min, final int max) {
		checkRange(min, max, "Wrong range");
		return value < min ? min : (value > max ? max : value);
	}

	public static int scaleToRange(final int value,
								   final int fromMin, final int fromMax,
								   final int toMin, final int toMax) {
		checkRange(fromMin, fromMax, "Wrong non scaled range");
		checkRange(toMin, toMax, "Wrong scaled range");
		// A zero-width source range would divide by zero, so it maps straight to toMax, as does a
		// value equal to fromMax.
		if (fromMax == value || fromMax == fromMin) {
			return toMax;
		}

		// The math runs in double and is truncated toward zero; for example, 5 in 0..10 onto
		// 0..100 gives 0 + (100/10)*5 = 50. A value outside the source range is not clamped first.
		return (int) (toMin + ((toMax - (double) toMin) / ((double) fromMax - fromMin)) * (value - (double) fromMin));
	}
}
