package ru.yandex.speechkit.gui;

import android.widget.TextView;

/**
 * The row's text view, kept in the row's tag by SpannableArrayAdapter so recycled rows skip the
 * lookup.
 */
public final class SpanViewHolder {
    public TextView label;
}
