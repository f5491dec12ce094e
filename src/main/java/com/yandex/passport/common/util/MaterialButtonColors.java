package com.yandex.passport.common.util;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

/**
 * material3 ButtonDefaults.buttonColors under the shrunk name the account hubs call it by (imported as v_2,
 * called as v_2.d): containerColor, contentColor and disabledContentColor given, the disabled container
 * color left to its default (the hubs' mask 4).
 */
public final class MaterialButtonColors {

    /** ButtonDefaults.ContentPadding (PassportUiHelpers imports this class as ButtonDefaults). */
    public static final PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();

    private MaterialButtonColors() {
    }

    /** The same buttonColors under the name PassportUiHelpers calls it by. */
    public static ButtonColors buttonColors(long containerColor, long contentColor, long disabledContentColor,
            Composer composer, int defaults) {
        return d(containerColor, contentColor, disabledContentColor, composer, defaults);
    }

    public static ButtonColors d(long containerColor, long contentColor, long disabledContentColor, Composer composer,
            int defaults) {
        return MaterialComposables.buttonColors(containerColor, contentColor, 0L, disabledContentColor, defaults | 4,
                composer, 0);
    }
}
