package com.google.android.material.timepicker;

/** material's time picker text input step (package-private there) under its shrunk name: {@link #X0()} runs it. */
public abstract class e_2 {
    public abstract void X0();
}
