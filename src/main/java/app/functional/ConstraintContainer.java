/*
 * ConstraintLayout that owns a ContextDelegate, forwards attach calls to it and reports its own
 * context through ContextProvider. On construction it links the delegate back to itself, then
 * installs a ConstraintDsl cloned from its current children as its constraint set.
 */
package app.functional;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.settings.ui.ContextDelegate;
import app.settings.ui.ContextProvider;
import app.util4.AppUtils;

public final class ConstraintContainer extends ConstraintLayout implements ContextProvider {
    public final ContextDelegate presenter;

    public ConstraintContainer(Context context) {
        this(context, 0, 0);
    }

    public ConstraintContainer(Context context, int defStyleAttr, int defStyleRes) {
        super(context, null, defStyleAttr, defStyleRes);
        PairConstructor defaults = PairConstructor.instance;
        this.presenter = new ContextDelegate(context, defaults);
        // The delegate gets its container reference here, before any attach call can reach it.
        this.presenter.container = this;
        androidx.constraintlayout.widget.ConstraintSet set = new ConstraintDsl();
        // ConstraintSet.clone throws if any child lacks an id, so the id step has to run before
        // clone.
        AppUtils.assignMissingIds(this);
        set.clone(this);
        setConstraintSet(set);
    }

    @Override
    public final void attach(View view) {
        this.presenter.attach(view);
    }


    @Override
    public final Context getCtx() {
        return getContext();
    }
}
