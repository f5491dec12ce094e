/*
 * Saves a URL string under pref_config_url in a MutablePreferences editor. create returns a copy
 * holding the editor and the URL, and invoke runs that copy's invokeSuspend at once before
 * returning Unit.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetConfigUrl extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Written as is; the value is not checked or normalized before storing.
     */
    public final String url;
    /**
     * Holds the editor only on copies built by create.
     */
    public Object editor;

    public SetConfigUrl(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.url = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        SetConfigUrl setConfigUrl = new SetConfigUrl(this.url, continuation);
        setConfigUrl.editor = obj;
        return setConfigUrl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetConfigUrl setConfigUrl = (SetConfigUrl)create((kotlin.coroutines.Continuation)obj2, (MutablePreferences)obj);

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setConfigUrl.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any existing pref_config_url value is replaced by this one.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences)this.editor).set(new Preferences.Key<String>("pref_config_url"), this.url);
        return kotlin.Unit.INSTANCE;
    }
}
