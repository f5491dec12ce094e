/*
 * Composable content callback that, when invoked with a Composer and an Integer, calls
 * UiHelpers.forcePortraitOrientation for the stored activity and returns Unit. The kind field
 * picks a switch branch, and each of the three branches makes that same call with flags from
 * w_2.E(1).
 */
package wizard;

import kotlin.Unit;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import app.ui.helpers.UiHelpers;

public final class ActivityContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Activity activity;

    public ActivityContent(Activity activity, int changed, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (kind) {
            case 0: {
                Activity host = activity;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only cast and dereferenced through getClass, so a null
                // or non-Integer value throws there. Its value is not used; the flags come from
                // the constant 1.
                int updatedFlags = w_2.E(1);
                UiHelpers.forcePortraitOrientation(host, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Activity host = activity;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = w_2.E(1);
                UiHelpers.forcePortraitOrientation(host, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Activity host = activity;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = w_2.E(1);

                UiHelpers.forcePortraitOrientation(host, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

}
