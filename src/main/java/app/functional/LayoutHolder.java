/*
 * Base for view holders that owns a context wrapper and a ConstraintContainer built from it, and
 * serves as both root provider and context provider. The root comes from a lazy value backed by a
 * TaggedLambda given this holder, and it is computed on the first getRoot call. Subclasses supply
 * attachRoot and configure.
 */
package app.functional;

import app.ui.TaggedLambda;
import app.settings.ui.ContextProvider;
import app.views.HasRootView;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LayoutHolder implements HasRootView, ContextProvider {
    public final ContextWrapper context;
    public final ConstraintContainer view;
    public final kotlin.Lazy rootLazy;

    public LayoutHolder(ContextWrapper context) {
        this.context = context;
        this.view = new ConstraintContainer(context);
        // The lambda captures this before any subclass constructor body runs, but it is evaluated
        // only later, when getRoot first reads the lazy value.
        TaggedLambda lamb = new TaggedLambda(12, this);
        this.rootLazy = kotlin.LazyKt.lazy(lamb);
    }

    public final ViewGroup.LayoutParams createLayoutParams(int width, int height) {
        return (ConstraintLayout.LayoutParams) this.view.presenter.layoutParams(-2, -2);
    }

    @Override
    public final ConstraintLayout getRoot() {
        return (ConstraintLayout) this.rootLazy.getValue();
    }

    public abstract void attachRoot(ConstraintLayout constraintLayout);

    public abstract void configure(ConstraintDsl constraintDsl);


    @Override
    public final Context getCtx() {
        return (Context) this.context;
    }

    @Override
    public final void attach(View view) {
        // Delegates to the container, which forwards the view to its ContextDelegate.
        this.view.attach(view);
    }
}
