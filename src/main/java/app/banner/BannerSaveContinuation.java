/*
 * A continuation frame that resumes a suspended BannerLoader.load through the saver field. It
 * stores the resume value in result, sets label's top bit and calls load again with null and
 * itself.
 */
package app.banner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class BannerSaveContinuation extends ContinuationImpl {

    public final BannerLoader saver;

    public Object result;

    public int label;

    public BannerSaveContinuation(BannerLoader saver, Continuation cont) {
        super(cont);
        this.saver = saver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return saver.load(null, this);
    }

}
