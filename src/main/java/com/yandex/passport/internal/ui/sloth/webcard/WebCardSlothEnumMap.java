/*
 * Static table that turns WebCardReason ordinals into 1-based case numbers for a switch. It is
 * filled once when the class loads.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import com.yandex.passport.sloth.data.WebCardReason;

public abstract class WebCardSlothEnumMap {
    // Maps enum ordinals to switch case indices.
    public static final int[] $SwitchMap$com$yandex$passport$sloth$data$WebCardReason;

    static {
        // Sized to the enum's value count. Ordinals 0 and 1 map to 1 and 2, and any further
        // ordinal stays 0.
        int[] is = new int[WebCardReason.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$yandex$passport$sloth$data$WebCardReason = is;
    }
}
