/*
 * Decides whether a message may be shown. The static shouldShow checks its date window and
 * time-of-day intervals against the current clock; the instance methods compare timestamps and
 * counts kept in ScreenPreferences.
 */
package app.stories;

import app.inapp.message.MessageContent;
import app.inapp.message.TimeOfDayRange;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ScreenVisibility {

    public final ScreenPreferences prefs;

    public ScreenVisibility(ScreenPreferences prefs) {
        this.prefs = prefs;
    }

    // Checks the start and expiry dates and the allowed time-of-day intervals.
    public static boolean shouldShow(MessageContent message) {
        Long start = message.getStartDate();
        // A missing start or expiry date becomes 0, which means no limit on that side.
        long startDate = start != null ? start : 0L;
        Long expiry = message.getExpiryDate();
        long expiryDate = expiry != null ? expiry : 0L;
        // A message with no dates and no intervals is shown without reading the clock.
        if (startDate == 0L && expiryDate == 0L && message.getAllowedTimeIntervals() == null) {
            return true;
        }
        long nowSeconds = TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().getTimeInMillis());
        // Dates are in epoch seconds; the start is inclusive and the expiry exclusive, so a
        // message whose expiry equals the current second is hidden.
        if (startDate > nowSeconds || (expiryDate > 0 && expiryDate <= nowSeconds)) {
            return false;
        }
        // Epoch seconds modulo 86400 give the seconds since midnight UTC, from 0 to 86399: 90000
        // gives 3600, which is 01:00 UTC.
        int timeOfDay = (int) Math.floorMod(nowSeconds, 86400L);
        List<TimeOfDayRange> intervals = message.getAllowedTimeIntervals();
        if (intervals == null) {
            return true;
        }
        // Each range includes its minimum and excludes its maximum; a range whose minimum exceeds
        // its maximum never matches, and an empty list hides the message.
        for (TimeOfDayRange range : intervals) {
            if (range.minTimeOfDay <= timeOfDay && timeOfDay < range.maxTimeOfDay) {
                return true;
            }
        }
        return false;
    }

    public boolean isStartupIntervalPassed() {
        // With no stored show time the default is 0, so elapsed is the whole current epoch time;
        // the interval is stored in seconds and converted to milliseconds before comparing.
        long elapsed = System.currentTimeMillis()
                - prefs.shownScreensPrefs.getLong("last_time_shown_on_start", 0L);
        long intervalMillis = TimeUnit.SECONDS.toMillis(
                prefs.shownScreensPrefs.getLong("interval_between_showing_on_start", 0L));
        return elapsed >= intervalMillis;
    }

    public boolean hasExceededShowLimit(MessageContent message) {
        int shownCount = prefs.configPrefs.getInt("shown_screen_".concat(message.getId()), 0);
        Long showCount = message.getShowCount();
        // The count is kept per message under "shown_screen_" plus its id and must be strictly
        // above the limit: with a limit of 2, the third showing exceeds it. A missing limit counts
        // as 0, so any message already shown once exceeds it.
        return shownCount > (showCount != null ? showCount : 0L);
    }

}
