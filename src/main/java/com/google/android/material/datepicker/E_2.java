package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

/** material's UTC date helpers (package-private there) under their shrunk name. */
public final class E_2 {
    private E_2() {
    }

    /** Today at midnight, UTC. */
    public static Calendar f() {
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today;
    }
}
