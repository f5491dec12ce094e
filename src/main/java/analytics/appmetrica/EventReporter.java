/*
 * Each accept call replays one buffered AppMetricaReporter entry, sending the key as the event
 * name and the value as a string or a map, depending on mode.
 */
package analytics.appmetrica;

import io.appmetrica.analytics.AppMetrica;

import java.util.Map;
import java.util.function.BiConsumer;

public final class EventReporter implements BiConsumer {
    // 0 reports string values, anything else reports map values
    public final int mode;
    public final AppMetricaReporter owner;

    public EventReporter(AppMetricaReporter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object key, Object value) {
        // A value of the wrong type for the mode fails with ClassCastException; AppMetricaReporter
        // uses mode 0 for its string buffer and 1 for its map buffer.
        int mode = this.mode;

        String eventName = (String) key;
        switch (mode) {
            case 0:
                String eventValue = (String) value;
                // owner acts only as a null check here; the event goes to the static SDK method.
                this.owner.getClass();
                AppMetrica.reportEvent(eventName, eventValue);
                return;
            default:
                Map eventValuesMap = (Map) value;
                this.owner.getClass();
                AppMetrica.reportEvent(eventName, eventValuesMap);
        }
    }
}
