package ru.yandex.searchlib.widget.ext.preferences.informerlines;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

/**
 * One page of the widget settings pager: its tab title and a new fragment for it.
 */
interface PreferencesScreenFactory {

    @StringRes
    int getTitleRes();

    Fragment createFragment();
}
