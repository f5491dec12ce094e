/*
 * Works out heights and scale percentages from the display size. The constructor stores a portrait
 * and a landscape scale, each a 0 to 100 position between fixed bounds, in its own state flow.
 * calculateMaxHeight turns width and height classes into pixels capped by the display height, and
 * getWindowHeight chooses those classes. The size checks read display metrics through
 * resourcesProvider.
 */
package ui.resources;

import windowclass.HeightClass;
import windowclass.WidthClass;
import windowclass.WindowClasses;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.settings.compat.SettingsUtils;
import app.theme.ThemeResourceProvider;

import sizing.IntervalPayload;

import kotlinx.coroutines.flow.MutableStateFlow;
import observable.ObservableValues;

import math.ArrayUtils;

import numeric.MathHelper;

public final class WindowSizeCalculator {
    /**
     * Holds the portrait scale; currentCompactSize refers to this same flow object.
     */
    public final MutableStateFlow compactWindowSize;
    public final MutableStateFlow currentCompactSize;
    public final MutableStateFlow currentRegularSize;
    /**
     * Holds the landscape scale; currentRegularSize is this same flow object, so a value set
     * through either name is seen through both.
     */
    public final MutableStateFlow regularWindowSize;
    public final ThemeResourceProvider resourcesProvider;
    public final IntervalPayload sizeSource;
    /** The window's size classes source (sizeSource) under the name the switcher reads it by: windowMetrics.getSize(context). */
    public final IntervalPayload windowMetrics;

    public WindowSizeCalculator(Application app,
                                IntervalPayload sizeSource,
                                ThemeResourceProvider resourcesProvider) {
        this.sizeSource = sizeSource;
        this.windowMetrics = sizeSource;
        // Must be set before the two scale calls below, since both read display metrics through
        // it.
        this.resourcesProvider = resourcesProvider;
        this.compactWindowSize = ObservableValues.create(getPortraitScale(app));
        this.regularWindowSize = ObservableValues.create(getLandscapeScale(app));
        this.currentCompactSize = this.compactWindowSize;
        this.currentRegularSize = this.regularWindowSize;
    }

    public static int calculateMaxHeight(Context context, WidthClass widthClass,
                                         HeightClass heightClass, DisplayMetrics metrics) {
        Point displaySize = SettingsUtils.getCachedDisplaySize(context);
        float dp;
        if (widthClass.equals(WidthClass.COMPACT)) {
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 400 dp becomes pixels: at density 2.75
            // that is 1100 px, and a display 1080 px wide gets 204 dp.
            float pixels = TypedValue.applyDimension(1, 400.0f, metrics);
            if (displaySize.x <= pixels) {
                dp = 204.0f;
            } else {
                dp = 236.0f;
            }
        } else if (heightClass.equals(HeightClass.COMPACT)) {
            dp = 164.0f;
        } else if (widthClass.equals(WidthClass.MEDIUM)) {
            if (!heightClass.equals(HeightClass.MEDIUM)) {
                dp = 290.0f;
            } else {
                dp = 224.0f;
            }
        } else if (widthClass.equals(WidthClass.EXPANDED)) {
            float pixels = TypedValue.applyDimension(1, 860.0f, metrics);
            if (displaySize.x <= pixels) {
                dp = 224.0f;
            } else {
                dp = 328.0f;
            }
        } else {
            throw new IllegalStateException();
        }
        // The dp value is converted with the context's own metrics, not the metrics passed in,
        // which serve only the width thresholds.
        int pixels = (int) TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
        // The height is capped at 40% of the display height
        int height = displaySize.y * 40;
        int maxHeight = height / 100;
        // With a display 2340 px tall the cap is 936 px, so 204 dp at a context density of 2.75,
        // 561 px, is returned as is.
        if (pixels > maxHeight) {
            return maxHeight;
        }
        return pixels;
    }

    /** calculateMaxHeight under the name the switcher calls it by. */
    public static int calculate(Context context, WidthClass widthClass, HeightClass heightClass, DisplayMetrics metrics) {
        return calculateMaxHeight(context, widthClass, heightClass, metrics);
    }

    public final int getWindowHeight(Context context, int startedOrientation,
                                     int configuration) {
        WindowClasses classes;
        IntervalPayload intervalPayload = this.sizeSource;
        if (startedOrientation == 1 && startedOrientation == 2 && configuration == 1 && configuration == 2) {
            throw new IllegalArgumentException("Unsupported configurations for window size calculation");
        }
        // When the orientation matches the one at start, the size source computes the classes.
        // Otherwise they are rebuilt from the cached window bounds, with height passed before
        // width.
        if (startedOrientation == configuration) {
            classes = intervalPayload.computeWindowClasses(context);
        } else {
            Rect bounds = SettingsUtils.getCachedWindowBounds(context);
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            float width = ArrayUtils.toDp(bounds.width(), metrics);
            float height = ArrayUtils.toDp(bounds.height(), metrics);
            classes = ArrayUtils.computeWindowClasses(height, width);
        }
        DisplayMetrics metrics2 = context.getResources().getDisplayMetrics();
        return calculateMaxHeight(context, classes.widthClass, classes.heightClass, metrics2);
    }

