/*
 * Resumes SuggestFetcher.updateSuggest after a suspension: it stores the resumed value in input,
 * sets the top bit of flags, and re-enters updateSuggest with a null first argument and this
 * continuation.
 */
package app.neuro;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import result.SearchResult;

public final class ResultContinuation extends ContinuationImpl
{

    public ResultContinuation(SuggestFetcher suggestFetcher, ContinuationImpl continuation)
    {
        super(continuation);
        owner = suggestFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        input = obj;
        flags |= 0x80000000;
        return owner.updateSuggest(null, this);
    }

    public Object input;
    public SuggestFetcher client;
    public SearchResult cachedResult;
    public String query;
    public int flags;
    public final SuggestFetcher owner;
}
