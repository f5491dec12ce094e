package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

/**
 * material's dropdown end-icon delegate (package-private there) under its shrunk name: its field
 * ({@link #h}), the popup state it last saw ({@link #m}) and {@link #t(boolean)}, which turns the
 * arrow for a shown or hidden popup.
 */
public abstract class h_2 {
    public AutoCompleteTextView h;
    public boolean m;

    public abstract void t(boolean popupShowing);
}
