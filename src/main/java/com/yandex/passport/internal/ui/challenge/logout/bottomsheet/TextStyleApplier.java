/*
 * Applies one fixed text style, picked by styleId, to a view that must be a TextView. Each style
 * sets a text size in sp and hands a color resource and a second resource id to c_2. Some styles
 * also set gravity, line spacing or a button background.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.yandex.passport.PassportResources;
import display.DisplayMetricsHolder;

public final class TextStyleApplier {
    /**
     * Values 0 to 5 each pick their own style. Any other value, negatives included, falls to the
     * default branch with the on-brand color and the prominent button background.
     */
    public final int styleId;

    public TextStyleApplier(int i) {
        this.styleId = i;
    }

    public final void apply(View view) {
        switch (styleId) {
            case 0:
                // A view that is not a TextView fails here with a ClassCastException before any
                // style is set.
                TextView textView = (TextView) view;
                textView.setTextSize(16.0f);
                c_2.Z(textView, PassportResources.color.passport_logout_primary);
                c_2.W(textView, 2131296258);
                // Adds 1 sp of extra line spacing, converted to pixels with the held display
                // metrics, and keeps the current multiplier; with a scaled density of 2 that is 2
                // px.
                textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, DisplayMetricsHolder.displayMetrics), textView.getLineSpacingMultiplier());
                textView.setGravity(Gravity.CENTER_VERTICAL);
                return;
            case 1:
                TextView textView2 = (TextView) view;
                textView2.setTextSize(24.0f);
                c_2.Z(textView2, PassportResources.color.passport_logout_primary);
                c_2.W(textView2, 2131296265);
                textView2.setGravity(Gravity.CENTER_HORIZONTAL);
                return;
            case 2:
                TextView textView3 = (TextView) view;
                textView3.setTextSize(16.0f);
                c_2.Z(textView3, PassportResources.color.passport_logout_link);
                c_2.W(textView3, 2131296265);
                textView3.setGravity(Gravity.CENTER_HORIZONTAL);
                return;
            case 3:
                TextView textView4 = (TextView) view;
                textView4.setTextSize(16.0f);
                c_2.Z(textView4, PassportResources.color.passport_logout_primary);
                c_2.W(textView4, 2131296266);
                // Styles 3 and 4 leave gravity and background as they are.
                return;
            case 4:
                TextView textView5 = (TextView) view;
                textView5.setTextSize(14.0f);
                c_2.Z(textView5, PassportResources.color.passport_logout_secondary);
                c_2.W(textView5, 2131296266);
                return;
            case 5:
                TextView textView6 = (TextView) view;
                textView6.setTextSize(16.0f);
                c_2.Z(textView6, PassportResources.color.passport_logout_primary);
                c_2.W(textView6, 2131296265);
                // Style 5 and the default both draw as buttons with a centered label; they differ
                // in text color and background drawable.
                textView6.setBackgroundResource(PassportResources.drawable.passport_logout_button_background);
                textView6.setGravity(Gravity.CENTER);
                return;
            default:
                TextView textView7 = (TextView) view;
                textView7.setTextSize(16.0f);
                c_2.Z(textView7, PassportResources.color.passport_logout_on_brand_background);
                c_2.W(textView7, 2131296265);
                textView7.setBackgroundResource(PassportResources.drawable.passport_logout_prominent_button_background);
                textView7.setGravity(Gravity.CENTER);
                return;
        }
    }
}
