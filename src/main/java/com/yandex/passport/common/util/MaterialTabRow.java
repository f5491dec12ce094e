package com.yandex.passport.common.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3 TabRow under the shrunk name the account hubs call it by (imported as R3_2, called as R3_2.a). */
public final class MaterialTabRow {

    private MaterialTabRow() {
    }

    /** TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(int selectedTabIndex, Modifier modifier, long containerColor, long contentColor, Function3 indicator,
            Function2 divider, Function2 tabs, Composer composer, int changed) {
        MaterialComposables.TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs, composer,
                changed);
    }
}
