/*
 * View holder for the tone-button row. The first button runs retryCallback, and the second opens a
 * popup menu listing the other tones. The menu always holds toneList minus the current tone, and
 * setTone keeps that list, the popup adapter and the second button in step. bindStyle stores the
 * theme and recolors both buttons, the popup background and each menu row. The constructor calls
 * bindStyle at once when a theme was passed in.
 */
package app.style;

import app.binding.ButtonsBinding;
import app.collections.EnumEntriesList;
import app.holder.EnumIterator;
import app.search.compose.SwitchedSupplier;
import app.theme.ColorUtils;
import app.theme.ThemeConstants;
import ru.yandex.androidkeyboard.ai.assistant.CongratulationTone;
import app.ui4.ThemeConfig;
import app.widget.colorkey.ColorTripleAlt;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import ui.menu.LanguageAdapter;
import ui.menu.MenuPopupWindow;
import ui.menu.StyleChanged;
import ui.menu.SelectionNoChange;

public final class ToneButtonHolder extends RecyclerView.ViewHolder {
    public final SwitchedSupplier retryCallback;
    public ThemeConfig footer;
    public CongratulationTone tone;
    public final MenuPopupWindow tonePopup;
    public final ButtonsBinding binding;
    /**
     * Every CongratulationTone entry except SMART, collected once in the constructor. Every
     * filtered menu list is built from it.
     */
    public final ArrayList toneList;
    /**
     * Pixel size of a dimension resource, read once and passed with the tone on every setTone
     * call.
     */
    public final int spacing;

    public ToneButtonHolder(ButtonsBinding binding, ToneListenerAdapter adapter, SwitchedSupplier retryCallback, ThemeConfig footer) {
        super((FrameLayout) binding.root);
        this.binding = binding;
        this.retryCallback = retryCallback;
        this.footer = footer;
        EnumEntriesList entries = CongratulationTone.ENTRIES;
        ArrayList arrayList = new ArrayList();
        // SMART is left out here, so it never appears in the menu.
        EnumIterator iterator = new EnumIterator(1, entries);
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (((CongratulationTone) obj) != CongratulationTone.SMART) {
                arrayList.add(obj);
            }
        }
        this.toneList = arrayList;
        this.spacing = itemView.getContext().getResources().getDimensionPixelSize(2131165447);
        // Starts at FESTIVE, the same default ButtonsAdapter uses, so the popup is created with a
        // list that excludes FESTIVE.
        this.tone = CongratulationTone.FESTIVE;
        this.tonePopup = new MenuPopupWindow(itemView.getContext(), filterTones(this.tone), adapter, this.footer);
        ((MaterialButton) this.binding.first).setOnClickListener(new ButtonClickListener(this, 0));
        ((Button) this.binding.second).setOnClickListener(new ButtonClickListener(this, 1));
        // Styling comes after the popup is created because bindStyle recolors the popup's content
        // view and adapter.
        ThemeConfig themeConfig = this.footer;
        if (themeConfig != null) {
            bindStyle(themeConfig);
        }
    }

    /**
     * Returns a new list on each call: toneList without toneToFilter. For example, with five
     * non-SMART tones, passing one of them gives four, and passing SMART or null gives all five.
     */
    public final ArrayList filterTones(CongratulationTone toneToFilter) {
        ArrayList filtered = new ArrayList();
        for (Object element : this.toneList) {
            if (((CongratulationTone) element) != toneToFilter) {
                filtered.add(element);
            }
        }
        return filtered;
    }

    /**
     * tokens must be non-null, since its motion palette and colors are read directly.
     */
    public final void bindStyle(ThemeConfig tokens) {
        this.footer = tokens;
        MaterialButton materialButton = (MaterialButton) this.binding.first;
        ColorTripleAlt colorTripleAlt = tokens.motion.palette;
        int init = ThemeConstants.INIT;
        materialButton.setBackgroundColor(ColorUtils.toArgb(colorTripleAlt.second));
        ColorStateList valueOf = ColorStateList.valueOf(ColorUtils.toArgb(colorTripleAlt.third));
        materialButton.setTextColor(valueOf);
        materialButton.setIconTint(valueOf);
        // One color chosen by isLight() tints both the second button's background and the popup's
        // background, so the two match.
        ColorStateList valueOf2 = ColorStateList.valueOf(tokens.isLight() ? -1 : -13619152);
        Button button = (Button) this.binding.second;
        button.setBackgroundTintList(valueOf2);
        int color = ColorUtils.toArgb(tokens.motion.colors.third);
        button.setTextColor(color);
        // Index 2 of the relative compound drawables is the end drawable. The second button needs
        // one, or setTint is called on null.
        Drawable drawable = button.getCompoundDrawablesRelative()[2];
        drawable.setTint(color);
        MenuPopupWindow menuPopupWindow = this.tonePopup;
        View contentView = menuPopupWindow.getContentView();
        if (contentView != null) {
            contentView.setBackgroundTintList(valueOf2);
        }
        // The adapter's style covers rows bound later. Existing rows are notified with a
        // StyleChanged payload so they restyle in place.
        LanguageAdapter languageAdapter = menuPopupWindow.adapter;
        languageAdapter.style = tokens;
        languageAdapter.notifyItemRangeChanged(0, languageAdapter.items.size(), new StyleChanged(tokens));
    }

    public final void setTone(CongratulationTone newTone) {
        // When the tone is unchanged, the menu update is skipped.
        if (this.tone != newTone) {
            this.tone = newTone;
            ArrayList filteredList = filterTones(newTone);
            LanguageAdapter languageAdapter = this.tonePopup.adapter;
            int oldSize = languageAdapter.items.size();
            languageAdapter.items = filteredList;
            // Equal sizes mean only the contents changed, so rows rebind in place with
            // SelectionNoChange. A size change, for example moving to or from SMART (never in
            // toneList), needs a full notifyDataSetChanged.
            if (oldSize == filteredList.size()) {
                languageAdapter.notifyItemRangeChanged(0, filteredList.size(), SelectionNoChange.INSTANCE);
            } else {
                languageAdapter.notifyDataSetChanged();
            }
        }
        // Runs on every call, whether or not the tone changed, passing the second button, the tone
        // and spacing to a helper.
        com.yandex.passport.internal.h_2.l((Button) this.binding.second, newTone, this.spacing);
    }
}
