/*
 * A two-argument suspend lambda that runs one search for a fixed query on its owning
 * SuggestFetcher. invoke builds a fresh copy through create, then runs invokeSuspend with Unit. A
 * successful search is turned into a SearchResult by buildResult and stored as the fetcher's
 * lastResult. Any other failure is reported and returned as a FailedResult.
 */
package app.neuro;

import app.function.Function2;
import app.metrics.DictionaryErrorReporter;
import com.yandex.passport.internal.util.ResultUtils;
import suspending.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import java.util.concurrent.CancellationException;
import results.FailedResult;
import result.SearchResult;

public final class SearchContinuation extends SuspendLambda implements Function2
{

    public SearchContinuation(SuggestFetcher suggestFetcher, String s1, Continuation continuation)
    {
        super(2, continuation);
        owner = suggestFetcher;
        query = s1;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj)
    {
        // Each copy carries the same owner and query; only the continuation differs.
        return new SearchContinuation(owner, query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        CoroutineScope scope = (CoroutineScope)obj;
        return ((SearchContinuation)create((Continuation)obj1, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        String s4 = query;
        SuggestFetcher suggestFetcher = owner;
        // The incoming value is checked before the search starts, so the search runs only after
        // this call returns normally.
        ResultUtils.throwOnFailure(obj);
        Object result;
        try
        {
            SearchResult searchresult = SuggestFetcher.buildResult(suggestFetcher, suggestFetcher.source.search(s4), s4);
            result = searchresult;
            suggestFetcher.lastResult = searchresult;
        }
        catch(CancellationException e)
        {
            // Cancellation must propagate, so it is rethrown instead of being reported as a
            // dictionary error.
            throw e;
        }
        catch(Throwable e)
        {
            // a failed request is reported and replaced by a failed result
            DictionaryErrorReporter reporter = suggestFetcher.dictionaryErrorReporter;
            reporter.sendDictionaryError(false, "neuro", "neuro_request", reporter.uuidParams(), e);
            // On failure lastResult keeps its previous value; only the returned object changes.
            result = new FailedResult(s4);
        }
        return result;
    }

    public final SuggestFetcher owner;
    public final String query;
}
