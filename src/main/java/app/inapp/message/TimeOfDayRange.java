/*
 * Time-of-day window with maximum and minimum bounds, written under "max_time_of_day" and
 * "min_time_of_day".
 */
package app.inapp.message;

import app.json.JsonHelper;

import org.json.JSONException;
import org.json.JSONObject;

import app.template.JsonSource;

public final class TimeOfDayRange implements JsonSource {
    public final long maxTimeOfDay;
    public final long minTimeOfDay;

    /**
     * The maximum comes first in the parameter list; both values are stored as given, with no
     * ordering or range check.
     */
    public TimeOfDayRange(long maxTimeOfDay, long minTimeOfDay) {
        this.maxTimeOfDay = maxTimeOfDay;
        this.minTimeOfDay = minTimeOfDay;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JsonHelper.put(jsonObject, "max_time_of_day", this.maxTimeOfDay);
        JsonHelper.put(jsonObject, "min_time_of_day", this.minTimeOfDay);
        return jsonObject;
    }
}
