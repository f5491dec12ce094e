/*
 * Publishes OEM and partner settings held in one preferences DataStore as StateFlows, and turns a
 * stored JSON object of clids into a map. The constructor builds a scope from the process
 * lifecycle owner and the given context and wraps datastore.getData() once with
 * FlowHelpers.toSharedFlow. It derives every field from that shared source: string flows
 * defaulting to the empty string, two clid maps mapped through ParseClidsReference, and boolean
 * flags. parseClids2 is a static helper that parses clids text into an ArrayMap of string values.
 */
package app.prefs;

import kotlinx.coroutines.flow.StateFlow;
import androidx.collection.ArrayMap;
import app.animation.StringUtils2;
import json.JsonConfig;
import androidx.datastore.preferences.core.Preferences;
import kotlin.collections.MapsKt;
import coroutines2.CoroutineLauncher;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

public final class OemSettings
{
    public final androidx.datastore.core.DataStore dataStore;
    public final kotlinx.coroutines.CoroutineScope scope;

    public final StateFlow distributorInfo;
    public final StateFlow satelliteClids;
    public final StateFlow partnerClids;
    public final StateFlow partnerName;
    public final StateFlow oemLauncherIconEnabled;
    public final StateFlow oemShowTermsAndConditions;
    public final StateFlow isKeyboardBeenUsingBefore;
    public final StateFlow hideTaiwanFlag;
    public final StateFlow hideSearch;
    public final StateFlow disableStickers;
    public final StateFlow isRetail;
    public final StateFlow isOem;

    public OemSettings(androidx.datastore.core.DataStore datastore, kotlin.coroutines.CoroutineContext coroutinecontext, androidx.lifecycle.ProcessLifecycleOwner lifecycleowner)
    {
        dataStore = datastore;
        kotlinx.coroutines.CoroutineScope scope = CoroutineLauncher.createScope(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleowner), coroutinecontext);
        this.scope = scope;
        // Every flow below is derived from this single shared object, so all of them follow the
        // same stream of DataStore snapshots.
        StateFlow flowWithJobSharing = FlowHelpers.toSharedFlow(datastore.getData(), scope, coroutinecontext);

        this.distributorInfo = FlowHelpers.preferenceFlow(flowWithJobSharing, new Preferences.Key("distributor_info"), "", scope, coroutinecontext);
        // The stored string is turned into a map by ParseClidsReference, and the empty map sits
        // where the plain flows pass their default.
        this.satelliteClids = FlowHelpers.preferenceFlowMapped(
            flowWithJobSharing, new Preferences.Key("pref_satellite_clids"),
           new ParseClidsReference(1, this, OemSettings.class, "parseClids", "parseClids(Ljava/lang/String;)Ljava/util/Map;", 0, 2),
            MapsKt.emptyMap(),
            scope, coroutinecontext
        );

        this.partnerClids = FlowHelpers.preferenceFlowMapped(
            flowWithJobSharing, new Preferences.Key("pref_partner_clids"),
            new ParseClidsReference(1, this, OemSettings.class, "parseClids", "parseClids(Ljava/lang/String;)Ljava/util/Map;", 0, 1),
            MapsKt.emptyMap(), scope, coroutinecontext
        );
        this.partnerName = FlowHelpers.preferenceFlow(flowWithJobSharing, new Preferences.Key("pref_partner_name"), "", scope, coroutinecontext);
        // This is the only flag here whose default is true; every other boolean in this
        // constructor defaults to false.
        this.oemLauncherIconEnabled = FlowHelpers.preferenceFlow(flowWithJobSharing, new Preferences.Key("pref_oem_launcher_icon_enabled"), true, scope, coroutinecontext);
        this.oemShowTermsAndConditions = FlowHelpers.preferenceFlow(flowWithJobSharing, new Preferences.Key("pref_oem_show_terms_and_conditions"), false, scope, coroutinecontext);
        // These flags are looked up by key string rather than by Preferences.Key.
        this.isKeyboardBeenUsingBefore = StringUtils2.preferenceFlow("pref_oem_is_keyboard_been_using_before", flowWithJobSharing, false, scope, coroutinecontext);
        this.hideTaiwanFlag = StringUtils2.preferenceFlow("pref_oem_hide_taiwan_flag", flowWithJobSharing, false, scope, coroutinecontext);
        this.hideSearch = StringUtils2.preferenceFlow("pref_oem_hide_yandex_search", flowWithJobSharing, false, scope, coroutinecontext);
        this.disableStickers = StringUtils2.preferenceFlow("pref_oem_disable_stickers", flowWithJobSharing, false, scope, coroutinecontext);
        this.isRetail = StringUtils2.preferenceFlow("pref_oem_is_retail", flowWithJobSharing, false, scope, coroutinecontext);
        this.isOem = StringUtils2.preferenceFlow("pref_oem_is_oem", flowWithJobSharing, false, scope, coroutinecontext);
    }

    /**
     * Turns a clids JSON string into ArrayMap. Null input returns null, and malformed JSON
     * returns an empty result instead of throwing.
     */
    public static final ArrayMap parseClids2(OemSettings oemSettings, String clidsJson)
    {
        if (clidsJson == null)
        {
            return null;
        }

        final JSONObject emptyObj = JsonConfig.emptyObject;
        JSONObject clids;
        try {
            // Text such as [1,2] or abc throws here, because only a JSON object is accepted.
            clids = new JSONObject(clidsJson);
        }
        catch (JSONException jsonexception) {
            // The loop below only reads this shared fallback object, so every bad input yields a
            // new, empty ArrayMap.
            clids = JsonConfig.emptyObject;
        }

        // A fresh map is made on each call; it starts at capacity 0 and grows as keys are added.
        ArrayMap eventParams = new ArrayMap(0);
        for(Iterator it = clids.keys(); it.hasNext();)
        {
            String key = (String)it.next();

            if (key != null)
            {
                // The key comes from keys(), so get normally finds it; this placeholder only
                // matters if get throws.
                Object obj2 = JsonConfig.emptyValue;
                try
                {
                    obj2 = clids.get(key);

                } catch (JSONException jsonexception1)
                {
                }

                // Only string values are kept; anything else is skipped.
                if (obj2 instanceof String)
                {
                    // For example, {"a":"12","b":12,"c":null} yields only a=12, since neither the
                    // number nor JSON null is a String.
                    String s2 = "";
                    try
                    {
                        // For a value already known to be a String, getString returns it
                        // unchanged; the empty string remains only if the call throws.
                        String val = clids.getString(key);

                        s2 = val;
                    } catch (JSONException jsonexception2)
                    {
                    }

                    // Each key appears once in keys(), so no earlier entry is overwritten by this
                    // put.
                    eventParams.put(key, s2);
                }
            }
        }
        // Entries follow ArrayMap's own hash ordering, not the order of the JSON text.
        return eventParams;
    }

}
