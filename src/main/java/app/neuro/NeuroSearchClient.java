/*
 * Sends a text query as a JSON POST request and returns the reply's text as SearchParams.
 */
package app.neuro;

import app.di.Context2;
import app.di.HttpClientRequest;
import app.di.HttpException;
import app.di.HybridHolder;
import org.json.JSONObject;
import search.SearchParams;
import voice.prefs.items.PreferenceItemFactory;

public final class NeuroSearchClient
{

    public NeuroSearchClient(Context2 context2)
    {
        http = context2;
    }

    public final SearchParams search(String s)
    {
        try
        {
            // The request comes from the injected Context2, cast to PreferenceItemFactory. The
            // body is a JSON object whose only field, text, holds the query.
            HttpClientRequest httpclientrequest = ((PreferenceItemFactory)http).createPreference("https://keyboard.example/neuro/search");
            httpclientrequest.method = "POST";
            JSONObject obj = new JSONObject();
            obj.put("text", s);
            httpclientrequest.body = obj.toString();
            httpclientrequest.isJson = true;
            httpclientrequest.protocolMode = 2;
            HybridHolder response;
            try
            {
                response = httpclientrequest.execute();
            }
            catch(Exception exception)
            {
                // Any failure while executing the request is wrapped in HttpException.
                throw new HttpException(exception, null);
            }
            JSONObject obj1 = new JSONObject(response.getDataString());
            // A reply without a text field yields empty SearchParams rather than an error.
            return new SearchParams(obj1.optString("text", ""));
        }
        catch(Throwable throwable)
        {
            // Every throwable leaves unchanged, so an HttpException or JSONException reaches the
            // caller as itself, not wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    // rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    public final Context2 http;
}
