// Stand-in: the sign-in SDK's W_2 (a shrunk composable of its logout bottom sheet: a button with a text and a click action), not in the tree; like the sheet's activity stand-in, it renders nothing.
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class W_2 {
    /** The button (compiled composable form: text, action, modifier, composer, changed flags): nothing is drawn. */
    public static void a(String text, Function0<?> onClick, Modifier modifier, Composer composer, int changed) {
    }
}
