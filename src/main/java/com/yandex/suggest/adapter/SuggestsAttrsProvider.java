package com.yandex.suggest.adapter;

/**
 * The rich view's look as its layout attributes set it, read by the holders and the layout
 * manager: layout mode (2 = the horizontal carousel variant), arrow mode (2 = flipped insert
 * arrow), omnibox position (2 = below the list) and the list's vertical offset.
 */
public interface SuggestsAttrsProvider {

    /** The theme that the list inflates its rows in. */
    int getThemeResId();

    int getLayoutMode();

    int getArrowMode();

    int getOmniboxPosition();

    int getVerticalOffset();

    /** How many rows a words row may take; 0 or less keeps the view's own (2). */
    int getWordSuggestsMaxLines();

    /** The rich view's theme style: the holders resolve their themed colours against it. */
    int a();

    /** The tint of the omni-url row's fingerprint icons, read when that row is made. */
    int b();
}
