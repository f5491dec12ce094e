/*
 * Consumer attached to CallbackSubscriber's task. Kind 0 passes the result to the owner's onNext;
 * any other kind casts it to Throwable for onError. Both owner methods drop the signal once
 * cancelled.
 */
package app.values;

import androidx.core.util.Consumer;

public final class SubjectCallback implements Consumer {
    public final int kind;
    public final CallbackSubscriber owner;

    // kind 0 forwards values, any other kind forwards errors
    public SubjectCallback(CallbackSubscriber callbackSubscriber, int kind) {
        this.kind = kind;
        this.owner = callbackSubscriber;
    }

    @Override
    public final void accept(Object value) {
        switch(this.kind) {
            case 0:
                this.owner.onNext(value);
                break;
            default:
                this.owner.onError((Throwable)value);
                break;
        }
    }
}