    /**
     * Classifies the screen, picks a minimum height in dp and takes the larger of that and a
     * margin-based share of the screen. It expresses the result as a percent of height, clamps it
     * to 20–40 in portrait or 35–45 in landscape, and maps that range onto 0 to 100.
     */
    public final int getScalePercent(int width, int height, boolean isPortrait) {
        float minSizeDp;
        if (isXLargeScreen(width, height)) {
            if (isPortrait) {
                minSizeDp = 235.0f;
            } else {
                minSizeDp = 195.0f;
            }
        } else if (isLargeScreen(width, height)) {
            if (isPortrait) {
                minSizeDp = 290.0f;
            } else {
                minSizeDp = 250.0f;
            }
        } else if (isPortrait) {
            minSizeDp = 200.6f;
        } else {
            minSizeDp = 171.0f;
        }
        float minSize = TypedValue.applyDimension(1, minSizeDp,
                ((Resources) this.resourcesProvider.get()).getDisplayMetrics());
        float sizeResult = getMarginFactor(height, width, height, isPortrait);
        // Only a small portrait screen gives a negative factor, -0.55 times the height; it is then
        // recomputed from the width and negated, giving 0.55 times the width.
        if (sizeResult < 0) {
            sizeResult = -getMarginFactor(width, width, height, isPortrait);
        }
        int size = (int) Math.max(minSize, sizeResult);
        int sizeValue = (int) (size * 100.0f / height);
        int lowBorder;
        int highBorder;
        if (isPortrait) {
            lowBorder = 20;
        } else {
            lowBorder = 35;
        }
        if (isPortrait) {
            highBorder = 40;
        } else {
            highBorder = 45;
        }
        int sizeScalePercent = MathHelper.clamp(sizeValue, lowBorder, highBorder);
        // Worked case for a portrait screen that is not large, width 1080, height 2340, density
        // 2.75. The 200.6 dp minimum is 551.65 px, and the fallback gives 594, so size is 594.
        // 59400 / 2340 truncates to 25, the clamp keeps 25, and (25 − 20) × 100 / 20 = 25.
        return (int) (100.0f * (sizeScalePercent - lowBorder) / (highBorder - lowBorder));
    }

    /**
     * Swaps the cached display sides unless the configuration reports landscape (orientation 2),
     * so width and height are those of a landscape screen.
     */
    public final int getLandscapeScale(ContextWrapper context) {
        Resources resources = (Resources) this.resourcesProvider.get();
        int width = SettingsUtils.getCachedDisplaySize(context).x;
        int height = SettingsUtils.getCachedDisplaySize(context).y;
        if (resources.getConfiguration().orientation != 2) {
            int buf = width;
            width = height;
            height = buf;
        }
        return getScalePercent(width, height, false);
    }

    public final int getPortraitScale(ContextWrapper context) {
        Resources resources = (Resources) this.resourcesProvider.get();
        int width = SettingsUtils.getCachedDisplaySize(context).x;
        int height = SettingsUtils.getCachedDisplaySize(context).y;
        if (!SettingsUtils.isPortrait(resources.getConfiguration())) {
            int buf = width;
            width = height;
            height = buf;
        }
        return getScalePercent(width, height, true);
    }

    /**
     * Only the first argument is scaled; width and height1 just choose the screen class, so
     * callers can scale either side.
     */
    public final float getMarginFactor(int height, int width, int height1, boolean isPortrait) {
        float result;
        if (isXLargeScreen(width, height1)) {
            if (isPortrait) {
                result = 0.27f;
            } else {
                result = 0.35f;
            }
        } else if (isLargeScreen(width, height1)) {
            if (isPortrait) {
                result = 0.32f;
            } else {
                result = 0.25f;
            }
        } else if (isPortrait) {
            result = -0.55f;
        } else {
            result = 0.45f;
        }
        return height * result;
    }

    /**
     * The longer side, passed through toDp, must reach 640 and the shorter side 480, so the order
     * of the arguments does not matter.
     */
    public final boolean isLargeScreen(int width, int height) {
        DisplayMetrics metrics = ((Resources) this.resourcesProvider.get()).getDisplayMetrics();
        float maxWidth = ArrayUtils.toDp(Math.max(width, height), metrics);
        float minWidth = ArrayUtils.toDp(Math.min(width, height), metrics);
        if (maxWidth < 640.0f || minWidth < 480.0f) {
            return false;
        }
        return true;
    }

    /**
     * Same test as isLargeScreen with 960 and 720, so any x-large screen also passes the large
     * test; the callers here check x-large first.
     */
    public final boolean isXLargeScreen(int width, int height) {
        DisplayMetrics metrics = ((Resources) this.resourcesProvider.get()).getDisplayMetrics();
        float maxWidth = ArrayUtils.toDp(Math.max(width, height), metrics);
        float minWidth = ArrayUtils.toDp(Math.min(width, height), metrics);
        if (maxWidth < 960.0f || minWidth < 720.0f) {
            return false;
        }
        return true;
    }
}
