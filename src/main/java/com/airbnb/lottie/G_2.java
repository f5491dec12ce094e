package com.airbnb.lottie;

/** lottie's internal drawable step under its shrunk name: {@link #c()} runs it. */
public abstract class G_2 {
    public abstract void c();
}
