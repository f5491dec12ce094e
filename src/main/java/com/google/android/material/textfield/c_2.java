package com.google.android.material.textfield;

/** material's end-icon delegate (package-private there) under its shrunk name: {@link #t(boolean)} shows or hides its icon. */
public abstract class c_2 {
    public abstract void t(boolean visible);
}
