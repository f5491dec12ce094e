/*
 * A continuation frame for a suspended BannerLoader.load call. invokeSuspend saves the resume
 * value in result, sets the top bit of label and re-enters load with a null argument and this
 * frame.
 */
package app.banner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// region --- Coroutine wrapper ---
public final class BannerLoadContinuation extends ContinuationImpl {

    public final BannerLoader loader;

    public Object result;

    public int label;

    public BannerLoadContinuation(BannerLoader loader, Continuation cont) {
        super(cont);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return loader.load(null, this);
    }

}
// endregion --- Coroutine wrapper ---
