/*
 * Binds a view id to a ConstraintDsl. setMarginStart passes its value to constrainHeight for that
 * id, and setMarginTop passes its value to constrainWidth.
 */
package app.functional;

public final class ConstraintRef {
    public final ConstraintDsl constraints;
    public final int viewId;

    public ConstraintRef(final int viewId, final ConstraintDsl constraints) {
        this.viewId = viewId;
        this.constraints = constraints;
    }
    public final void setMarginStart(int leftId) {
        constraints.constrainHeight(viewId, leftId);
    }
    public final void setMarginTop(int topId) {
        constraints.constrainWidth(viewId, topId);
    }
}
