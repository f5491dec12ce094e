/*
 * Sets the button's background from the keyboard theme that is active when the view is created.
 * The three constructors all end in the three-argument one. It reads the current theme id from the
 * theme manager, looks that id up in a static table of drawables, and applies the result. Any id
 * not in the table falls back to the default drawable. The background is only chosen at
 * construction time.
 */
package ru.yandex.androidkeyboard.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.o;
import android.util.AttributeSet;
import android.util.SparseIntArray;

import ru.yandex.androidkeyboard.R;
import ru.yandex.androidkeyboard.themes.ThemeMixinManager;

public class SuggestSearchButton extends o {

    // Theme id -> search button background
    private static final SparseIntArray themeBackgrounds = new SparseIntArray(4);

    static {
        // append suits keys added in ascending order, as they are here.
        themeBackgrounds.append(0, R.drawable.yl_default_search_button);
        themeBackgrounds.append(101, R.drawable.yl_dark_search_button);
        themeBackgrounds.append(102, R.drawable.yl_pink_search_button);
        themeBackgrounds.append(103,
                R.drawable.yl_flat_search_button);
    }

    public SuggestSearchButton(final Context context) {
        this(context, null);
    }

    public SuggestSearchButton(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuggestSearchButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        final int currentTheme =
                ThemeMixinManager.getInstance(context).getCurrentTheme().getId();

        Resources res = getResources();
        // For example, id 102 gives the pink drawable, while an id such as 5 is not in the table
        // and gives the default one.
        int bgId = themeBackgrounds.get(currentTheme, R.drawable.yl_default_search_button);
        Drawable background = res.getDrawable(bgId);
        setBackground(background);
    }
}
