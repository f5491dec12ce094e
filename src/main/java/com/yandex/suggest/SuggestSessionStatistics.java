/*
 * Collects one suggest session's statistics: query edits and suggest picks as timed actions,
 * request timings by id, the shown suggest container, and the result status. The clck sender reads
 * all of it through the getters. The session is open while source is empty. onSubmit with a
 * non-empty value closes it, after which setContainer, setRequestStat and onSubmit do nothing and
 * startRequest throws. updateQuery and the two onSuggest methods check no open state and keep
 * recording.
 */
package com.yandex.suggest;

import android.text.TextUtils;
import android.util.SparseArray;

import com.yandex.searchlib.network2.RequestStat;
import com.yandex.suggest.log.SuggestLogger;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.List;

public final class SuggestSessionStatistics {
    /**
     * Maps suggest type codes to action names for onSuggestSelected. Codes without an entry fall
     * back to PHRASE, and code 3 is resolved separately before this map is consulted.
     */
    private final static SparseArray<String> typeNames = new SparseArray<>(6);

    /**
     * Caps both the action deque and the request-stat map; the oldest entries are dropped first.
     */
    private final static int MAX_STATS = 200;
    private final String sessionType = "stred";

    static {
        typeNames.put(0, "word");
        typeNames.put(1, "nav");
        typeNames.put(2, "fact");
        typeNames.put(3, "phrase");
        typeNames.put(6, "app");
        typeNames.put(4, "urlwhatyoutype");
    }

    private final int pid;

    private final int cid;

    private final String path;

    private final String uuid;

    private final String deviceId;

    private boolean selected = false;

    private final String suggestReqId;

    private final int region;

    private final long startTime;

    private final String previousQuery;

    /**
     * Keyed by request id; a null value marks a request that was started but has no stat yet.
     */
    private final SparseArray<RequestStat> requestStats = new SparseArray<>();

    private SuggestsContainer container;

    private final Deque<Action> actions = new ArrayDeque<>(MAX_STATS);

    private final List<Integer> exprtValues = new ArrayList<>();

    /**
     * The empty string is the "open" marker tested by isOpen.
     */
    private String source = "";

    private String query;

    private String text;

    /**
     * Zero means no action yet; firstActionTime is set only by the first action.
     */
    private long lastActionTime = 0;

    private long firstActionTime = 0;

    /**
     * -1 means no non-word suggest was picked.
     */
    private int lastSuggestPosition = -1;

    private int queryPosition = -1;

    /**
     * Moves from not_shown to not_used when suggests arrive, then to tpah, suggest or mouse on
     * input or selection.
     */
    private String resultStatus = "not_shown";

    public SuggestSessionStatistics(int pid, int cid, String path, String suggestReqId, String uuid, String deviceId, int region, String previousQuery) {
        this.pid = pid;
        this.cid = cid;
        this.path = path;
        this.suggestReqId = suggestReqId;
        this.uuid = uuid;
        this.deviceId = deviceId;
        this.region = region;
        this.previousQuery = previousQuery;

        startTime = System.currentTimeMillis();
    }

    /**
     * Updates the current query and records the edit actions.
     *
     * @param state is the complete query string
     * @param queryPosition is the query position
     */
    public SuggestSessionStatistics updateQuery(final String state, final int queryPosition) {
        if (SuggestLogger.isEnabled()) {
            SuggestLogger.debug("Statistics new query", "'"+state+"'");
        }

        // Going from empty to empty records nothing and keeps the old queryPosition.
        if (TextUtils.isEmpty(state) && TextUtils.isEmpty(text)) {
            return this;
        }

        // Classifies the edit against the previous text. "cat" to "cats" gives ADD. "cats" to
        // "cat" gives DEL. "cat" to "cart" is longer but not an extension, so it gives DEL then
        // ADD. "cat" to "cot" also gives DEL then ADD.
        if (TextUtils.isEmpty(state)) {
            addActionWithoutPosition(Action.CLR);
        } else if (TextUtils.isEmpty(text)) {
            addActionWithoutPosition(Action.ADD);
        } else if (text.length() < state.length()) {
            if (!state.startsWith(text)) {
                addActionWithoutPosition(Action.DEL);
            }
            addActionWithoutPosition(Action.ADD);
        } else if (text.length() > state.length()) {
            if (!text.startsWith(state)) {
                addActionWithoutPosition(Action.ADD);
            }
            addActionWithoutPosition(Action.DEL);
        } else if (text.equals(state)) {
            // An unchanged text returns early, so queryPosition is not updated either.
            return this;
        } else {
            addActionWithoutPosition(Action.DEL);
            addActionWithoutPosition(Action.ADD);
        }

        // text starts equal to query and may later be replaced by a selected suggest's text.
        query = state;
        this.queryPosition = queryPosition;
        this.text = state;

        return this;
    }

    public SuggestSessionStatistics onSuggestSelected(com.yandex.suggest.model.BaseSuggest baseSuggest, int position) {
        selected = true;
        text = baseSuggest.getText();
        String displayType;

        final int type = baseSuggest.getType();
        if (type == 3) {
            // The cast requires type-3 suggests to be TextSuggest instances; a "Pers" source is
            // logged as HISTORY.
            if ("Pers".equals(((com.yandex.suggest.model.TextSuggest) baseSuggest).getSourceType())) {
                displayType = Action.HISTORY;
            } else {
                displayType = Action.PHRASE;
            }
        } else {
            displayType = typeNames.get(type);
            if (displayType == null) {
                displayType = Action.PHRASE;
            }
        }

        addAction(displayType, position);
        // For any type other than 0, the status is set to mouse and the session is closed with
        // source click_by_mouse. No SUBMIT action is added for that source.
        if (baseSuggest.getType() != 0) {
            setResultStatus("mouse");
            onSubmit("click_by_mouse");
        }
        return this;
    }

