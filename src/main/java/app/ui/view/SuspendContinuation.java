/*
 * Continuation for the suspending ElementType.execute: it keeps the target page and the caller's
 * continuation. When resumed, it stores the result in state, sets only the sign bit of scope (the
 * lower bits stay unchanged), and calls execute again with itself as the continuation. The other
 * public fields are left for execute to fill.
 */
package app.ui.view;

import imagerequest.ButtonsHolder;

import android.graphics.Bitmap;

public final class SuspendContinuation extends continuations.Continuation {
    public imagerequest.LoadRequest bitmap;
    public ElementType element;
    public IntervalPayload loader;
    public ButtonsHolder owner;
    public final ElementType page;
    public Bitmap result;
    public int scope;
    public Object state;

    public SuspendContinuation(ElementType target, continuations.Continuation localTimeComponent) {
        super(localTimeComponent);
        this.page = target;
    }

    @Override
    public final Object invokeSuspend(Object localTimeComponent) {
        this.state = localTimeComponent;
        this.scope |= Integer.MIN_VALUE;
        return ElementType.execute(this.page, null, 0, this);
    }
}
