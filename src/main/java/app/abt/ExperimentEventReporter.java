/*
 * Sends one "abt" analytics event per launch. The event carries the given test id string, the
 * current flag values from the settings store, the day the terms were accepted as "first_launch",
 * and an install source. reportLaunch reads each setting at call time and picks the source. It
 * then hands the four pairs to the event reporter as an ArrayMap.
 */
package app.abt;

import androidx.collection.ArrayMapKt;
import app.keyboard4.LazyValue;
import app.metrics.EventReporter;
import app.prefs.AbtSettings;
import app.prefs.OemSettings;
import app.prefs.TrackingSettings;
import app.settings2.Marker;
import app.settings2.SettingsStore;
import kotlin.Pair;
import app.utils.ArrayUtilsKt;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ExperimentEventReporter implements Marker {
    public final AbtSettings accountStorage;
    public final TrackingSettings launchInfo;
    public final SettingsStore experiments;
    public final OemSettings oemInfo;
    public final EventReporter eventReporter;
    /**
     * Partner clids that mark an install as retail when neither the oem nor the retail flag is
     * set.
     */
    public static final List testIds = ArrayUtilsKt.asList(new String[]{"2486557", "2486558", "2826933", "2826935", "2826934", "2630953", "2630965", "2630966"});

    public ExperimentEventReporter(AbtSettings abtSettings, TrackingSettings trackingSettings, SettingsStore settingsStore, OemSettings oemSettings, EventReporter eventReporter2) {
        this.accountStorage = abtSettings;
        this.launchInfo = trackingSettings;
        this.experiments = settingsStore;
        this.oemInfo = oemSettings;
        this.eventReporter = eventReporter2;
    }

    public final void reportLaunch(String str) {
        // An empty id string skips the whole event, so nothing is sent.
        if (str.length() != 0) {
            String source;
            // The fourth slot stays null until the source is chosen below. Date(long) reads the
            // stored value as epoch milliseconds and formats it in the default time zone.
            Pair[] pairs = {new Pair("test_ids", str), new Pair("flags", this.experiments.collectValues()), new Pair("first_launch", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(((Number) ((LazyValue) this.launchInfo.termsAndConditionsAccepted.getValue()).get()).longValue()))), null};
            OemSettings oemSettings = this.oemInfo;
            // Precedence is the oem flag, then the retail flag, then the partner clid map; an
            // empty map yields organic.
            if (((Boolean) ((LazyValue) oemSettings.isOem.getValue()).get()).booleanValue()) {
                source = "oem";
            } else if (((Boolean) ((LazyValue) oemSettings.isRetail.getValue()).get()).booleanValue()) {
                source = "retail";
            } else {
                Collection clids = ((Map) ((LazyValue) oemSettings.partnerClids.getValue()).get()).values();
                if (clids.isEmpty()) {
                    source = "organic";
                } else {
                    // a listed clid marks a retail install, any other partner clid counts as oem
                    source = "oem";
                    // The first listed clid ends the scan. For example, {"2486557"} gives retail,
                    // while a map holding only unlisted clids stays oem.
                    Iterator iterator = clids.iterator();
                    while (iterator.hasNext()) {
                        String clid = (String) iterator.next();
                        if (testIds.contains(clid)) {
                            source = "retail";
                            break;
                        }
                    }
                }
            }
            // Fills the slot left null above, so the map always has four entries.
            pairs[3] = new Pair("source", source);
            this.eventReporter.reportEventMap("abt", ArrayMapKt.arrayMapOf(pairs));
        }
    }
}
