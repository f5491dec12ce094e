package events;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

/**
 * The debug screen's experiments-job delay changes (AccountActionRunner kind 1: DictionaryViewModel runs it when
 * the job's first or periodic delay setting changes): each change is posted with the activity it came from, for
 * the experiments job's scheduler to observe and schedule the job anew with the new delays (the old debug
 * preferences screen rescheduled it on either key's change the same way).
 */
public final class ActivityEvents {
    /** The last activity whose delay settings changed (observed on the main thread). */
    public static final MutableLiveData<Activity> liveData = new MutableLiveData<>();

    private ActivityEvents() {
    }

    /** A delay setting changed on this activity's screen. */
    public static void handle(Activity activity) {
        liveData.setValue(activity);
    }
}
