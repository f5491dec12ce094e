/*
 * Holds a two-button row for a RecyclerView, sends each button's clicks to one of two callbacks
 * and colours both buttons from a theme's dialog colours. The constructor gives each button a
 * ClickRelay with an index (0 for the first button, 1 for the second). ClickRelay reads this
 * holder's _relay or _keyRelay field at click time to pick the callback. bind runs at construction
 * when a theme is given, and can be called again whenever the theme changes.
 */
package app.style;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.geometry2.ColorScheme;
import app.ui4.ThemeConfig;

import app.binding.ButtonsBinding;

import graphics.ColorUtils;
import colors.ThemeConstants;

import com.google.android.material.button.MaterialButton;

public final class ButtonsViewHolder extends RecyclerView.ViewHolder {
    public final ButtonsBinding binding;
    public final CallbackInvoker _keyRelay;
    public final CallbackInvoker _relay;

    public ButtonsViewHolder(ButtonsBinding buttonsBinding, CallbackInvoker _relay, CallbackInvoker _keyRelay, ThemeConfig activeTheme) {
        super((LinearLayout) buttonsBinding.root);
        this.binding = buttonsBinding;
        this._relay = _relay;
        this._keyRelay = _keyRelay;
        // Index 0 sends clicks to _relay and any other index sends them to _keyRelay, so the
        // second button triggers _keyRelay.
        final ClickRelay firstRelay = new ClickRelay(this, 0);
        ((MaterialButton) buttonsBinding.firstButton).setOnClickListener(firstRelay);
        final ClickRelay secondRelay = new ClickRelay(this, 1);
        ((MaterialButton) buttonsBinding.secondButton).setOnClickListener(secondRelay);
        // With a null theme the buttons keep their layout colours until bind is called.
        if (activeTheme != null) {
            bind(activeTheme);
        }
    }

    public final void bind(ThemeConfig themeConfig) {
        final ColorScheme colorScheme = themeConfig.dialogs;
        final long textColor = colorScheme.dialogFlags.getForeground();
        final int hexColor = ThemeConstants.value;
        // The foreground and background are converted from the theme's long colour form, and both
        // buttons get the same pair, so they always match.
        final int colorInt = ColorUtils.toColorInt(textColor);
        final int colorInt2 = ColorUtils.toColorInt(colorScheme.dialogFlags.getBackground());
        final ButtonsBinding binding = this.binding;
        ((MaterialButton) binding.firstButton).setTextColor(colorInt);
        ((MaterialButton) binding.firstButton).setBackgroundColor(colorInt2);
        ((MaterialButton) binding.secondButton).setTextColor(colorInt);
        ((MaterialButton) binding.secondButton).setBackgroundColor(colorInt2);
    }
}
