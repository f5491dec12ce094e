package com.yandex.suggest;

/**
 * Fonts of the suggest views; DEFAULT keeps the views' own fonts.
 */
public class SuggestFontProvider {
    public static final SuggestFontProvider DEFAULT = new SuggestFontProvider();
}
