/*
 * Colors the congratulate tab's views from a ThemeConfig. Its long colors become ARGB ints through
 * ColorUtils.toArgb, which ColorStateList.valueOf and setTextColor then take. The static
 * applyTabTint marks the current CongratulationLevel: one of three level views gets the
 * buttons.limits.startTime tint and the others get the elevations.accent tint. bindColors tints
 * the root layout from a color resource chosen by the theme, gives two text views the same
 * startTime color, and colors two buttons from limits.endTime and the motion.palette pair.
 * bindColors uses the Context taken in the constructor to resolve that resource.
 */
package ai.assistant.congratulate;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.view.ViewBinder;

import com.google.android.material.button.MaterialButton;
import com.yandex.passport.sloth.ui.dependencies.k_2;

import graphics.ColorUtils;
import graphics.ThemeConstants;

import app.ai.picker.CongratulationLevel;

import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantCongratulateTabViewImpl;

import app.ui4.ThemeConfig;

public final class CongratulateTabStyler {
    public final Context context;
    public final ViewBinder host;
    public k_2 views;
    public CongratulateTabStyler(ViewBinder viewBinder) {
        this.host = viewBinder;
        // viewBinder.first must be an AiAssistantCongratulateTabViewImpl, or this cast throws
        // ClassCastException while the styler is being built.
        this.context = ((AiAssistantCongratulateTabViewImpl)viewBinder.first).getContext();
    }

    // Highlights the tab of the given level and dims the other two.
    public static void applyTabTint(k_2 slothBinding, CongratulationLevel level, ThemeConfig themeConfig) {
        long primary = themeConfig.buttons.limits.startTime;
        int n = ThemeConstants.tabMargin;
        int primaryColor = ColorUtils.toArgb(primary);
        ColorStateList primaryTint = ColorStateList.valueOf((int)primaryColor);
        long secondary = themeConfig.elevations.accent;
        int secondaryColor = ColorUtils.toArgb(secondary);
        ColorStateList secondaryTint = ColorStateList.valueOf((int)secondaryColor);
        View view = (View)slothBinding.e;
        // Example: for Second, e and g get the secondary tint and f gets the primary; for First,
        // Second or Third exactly one of e, f and g gets the primary tint.
        ColorStateList higherLevel = level == CongratulationLevel.First ? primaryTint : secondaryTint;
        view.setBackgroundTintList(higherLevel); ColorStateList mediumLevel = level == CongratulationLevel.Second ? primaryTint : secondaryTint;
        view = (View)slothBinding.f;
        // Testing != Third with the two tints swapped gives the same choice as an == Third test.
        view.setBackgroundTintList(mediumLevel); ColorStateList lowerLevel = level != CongratulationLevel.Third ? secondaryTint : primaryTint;
        view = (View)slothBinding.g;
        view.setBackgroundTintList(lowerLevel);
    }

    public final void bindColors(k_2 slothBinding, ThemeConfig themeConfig) {
        View viewGroup = (ConstraintLayout) slothBinding.a;
        // Without a palette the first resource id is used; with a palette, light themes use the
        // second id and dark themes use the third.
        int backgroundColorId = !themeConfig.hasPalette() ? 17170445 : (themeConfig.isLight() ? 2131099798 : 2131099797);
        // Context.getColor throws Resources.NotFoundException if the chosen id is not among the
        // app's resources.
        ColorStateList $this$value$iv2 = ColorStateList.valueOf((int)this.context.getColor(backgroundColorId));
        viewGroup.setBackgroundTintList($this$value$iv2);

        long longVal = themeConfig.buttons.limits.startTime;
        int n = ThemeConstants.tabMargin;
        int argb = ColorUtils.toArgb(longVal);
        // Both texts use the same startTime color that applyTabTint gives the selected tab.
        AppCompatTextView textview = (AppCompatTextView)slothBinding.i;
        textview.setTextColor(argb);
        textview = (AppCompatTextView)slothBinding.h;
        textview.setTextColor(argb);
        long color = themeConfig.buttons.limits.endTime;
        int buttonTextColor = ColorUtils.toArgb(color);
        ((MaterialButton)slothBinding.d).setTextColor(buttonTextColor);
        long createTime = themeConfig.motion.palette.first;
        int argb2 = ColorUtils.toArgb(createTime);
        // The b button takes its background from palette.first and its text from palette.second,
        // so both colors of the pair are applied together.
        MaterialButton primaryButton = (MaterialButton)slothBinding.b;
        primaryButton.setBackgroundTintList(ColorStateList.valueOf((int)argb2));
        primaryButton.setTextColor(ColorUtils.toArgb(themeConfig.motion.palette.second));
    }
}
