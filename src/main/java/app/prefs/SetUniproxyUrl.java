/*
 * Stores a URL string under pref_uniproxy_url in a MutablePreferences editor. invoke binds the
 * editor to a new copy via create and runs that copy's invokeSuspend at once, returning Unit.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetUniproxyUrl extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Kept unchanged and handed to each copy that create builds.
     */
    public final String url;
    /**
     * Set only on copies from create.
     */
    public Object editor;

    public SetUniproxyUrl(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.url = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        SetUniproxyUrl setUniproxyUrl = new SetUniproxyUrl(this.url, continuation);
        setUniproxyUrl.editor = obj;
        return setUniproxyUrl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetUniproxyUrl setUniproxyUrl = (SetUniproxyUrl)create((kotlin.coroutines.Continuation)obj2, (MutablePreferences)obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setUniproxyUrl.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This check runs before the write, and the Unit from invoke never fails it; the write
        // then replaces any earlier URL.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences)this.editor).set(new Preferences.Key<String>("pref_uniproxy_url"), this.url);
        return kotlin.Unit.INSTANCE;
    }
}
