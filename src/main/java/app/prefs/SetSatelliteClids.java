package app.prefs;

import app.json.JsonConfig;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import java.util.Map;
import org.json.JSONObject;

/**
 * Stores the clids map as one JSON string under pref_satellite_clids, the key that
 * OemSettings.satelliteClids reads.
 */
public final class SetSatelliteClids extends K9.j_2 implements kotlin.jvm.functions.Function2 {

    public final Map clids;
    public Object editor;

    public SetSatelliteClids(Map map, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.clids = map;
    }

    @Override
    public final kotlin.coroutines.Continuation g(kotlin.coroutines.Continuation continuation, Object obj) {
        SetSatelliteClids setSatelliteClids = new SetSatelliteClids(this.clids, continuation);
        setSatelliteClids.editor = obj;
        return setSatelliteClids;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetSatelliteClids setSatelliteClids = (SetSatelliteClids)g((kotlin.coroutines.Continuation)obj2, (MutablePreferences)obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setSatelliteClids.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        JSONObject emptyObject = JsonConfig.emptyObject;
        ((MutablePreferences)this.editor).set(new Preferences.Key<String>("pref_satellite_clids"), new JSONObject(this.clids).toString());
        return kotlin.Unit.INSTANCE;
    }
}
