/*
 * Supplies a default or initial value on demand, chosen by kind. The values are fixed booleans, a
 * float, Unit, new SparseArrayCompat instances, values built by w_2.v, or a main-thread Handler.
 * Case 4 throws instead of returning.
 */
package app.keyboard.compose;

import kotlin.Unit;

import androidx.compose.runtime.w_2;

import app.function.Callback;

import reflection2.MemberBase;

import app.keyboard2.KeyboardFragment;

import app.clipboard.ui.ClipboardOverlayView;

import ru.yandex.androidkeyboard.editorpandel.view.EditorPanelView;

import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;

import android.os.Handler;
import android.os.Looper;

import androidx.collection.SparseArrayCompat;

public final class DefaultProvider implements Callback {
    public final int kind;

    public DefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return Boolean.TRUE;
            case 1:
                return 1.0F;
            case 2: {
                // Reading the static field forces EditorPanelView's class to initialize before the
                // value is returned, and the local itself is discarded; cases 13 and 14 do the
                // same with their classes.
                int state = EditorPanelView.DEFAULT_STATE;
                return Boolean.FALSE;
            }
            case 3:
                return w_2.v(Boolean.FALSE);
            case 4:
                // An Error rather than an Exception, so handlers that catch only Exception will
                // not stop it.
                throw new Error("TestError");
            case 5:
                return w_2.v(Boolean.FALSE);
            case 6:
                // Each call builds a new container, so no instance is shared between invocations.
                return new SparseArrayCompat(10);
            case 7:
                return Boolean.FALSE;
            case 8: {
                return unit;
            }
            case 9:
                return w_2.v(Boolean.FALSE);
            case 10:
                return w_2.v(Boolean.FALSE);
            case 11:
                return w_2.v(Boolean.FALSE);
            case 12:
                return w_2.v(Boolean.FALSE);
            case 13: {
                int state = ClipboardTableView.DEFAULT_STATE;
                return new SparseArrayCompat(2);
            }
            case 14: {
                int i = ClipboardOverlayView.DEFAULT_STATE;
                return unit;
            }
            // Reached by kind 15 and by any unlisted value, negative ones included, and each call
            // yields a new Handler bound to the main looper.
            default:
                return new Handler(Looper.getMainLooper());
        }
    }
}
