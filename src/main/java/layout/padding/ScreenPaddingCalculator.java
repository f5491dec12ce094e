/*
 * Works out the horizontal pixel offsets around the keyboard from its settings, the cached display
 * width, window insets and the window size class. calculateOffset does the work: the offset and
 * extra getters feed it values from orientation-specific settings, and getContentWidth subtracts
 * all four results from the display width. A context holder must be set before any getter runs,
 * since getContext and getResources throw IllegalArgumentException without it. resetDialogState
 * runs inside each offset calculation and can drop both the context holder and lazyListState.
 */
package layout.padding;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;

import androidx.compose.foundation.lazy.layout.G_2;

import app.flow.FlagHolder;

import app.graphics.CompatInsets;

import app.holder.CutoutInsetsHolder;

import app.holder.WindowInsetsHolder;

import app.keyboard4.KeyboardModule;

import app.keyboard4.LazyValue;

import app.service.ContextHolder;

import app.settings.compat.SettingsUtils;

import app.settings2.SettingsStore;

import sizing.IntervalPayload;

import windowclass.WidthClass;

import windowclass.WindowClasses;

import ui.resources.WindowSizeCalculator;

public final class ScreenPaddingCalculator {
    /**
     * Source of window insets, context and size class for the inset branch of calculateOffset;
     * cleared whenever the context holder is cleared.
     */
    public G_2 lazyListState;
    public ContextHolder contextHolder;
    public final KeyboardModule settings;
    public final SettingsStore resourcesProvider;
    public final WindowSizeCalculator layoutConfig;
    public final IntervalPayload insetsResolver;

    public ScreenPaddingCalculator(KeyboardModule keyboardModule, SettingsStore settingsStore, WindowSizeCalculator windowSizeCalculator, IntervalPayload intervalPayload) {
        this.settings = keyboardModule;
        this.resourcesProvider = settingsStore;
        this.layoutConfig = windowSizeCalculator;
        this.insetsResolver = intervalPayload;
    }

    // With system paddings on, the offset is the cutout insets plus a padding for the window size class;
    // otherwise it is a share of the display width.
    public final int calculateOffset(int i, int i2) {
        Resources resources = getResources();
        int displayWidth = SettingsUtils.getCachedDisplaySize(getContext()).x;
        // Integer resource read as a percentage factor; if it held 50, an i of 10 on a 1080 px
        // display gives 10 * 1080 / 100 * 0.5 = 54 px in the else branch below.
        float integer = resources.getInteger(2131492900) / 100.0f;
        resetDialogState();
        G_2 typedHolder = this.lazyListState;
        int i4 = 0;
        int offset;
        // The inset path needs both a held lazyListState and the system paddings setting for the
        // current orientation, which isTwoPane reads.
        if (typedHolder != null && isTwoPane()) {
            G_2 typedHolder2 = this.lazyListState;
            WindowInsetsHolder windowInsets = typedHolder2.w();
            CompatInsets cutoutInsets = null;
            CompatInsets g;
            if (windowInsets != null) {
                g = windowInsets.compat.getInsets(32);
            } else {
                g = null;
            }
            // Wider of the left and right insets of type 32, or 0 when the window has no insets;
            // the cutout below is measured the same way, and the larger of the two is used.
            int max = Math.max(g != null ? g.left : 0, g != null ? g.right : 0);
            if (windowInsets != null) {
                CutoutInsetsHolder cutout = windowInsets.compat.getDisplayCutout();
                if (cutout != null) {
                    cutoutInsets = cutout.getInsets();
                }
            }
            int max2 = Math.max(cutoutInsets != null ? cutoutInsets.left : 0, cutoutInsets != null ? cutoutInsets.right : 0);
            Context context = ((ContextHolder) typedHolder2.primary).context;
            WindowClasses sizeClassHolder = ((IntervalPayload) typedHolder2.secondary).computeWindowClasses(context);
            WidthClass compact = WidthClass.COMPACT;
            WidthClass widthClass = sizeClassHolder.widthClass;
            if (!widthClass.equals(compact)) {
                if (widthClass.equals(WidthClass.MEDIUM)) {
                    i4 = 24;
                } else {
                    if (!widthClass.equals(WidthClass.EXPANDED)) {
                        // Only COMPACT, MEDIUM and EXPANDED are handled; any other width class
                        // throws.
                        throw new IllegalArgumentException();
                    }
                    i4 = 32;
                }
            }
            // Converts the 0, 24 or 32 dp padding to pixels (unit 1 is dp); at density 2.75 a
            // MEDIUM window gives 66 px, and with an 80 px cutout the offset becomes 146.
            int sizeClassPadding = (int) TypedValue.applyDimension(1, i4, context.getResources().getDisplayMetrics());
            offset = Math.max(max, max2) + sizeClassPadding;
        } else {
            // With system paddings on but no lazyListState, i4 is still 0, so the offset is 0;
            // otherwise i is a percentage of the display width scaled by the factor above.
            offset = !isTwoPane() ? (int) (i * displayWidth / 100.0f * integer) : i4;
        }
        float extraFactor = resources.getInteger(2131492902) / 100.0f;
        int dimensionPixelSize = resources.getDimensionPixelSize(2131165501);
        // Like the offset, i2 is a percentage of the width scaled by a resource factor; with a
        // factor of 1.0, width 1080 and i2 80 it is 864, and with a 300 px dimension the cap
        // applies, adding 1080 - 300 = 780 instead.
        int extra = (int) (displayWidth * i2 / 100.0f * extraFactor);
        // A positive i2 adds extra, capped at displayWidth minus the dimension. For
        // example, width 1080, extra 864 and dimension 100 add 864. An i2 of 0 adds nothing.
        return offset + (i2 > 0 && displayWidth - extra < dimensionPixelSize ? displayWidth - dimensionPixelSize : extra);
    }

