/*
 * Serializes a map of clids to JSON text and stores it under pref_satellite_clids, the key
 * OemSettings reads into satelliteClids. invoke binds its MutablePreferences argument to a copy
 * through create and runs that copy's invokeSuspend at once, returning Unit.
 */
package app.prefs;

import json.JsonConfig;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import java.util.Map;
import org.json.JSONObject;

public final class SetSatelliteClids extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * create hands this same map reference to each copy it builds from this instance.
     */
    public final Map clids;
    public Object editor;

    public SetSatelliteClids(Map map, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.clids = map;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        SetSatelliteClids setSatelliteClids = new SetSatelliteClids(this.clids, continuation);
        setSatelliteClids.editor = obj;
        return setSatelliteClids;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetSatelliteClids setSatelliteClids = (SetSatelliteClids)create((kotlin.coroutines.Continuation)obj2, (MutablePreferences)obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setSatelliteClids.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The map is then turned into JSON object text; for example, a map of a to "1" is stored
        // as {"a":"1"}, and the whole string replaces the previous entry.
        JSONObject emptyObject = JsonConfig.empty;
        ((MutablePreferences)this.editor).set(new Preferences.Key<String>("pref_satellite_clids"), new JSONObject(this.clids).toString());
        return kotlin.Unit.INSTANCE;
    }
}
