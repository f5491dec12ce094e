/*
 * Collects what happens during one suggest session so that it can be sent later. Callers update
 * the public mutable fields and record events through addAction, which also keeps the first and
 * last edit times and the latest positioned selection. The action log holds at most 200 entries,
 * dropping the oldest first. The constructor fixes the session and request ids, user identity,
 * region, previous query and input start time.
 */
package com.yandex.suggest.statistics;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.searchlib.network2.RequestStat;
import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.UserIdentity;

import java.util.ArrayDeque;
import java.util.HashMap;

public class SessionStatistics {

    /**
     * One recorded event; time is the wall-clock milliseconds at the moment addAction ran.
     */
    public static class Action {
        @NonNull
        public final String actionName;
        public final int position;
        public final long time;
        @Nullable
        public final String subtype;

        public Action(final long time, @NonNull final String actionName, final int position, @Nullable final String subtype) {
            this.actionName = actionName;
            this.position = position;
            this.time = time;
            this.subtype = subtype;
        }

        @Override
        public final String toString() {
            return "Action{" +
                    "ActionType='" + actionName + '\'' +
                    ", Position=" + position +
                    ", Time=" + time +
                    ", ActionSubtype='" + subtype + '\'' +
                    '}';
        }
    }

    /**
     * The constructor sets this to the same fixed value for every session.
     */
    public final int clientId;

    @NonNull
    public final String sessionId;
    public String text;
    public String userInput;
    @NonNull
    public final String requestId;
    public final SparseArray<RequestStat> requestTimes = new SparseArray<>();
    public final ArrayDeque<Action> actions = new ArrayDeque<>(200);
    public final SessionRequestsStat requestsStat = new SessionRequestsStat();
    public boolean isInputTyped = false;
    public SuggestsContainer suggestsContainer;
    public int clickCount;
    @Nullable
    public final UserIdentity userIdentity;
    public String source = "";
    public long lastChangeTime = 0;
    public final long inputStartTime;
    public long firstChangeTime = 0;
    /**
     * 0-based index of the last positioned, non-word action; -1 means none.
     */
    public int position = -1;
    public int selectedPosition = -1;
    @NonNull
    public String shownStatus = "not_shown";
    @NonNull
    public String nahStatus = "nah_not_shown";
    public final int region;
    public final String previousQuery;
    public final HashMap<String, String> extraParams = new HashMap<>();


    public SessionStatistics(@NonNull final String sessionId, @NonNull final String requestId,
                             @Nullable final UserIdentity userIdentity, final int region,
                             final String previousQuery) {
        this.sessionId = sessionId;
        this.requestId = requestId;
        this.userIdentity = userIdentity;
        clientId = 2873;
        this.region = region;
        this.previousQuery = previousQuery;
        inputStartTime = System.currentTimeMillis();
    }

    public final void addAction(int position, @NonNull String actionType, @Nullable String subtype) {
        final long currentTimeMillis = System.currentTimeMillis();
        // Trimming before adding keeps at most 200 entries, so the 201st call drops the oldest
        // one.
        while (actions.size() >= 200) {
            actions.removeFirst();
        }
        // Only these edit types move the change times. firstChangeTime is set once and
        // lastChangeTime on every edit, so add at 1000 then del at 1500 gives first 1000 and last
        // 1500.
        switch (actionType) {
            case "add":
            case "del":
            case "word":
            case "clear":
                lastChangeTime = currentTimeMillis;
                if (firstChangeTime == 0) {
                    firstChangeTime = currentTimeMillis;
                }
        }
        actions.addLast(new Action(currentTimeMillis, actionType, position, subtype));
        // Negative positions and "word" actions leave the stored position as it is. For example,
        // addAction(2,"nav",null) sets 2, and a later addAction(4,"word",null) keeps it at 2.
        if (position >= 0 && !"word".equals(actionType)) {
            this.position = position;
        }
    }

    /**
     * -1 marks an action with no position, so it never changes the stored position.
     */
    public final void addSimpleAction(@NonNull String actionType) {
        addAction(-1, actionType, null);
    }

    /**
     * Once the status has left not_shown, a not_used status is ignored, so shown followed by
     * not_used stays shown. Any other status, including not_shown, always replaces the current
     * one.
     */
    public final void setShownStatus(@NonNull final String status) {
        // не разрешаем затирать блоком not_used
        if ("not_used".equals(status) &&
                !"not_shown".equals(shownStatus)) {
            return;
        }
        shownStatus = status;
    }

    /**
     * Maps integer keys to action names, and several keys share a name; for example, 13 and 14
     * both map to turboapp. The table holds thirteen entries against an initial capacity of 6, and
     * SparseArray grows to fit them.
     */
    public static final SparseArray<String> ACTION_NAMES = new SparseArray<>(6);

    static {
        ACTION_NAMES.put(0, "word");
        ACTION_NAMES.put(1, "nav");
        ACTION_NAMES.put(14, "turboapp");
        ACTION_NAMES.put(13, "turboapp");
        ACTION_NAMES.put(15, "div");
        ACTION_NAMES.put(2, "fact");
        ACTION_NAMES.put(20, "fact");
        ACTION_NAMES.put(18, "fact");
        ACTION_NAMES.put(16, "fact");
        ACTION_NAMES.put(17, "fact");
        ACTION_NAMES.put(3, "phrase");
        ACTION_NAMES.put(6, "app");
        ACTION_NAMES.put(4, "urlwhatyoutype");
    }

}
