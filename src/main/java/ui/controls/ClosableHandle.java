/*
 * Undoes one registration when closed, chosen by kind. Kind 0 drops a listener from an
 * ErrorNotifier, and kind 1 drops a DispatchLambda from a LinkedHashSet on an A1_2, as
 * OverlayHandle does. Any other kind detaches a view from a ViewBinder. target is the owner and
 * handle is what was registered with it.
 */
package ui.controls;

import app.core.Closer;

import app.ui.DispatchLambda;

import kotlin.jvm.functions.Function2;

import app.form.schema.DivEntity;

import android.view.View;

import androidx.appcompat.widget.A1_2;

import app.ui.view.ViewBinder;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class ClosableHandle implements Closer {
    /**
     * Every kind other than 0 and 1 takes the ViewBinder branch.
     */
    public final int kind;

    public final Object target;
    public final Object handle;

    public ClosableHandle(int kind, Object target, Object handle) {
        this.kind = kind;
        this.target = target;
        this.handle = handle;
    }

    @Override
    public final void close() {
        switch (kind) {
            case 0 -> {
                ((ErrorNotifier) target).listeners.remove((Function2) handle);
            }
            case 1 -> {
                ((LinkedHashSet) ((A1_2) target).b).remove((DispatchLambda) handle);
            }
            // The view's binding set is removed before disposal, so a second close finds no entry.
            // It then iterates an empty set instead of a null set.
            default -> {
                ViewBinder binder = (ViewBinder) target;
                Set<DivEntity> entities = (Set<DivEntity>) ((WeakHashMap) binder.third).remove((View) handle);
                for (DivEntity item : entities != null ? (Iterable<DivEntity>) entities : (Iterable<DivEntity>) kotlin.collections.SetsKt.<DivEntity>emptySet())
                    binder.unsubscribe(item);
            }
        }
    }
}
