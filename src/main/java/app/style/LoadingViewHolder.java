/*
 * Themes a progress row: a card, title, label, caption, icon, an indeterminate indicator and a
 * button wired to a ClickDispatcher. bind takes most colours from the theme's dialog flags. On a
 * selected row in a theme with a palette, the card background and all text colours switch to
 * colour resources chosen by isLight. selected is a plain field read at bind time, so it must be
 * set before bind is called. resetHeight returns the row to wrap-content height and hides the
 * overlay.
 */
package app.style;

import android.content.res.ColorStateList;

import androidx.recyclerview.widget.RecyclerView;

import app.compose.VoidActionBinding;
import app.geometry2.ColorScheme;
import app.geometry2.DialogFlags;
import app.keyboard.settings.SettingsCallbackAdapter;
import app.ui4.ThemeConfig;

import graphics.ColorUtils;
import colors.ThemeConstants;

import com.google.android.material.button.MaterialButton;

import compat.ColorResolver;

import progress.ProgressBinding;

import ui.controls.ClickDispatcher;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public final ProgressBinding binding;
    public final SettingsCallbackAdapter callback;
    public boolean selected;

    public LoadingViewHolder(ProgressBinding progressBinding, SettingsCallbackAdapter settingsCallbackAdapter, VoidActionBinding voidActionBinding) {
        super(progressBinding.root);
        this.binding = progressBinding;
        this.callback = settingsCallbackAdapter;
        // The dispatcher gets 6 here where CardViewHolder passes 5.
        ClickDispatcher clickDispatcher = new ClickDispatcher(6, voidActionBinding);
        MaterialButton materialButton = progressBinding.button;
        materialButton.setOnClickListener(clickDispatcher);
    }

    public final void bind(ThemeConfig themeConfig) {
        final ColorScheme colorScheme = themeConfig.dialogs;
        final DialogFlags dialogFlags = colorScheme.dialogFlags;
        final int hexColor = ThemeConstants.value;
        final long textColor = dialogFlags.getForeground();
        int colorInt = ColorUtils.toColorInt(textColor);
        final long backgroundColor = dialogFlags.getBackground();
        int colorInt2 = ColorUtils.toColorInt(backgroundColor);
        final boolean isSelected = this.selected;
        final ProgressBinding progressBinding = this.binding;
        // Both conditions are needed; an unselected row, or a theme with no palette, keeps the
        // dialog foreground and background. For example, a selected row in a light palette theme
        // resolves 2131099798 for the card and 2131099800 for the text.
        if (isSelected && themeConfig.hasPalette()) {
            final int backgroundRes;
            final int textRes;
            if (themeConfig.isLight()) {
                backgroundRes = 2131099798;
                textRes = 2131099800;
            } else {
                backgroundRes = 2131099797;
                textRes = 2131099799;
            }
            colorInt2 = ColorResolver.resolve(progressBinding.root.getContext(), backgroundRes);
            colorInt = ColorResolver.resolve(progressBinding.root.getContext(), textRes);
        }
        // The button background always uses the dialog background, even when the card colour was
        // replaced above, so on a selected row the button differs from the card.
        final int colorInt3 = ColorUtils.toColorInt(dialogFlags.getBackground());
        progressBinding.card.setCardBackgroundColor(colorInt2);
        progressBinding.title.setTextColor(colorInt);
        // The indicator uses the dialog accent colour, not the text colour, so it is not affected
        // by the selected-state switch.
        progressBinding.indicator.setIndeterminateTintList(ColorStateList.valueOf(ColorUtils.toColorInt(dialogFlags.accentColor)));
        progressBinding.label.setTextColor(colorInt);
        final MaterialButton button = progressBinding.button;
        button.setTextColor(colorInt);
        button.setBackgroundColor(colorInt3);
        // The icon tint uses the text colour, so it follows the selected-state switch as well.
        progressBinding.icon.setImageTintList(ColorStateList.valueOf(colorInt));
        progressBinding.caption.setTextColor(colorInt);
    }

    public final void resetHeight() {
        final ProgressBinding progressBinding = this.binding;
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the row sizes to its content again. 8 is
        // View.GONE, which takes the overlay out of layout.
        progressBinding.root.getLayoutParams().height = -2;
        progressBinding.overlay.setVisibility(8);
    }
}
