/*
 * Themes a card row in a RecyclerView: a button wired to a ClickDispatcher, several texts, a card
 * background and a Lottie animation, all coloured from a ThemeConfig. The constructor sets the
 * click handler and loads the animation resource once. bind recolours everything and plays the
 * animation, so it can run again whenever the theme changes. The binding's views come from
 * single-letter fields and are cast to their widget types here.
 */
package app.style;

import android.graphics.ColorFilter;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.model.KeyPath;

import app.compose.VoidActionBinding;
import app.keyboard.settings.SettingsCallbackAdapter;
import app.session2.SyncSchedule;
import app.ui4.ThemeConfig;
import app.widget.colorkey.RippleSpec;

import graphics.ColorUtils;
import colors.ThemeConstants;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.yandex.passport.sloth.ui.dependencies.k_2;

import ui.controls.ClickDispatcher;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public boolean selected;
    public final k_2 binding;
    public final SettingsCallbackAdapter callback;

    public CardViewHolder(k_2 slothBinding, SettingsCallbackAdapter settingsCallbackAdapter, VoidActionBinding voidActionBinding) {
        super((FrameLayout) slothBinding.a);
        this.binding = slothBinding;
        this.callback = settingsCallbackAdapter;
        // The dispatcher is built with 5 here, while LoadingViewHolder passes 6 with the same kind
        // of binding.
        ClickDispatcher clickDispatcher = new ClickDispatcher(5, voidActionBinding);
        ((MaterialButton) slothBinding.c).setOnClickListener(clickDispatcher);
        ((LottieAnimationView) slothBinding.e).setAnimation(2131951623);
    }

    public final void bind(ThemeConfig themeConfig) {
        final k_2 slothBinding = this.binding;
        // The button background comes from one of two colour resources chosen by isLight; every
        // text colour comes from theme values instead.
        final int color = ((FrameLayout) slothBinding.a).getContext().getColor(themeConfig.isLight() ? 2131099773 : 2131099772);
        final int cardColor;
        // A theme with a palette gives the card a colour resource, again chosen by isLight;
        // without a palette the card falls back to the theme's ripple colour.
        if (themeConfig.hasPalette()) {
            final int colorRes = themeConfig.isLight() ? 2131099798 : 2131099797;
            cardColor = itemView.getContext().getColor(colorRes);
        } else {
            final RippleSpec ripple = themeConfig.motion.ripple;
            final int hexColor = ThemeConstants.value;
            cardColor = ColorUtils.toColorInt(ripple.color);
        }
        final SyncSchedule policy = themeConfig.buttons.limits;
        final int hexColor = ThemeConstants.value;
        // This one colour, from policy.startTime, is shared by all the texts, the button text and
        // the animation tint.
        final int colorInt2 = ColorUtils.toColorInt(policy.startTime);
        ((MaterialCardView) slothBinding.i).setCardBackgroundColor(cardColor);
        ((AppCompatTextView) slothBinding.h).setTextColor(colorInt2);
        ((AppCompatTextView) slothBinding.f).setTextColor(colorInt2);
        final LottieAnimationView lottieAnimationView = (LottieAnimationView) slothBinding.e;
        final int filterColor = ColorUtils.toColorInt(policy.startTime);
        // The "**" key path matches every layer. IdPredicate's getValue returns a
        // SimpleColorFilter of the int it was built with, so all layers are tinted with
        // filterColor. The earlier filter callback on that path is removed first, so each bind
        // leaves one callback carrying the current colour.
        final KeyPath keyPath = new KeyPath("**");
        final ColorFilter filter = LottieProperty.COLOR_FILTER;
        lottieAnimationView.clearValueCallback(keyPath, filter);
        lottieAnimationView.addValueCallback(keyPath, filter, new IdPredicate(filterColor));
        // Playing after the filter is set means the animation runs with the current tint.
        lottieAnimationView.playAnimation();
        ((AppCompatTextView) slothBinding.d).setTextColor(colorInt2);
        final MaterialButton button = (MaterialButton) slothBinding.c;
        button.setTextColor(colorInt2);
        button.setBackgroundColor(color);
    }
}
