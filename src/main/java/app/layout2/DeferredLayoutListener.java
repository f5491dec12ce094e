/*
 * Waits for the next layout change of the view it is added to. It then applies the layout once
 * through LayoutController with the saved div, display context, view and state actions.
 */
package app.layout2;

import android.view.View;

import app.form.schema.StateActions;
import app.resolve.DisplayContext;
import divview.Div2View;
import layout.LayoutController;
import screen.OffsetAnimator;

public final class DeferredLayoutListener implements View.OnLayoutChangeListener {
    public final OffsetAnimator animator;
    public final Div2View div;
    public final DisplayContext context;
    public final View view;
    public final StateActions actions;

    public DeferredLayoutListener(final OffsetAnimator animator, final Div2View div, final DisplayContext context, final View view, final StateActions actions) {
        this.animator = animator;
        this.div = div;
        this.context = context;
        this.view = view;
        this.actions = actions;
    }

    @Override
    public final void onLayoutChange(final View view, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        // Removes itself first, so later layout passes do not apply the layout again; each
        // registration fires only once.
        view.removeOnLayoutChangeListener(this);
        // Passes the stored view, not the view whose layout changed. The animator's offsetState
        // must be a LayoutController, or the cast throws.
        LayoutController.applyLayout((LayoutController) this.animator.offsetState, this.div, this.context, this.view, this.actions);
    }
}
