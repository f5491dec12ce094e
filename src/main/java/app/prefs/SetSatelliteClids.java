package app.prefs;

import app.json.JsonConfig;
import app.preferences.PreferenceEditor;
import app.preferences.PreferenceKey;
import java.util.Map;
import org.json.JSONObject;

/**
 * Stores the clids map as one JSON string under pref_satellite_clids, the key that
 * OemSettings.satelliteClids reads.
 */
public final class SetSatelliteClids extends K9.j_2 implements S9.e_2 {

    public final Map clids;
    public Object editor;

    public SetSatelliteClids(Map map, I9.f_2 continuation) {
        super(2, continuation);
        this.clids = map;
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        SetSatelliteClids setSatelliteClids = new SetSatelliteClids(this.clids, continuation);
        setSatelliteClids.editor = obj;
        return setSatelliteClids;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetSatelliteClids setSatelliteClids = (SetSatelliteClids)g((I9.f_2)obj2, (PreferenceEditor)obj);
        E9.A_2 unit = E9.A_2.a;
        setSatelliteClids.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        JSONObject emptyObject = JsonConfig.emptyObject;
        ((PreferenceEditor)this.editor).put(new PreferenceKey<String>("pref_satellite_clids"), new JSONObject(this.clids).toString());
        return E9.A_2.a;
    }
}
