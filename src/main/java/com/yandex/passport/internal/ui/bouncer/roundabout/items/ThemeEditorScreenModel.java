package com.yandex.passport.internal.ui.bouncer.roundabout.items;

/**
 * The model of the account list's "add account" row, under the name AddAccountItem binds it by;
 * the row shows a fixed title, so the model carries nothing.
 */
public final class ThemeEditorScreenModel {
}
