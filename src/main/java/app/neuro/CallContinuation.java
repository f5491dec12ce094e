/*
 * Resumes SuggestFetcher.fetchFirstText after a suspension: it stores the resumed value in input,
 * sets the top bit of flags, and re-enters the call with this continuation and a null first
 * argument.
 */
package app.neuro;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuation extends ContinuationImpl
{

    public CallContinuation(SuggestFetcher suggestFetcher, ContinuationImpl continuation)
    {
        super(continuation);
        owner = suggestFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        input = obj;
        flags |= 0x80000000;
        return owner.fetchFirstText(null, this);
    }

    public Object input;
    public int flags;
    public final SuggestFetcher owner;
}