    /**
     * Ignored once closed. A non-empty container moves the status from not_shown to not_used.
     */
    public SuggestSessionStatistics setContainer(SuggestsContainer container) {
        if (isOpen()) {
            this.container = container;
            if (container != null && !container.isEmpty()) {
                setResultStatus("not_used");
            }
        }
        return this;
    }

    /**
     * Unlike onSuggestSelected, this never closes the session: type 0 logs WORD with status tpah,
     * and any other type logs PHRASE with status suggest.
     */
    public SuggestSessionStatistics onSuggestInput(com.yandex.suggest.model.BaseSuggest baseSuggest, String usedText, int position) {
        selected = true;
        text = usedText;

        if (baseSuggest.getType() == 0) {
            addAction(Action.WORD, position);
            setResultStatus("tpah");
        } else {
            addAction(Action.PHRASE, position);
            setResultStatus("suggest");
        }
        return this;
    }

    /**
     * The first call with a non-empty value closes the session; an empty value leaves it open.
     * Only "button_by_mouse" and "keyboard" add a SUBMIT action.
     */
    public SuggestSessionStatistics onSubmit(String how) {
        if (isOpen()) {
            source = how;

            switch (how) {
                case "button_by_mouse":
                case "keyboard":
                    addActionWithoutPosition(Action.SUBMIT);
                    break;
            }

        }
        return this;
    }

    public String getUuid() {
        return uuid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    private boolean isOpen() {
        return "".equals(source);
    }

    /**
     * not_used may only replace not_shown, so a later container update cannot overwrite tpah,
     * suggest or mouse.
     */
    private void setResultStatus(String status) {
        if ("not_used".equals(status) && !"not_shown".equals(resultStatus)) {
            return;
        }

        resultStatus = status;
    }

    /**
     * Only ids already registered by startRequest are filled in; unknown ids and calls after
     * closing are ignored.
     */
    public SuggestSessionStatistics setRequestStat(int id, RequestStat requestStat) {
        if (isOpen()) {
            final int i = requestStats.indexOfKey(id);
            if (i >= 0) {
                if (SuggestLogger.isEnabled()) {
                    SuggestLogger.debug("[SSDK:Statistics]", String.format("RequestStat id %s put %s", id, requestStat));
                }
                requestStats.setValueAt(i, requestStat);
            }
        }
        return this;
    }

    public SparseArray<RequestStat> getRequestStats() {
        return requestStats;
    }

    public SuggestSessionStatistics startRequest(int id) throws IllegalStateException {
        if (isOpen()) {
            if (SuggestLogger.isEnabled()) {
                SuggestLogger.debug("[SSDK:Statistics]", String.format("RequestStat id %s started", id));
            }
            // append adds at the end when the id is larger than every existing key and falls back
            // to a sorted insert otherwise. The trim then removes the smallest ids.
            requestStats.append(id, null);
            trimRequestStats();
            return this;
        }

        throw new IllegalStateException("Session is closed");
    }

    private void trimRequestStats() {
        while (requestStats.size() > MAX_STATS) {
            requestStats.removeAt(0);
        }
    }

    private void addAction(final String type, final int position) {
        final long now = System.currentTimeMillis();

        // Dropping from the front before adding keeps the deque at MAX_STATS or fewer.
        while (actions.size() >= MAX_STATS) {
            actions.removeFirst();
        }

        lastActionTime = now;
        if (firstActionTime == 0) {
            firstActionTime = now;
        }

        actions.addLast(new Action(type, position, lastActionTime));
        // Positionless actions and WORD picks leave lastSuggestPosition unchanged.
        if (position >= 0 && !Action.WORD.equals(type)) {
            lastSuggestPosition = position;
        }
    }

    private void addActionWithoutPosition(final String type) {
        addAction(type, -1);
    }

    int getPid() {
        return pid;
    }

    int getCid() {
        return cid;
    }

    String getPath() {
        return path;
    }

    public String getSuggestReqId() {
        return suggestReqId;
    }

    int getRegion() {
        return region;
    }


    String getSessionType() {
        return sessionType;
    }

    /**
     * Returns the live deque itself, so the sender sees actions in insertion order.
     */
    public Collection<Action> getActions() {
        return actions;
    }

    List<Integer> getExprtValues() {
        return exprtValues;
    }

    String getResultStatus() {
        return resultStatus;
    }

    String getSource() {
        return source;
    }

    String getPreviousQuery() {
        return previousQuery;
    }

    public String getQuery() {
        return query;
    }

    public boolean isSelected() {
        return selected;
    }

    String getText() {
        return text;
    }

    int getQueryPosition() {
        return queryPosition;
    }

    int getLastSuggestPosition() {
        return lastSuggestPosition;
    }

    long getLastActionTime() {
        return lastActionTime;
    }

    long getFirstActionTime() {
        return firstActionTime;
    }

    long getStartTime() {
        return startTime;
    }

    public SuggestsContainer getContainer() {
        return container;
    }

    /**
     * One timed entry: a type name, a 0-based position or -1, and wall-clock milliseconds.
     */
    static class Action {
        final String type;
        final int position;
        final long time;

        static final String ADD = "add"; // field changed (symbol added)
        static final String DEL = "del"; // field changed (symbol removed)
        static final String CLR = "clear";
        static final String WORD = "word"; // word suggest selected
        static final String PHRASE = "phrase"; // non-word suggest selected
        static final String HISTORY = "history"; // non-word suggest selected (history)
        static final String SUBMIT = "submit"; // some suggest submitted

        Action(final String type, final int position, final long time) {
            this.type = type;
            this.position = position;
            this.time = time;
        }
    }
}
