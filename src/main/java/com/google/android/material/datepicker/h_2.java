package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

/**
 * material's date text watcher (package-private there) under its shrunk name: the field it checks
 * ({@link #a}), the date format it parses with ({@link #c}) and {@link #a()}, called when the text
 * is not a valid date.
 */
public abstract class h_2 {
    public final TextInputLayout a;
    public final DateFormat c;

    public h_2(TextInputLayout layout, DateFormat format) {
        this.a = layout;
        this.c = format;
    }

    /** The text is not a valid date. */
    public abstract void a();
}
