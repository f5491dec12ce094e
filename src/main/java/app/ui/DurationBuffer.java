package app.ui;

import java.util.ArrayList;

/**
 * A running sum of durations and the samples it was made from (the typing statistics reset both
 * after each report and keep at most 100 samples).
 */
public final class DurationBuffer {
    public final int kind;
    public long total;
    public Object samples = new ArrayList<>();

    public DurationBuffer(int kind) {
        this.kind = kind;
    }
}