    public final int getLeftExtra() {
        // Gives the left side an i2 of 80 only when primaryFlow is true and secondaryFlow holds 0;
        // getRightExtra does the same for 1, so a given secondaryFlow value puts the extra on at
        // most one side.
        return calculateOffset(0, ((Boolean) ((LazyValue) this.settings.calendarRepo.primaryFlow.getValue()).get()).booleanValue() && ((Number) ((LazyValue) this.settings.calendarRepo.secondaryFlow.getValue()).get()).intValue() == 0 ? 80 : 0);
    }

    public final int getLeftOffset() {
        return calculateOffset(getRightMargin(), 0);
    }

    public final int getLeftMargin() {
        return SettingsUtils.isPortrait(getResources().getConfiguration()) ? ((Number) ((LazyValue) this.settings.syncService.portraitPaddingHorizontal.getValue()).get()).intValue() : ((Number) ((LazyValue) this.settings.syncService.landscapePaddingHorizontal.getValue()).get()).intValue();
    }

    public final int getRightMargin() {
        return SettingsUtils.isPortrait(getResources().getConfiguration()) ? ((Number) ((LazyValue) this.settings.syncService.portraitPaddingHorizontal.getValue()).get()).intValue() : ((Number) ((LazyValue) this.settings.syncService.landscapePaddingHorizontal.getValue()).get()).intValue();
    }

    public final int getRightExtra() {
        return calculateOffset(0, ((Boolean) ((LazyValue) this.settings.calendarRepo.primaryFlow.getValue()).get()).booleanValue() && ((Number) ((LazyValue) this.settings.calendarRepo.secondaryFlow.getValue()).get()).intValue() == 1 ? 80 : 0);
    }

    public final int getRightOffset() {
        return calculateOffset(getRightMargin(), 0);
    }

    /** The keyboard's height setting for the current orientation (0..100: from the lowest to the highest height). */
    public final int getKeyboardHeightPercent() {
        return ((Number) ((LazyValue) (SettingsUtils.isPortrait(getResources().getConfiguration()) ? this.settings.syncService.portraitRelativeHeight : this.settings.syncService.landscapeRelativeHeight).getValue()).get()).intValue();
    }

    public final int getContentWidth() {
        // Each call recomputes both offsets and both extras from current settings, so
        // resetDialogState runs four times here.
        return SettingsUtils.getCachedDisplaySize(getContext()).x - getLeftOffset() - getRightOffset() - getLeftExtra() - getRightExtra();
    }

    public final boolean isTwoPane() {
        return SettingsUtils.isPortrait(getResources().getConfiguration()) ? ((Boolean) ((LazyValue) this.settings.syncService.portraitSystemPaddings.getValue()).get()).booleanValue() : ((Boolean) ((LazyValue) this.settings.syncService.landscapeSystemPaddings.getValue()).get()).booleanValue();
    }

    public final Context getContext() {
        ContextHolder contextHolder = this.contextHolder;
        if (contextHolder == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return contextHolder.context;
    }

    public final Resources getResources() {
        ContextHolder contextHolder = this.contextHolder;
        if (contextHolder == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return contextHolder.context.getResources();
    }

    public final boolean isBlurEnabled() {
        // Blur also needs API level 28 or higher; below it the flag is not read.
        return Build.VERSION.SDK_INT >= 28 && (Boolean) ((LazyValue) ((FlagHolder) this.settings.ssoAccounts.mailRepo).getValue()).get();
    }

    // Drops the held context once its dialog has no window, and the insets holder with it.
    public final void resetDialogState() {
        ContextHolder contextHolder = this.contextHolder;
        if (contextHolder != null) {
            Dialog dialog = contextHolder.context.getWindow();
            // A missing dialog and a dialog without a window are treated alike, clearing the
            // holder.
            if ((dialog != null ? dialog.getWindow() : null) == null) {
                this.contextHolder = null;
            }
        }
        if (this.contextHolder == null) {
            this.lazyListState = null;
        }
    }
}
