/*
 * Maps a transparency percentage to one of eleven drawables, from a light or a dark set, by
 * bucketing the value in steps of ten.
 */
package ru.yandex.searchlib.widget.ext.preferences;

import ru.yandex.searchlib.util.RangeUtils;
import ru.yandex.searchlib.widget.ext.R;

/**
 * Defines images for transparency values. Not all transparency values lead to
 * different IDs, though.
 */
public class TransparencyUtils {

    /**
     * Index i stands for i × 10 percent; both arrays must keep the same length, because the index
     * is computed from lightIconIds.
     */
    private static final int[] lightIconIds = {
            R.drawable.transparency_light_0, // 0%
            R.drawable.transparency_light_10,
            R.drawable.transparency_light_20,
            R.drawable.transparency_light_30,
            R.drawable.transparency_light_40,
            R.drawable.transparency_light_50,
            R.drawable.transparency_light_60,
            R.drawable.transparency_light_70,
            R.drawable.transparency_light_80,
            R.drawable.transparency_light_90, // 90 %
            R.drawable.transparency_light_100 // 100% transparent
    };

    private static final int[] darkIconIds = {
            R.drawable.transparency_dark_0, // 0%
            R.drawable.transparency_dark_10,
            R.drawable.transparency_dark_20,
            R.drawable.transparency_dark_30,
            R.drawable.transparency_dark_40,
            R.drawable.transparency_dark_50,
            R.drawable.transparency_dark_60,
            R.drawable.transparency_dark_70,
            R.drawable.transparency_dark_80,
            R.drawable.transparency_dark_90, // 90 %
            R.drawable.transparency_dark_100 // 100% transparent
    };

    public static int getLightIconRes(int value) {
        int index = getIconIndex(value);
        return lightIconIds[index];
    }

    public static int getDarkIconRes(int value) {
        int index = getIconIndex(value);
        return darkIconIds[index];
    }

    /**
     * Bucket width in percent: 100 / 10 = 10 for eleven icons; a single icon gets 101, so every
     * value from 0 to 100 lands on index 0 and division by zero is avoided.
     */
    private static int getStep(int length) {
        if (length == 1) {
            return 101;
        }
        return 100 / (length - 1);
    }

    private static int getIconIndex(int value) {
        final int length = lightIconIds.length;
        // Integer division truncates toward zero before clamping: 37 gives 3, 100 gives 10, 105
        // gives 10 after clamping, and -15 gives -1, clamped to 0.
        return RangeUtils.clamp((value - 0) / getStep(length), 0, length - 1);
    }

}
