/*
 * Turns a size percentage into item dimensions. The width is a percentage band of one cached
 * display dimension chosen by orientation, and the height comes from the window size calculator.
 */
package app.keyboard.sizing;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import ui.resources.WindowSizeCalculator;

import app.settings.compat.SettingsUtils;

public final class LayoutSizer {
    public final WindowSizeCalculator layoutHelper;
    
    public LayoutSizer(WindowSizeCalculator layoutHelper) {
        this.layoutHelper = layoutHelper;
    }
    
    public final ItemSize computeSmallSize(Context context, int sizePercent) {
        Resources resources = context.getResources();
        int baseWidth = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE 
                ? SettingsUtils.getCachedDisplaySize(context).y 
                : SettingsUtils.getCachedDisplaySize(context).x;
        
        // The fraction runs from 35% at sizePercent 0 to 45% at 100. For example, 50 on a 1080 px
        // base gives 0.40 × 1080 = 432, truncated toward zero.
        int width = (int)(((35 + 10 * (float)sizePercent / 100f) / 100f) * baseWidth);
        int height = layoutHelper.getWindowHeight(context, resources.getConfiguration().orientation, 2);
        return new ItemSize(width, height);
    }
    
    public final ItemSize computeLargeSize(Context context, int sizePercent) {
        Resources resources = context.getResources();
        int baseWidth = resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT 
                ? SettingsUtils.getCachedDisplaySize(context).y 
                : SettingsUtils.getCachedDisplaySize(context).x;
        
        // Here the band runs from 20% to 40%, so 50 on a 2000 px base gives 0.30 × 2000 = 600.
        // Unlike the small variant, this one takes display y in portrait rather than in landscape.
        int width = (int)(((20 * (float)sizePercent / 100f + 20) / 100f) * baseWidth);
        int height = layoutHelper.getWindowHeight(context, resources.getConfiguration().orientation, 1);
        return new ItemSize(width, height);
    }
}
