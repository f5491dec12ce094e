/*
 * Composable content lambda with two shapes, chosen by which constructor is used. Kind 0 draws a
 * settings surface from a flag, a Function1 and a callback. Kind 1 draws a toggle row from a
 * string, a flag and a callback.
 */
package app.spellcheck;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import app.function.Callback;
import app.function.Function1;
import app.function.Function2;
import app.settings.ui.SettingsUiUtils;

import com.yandex.passport.data.network.core.PassportUiHelpers;

import kotlin.Unit;

public final class ScreenContentLambda implements Function2 {
    public final boolean flag;
    public final int kind;
    public final Callback callback;
    /**
     * Holds a Function1 when kind is 0 and a String when kind is 1; invoke casts it according to
     * kind.
     */
    public final Object content;

    public ScreenContentLambda(String str, boolean z, Callback callback, int i) {
        this.kind = 1;
        this.content = str;
        this.flag = z;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int flags = w_2.E(1);
                SettingsUiUtils.SettingsSurface(this.flag, (Function1) this.content, this.callback, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = w_2.E(1);
                PassportUiHelpers.ToggleRow((String) this.content, this.flag, this.callback, composer, flags2);
                return Unit.INSTANCE;
        }
    }

    public ScreenContentLambda(boolean z, Function1 function1, Callback callback, int i) {
        this.kind = 0;
        this.flag = z;
        this.content = function1;
        this.callback = callback;
    }
}
