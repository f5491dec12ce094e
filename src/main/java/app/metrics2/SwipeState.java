package app.metrics2;

/**
 * The swipe counters of one report. A swiped word (103) stays pending while active; whatever
 * comes next (a typed character, a commit, a report) accepts it through update(): it counts as
 * a word, and the time since the swipe started is added. A cancel (101) or an end (104) clears
 * it instead.
 */
public final class SwipeState {
    public long durationMs;
    public int sessionCount;
    public int wordCount;
    public int cancelCount;
    public int cancelLength;
    public int spanCount;
    public int spanLength;
    public int lengthDelta;
    public int endCount;
    public int wordLength;
    public boolean active;
    public boolean correction;
    public long startTime;
    private long lastStartTime = -1L;

    /** Accepts the pending swiped word, if there is one. */
    public void update() {
        if (!active) {
            return;
        }
        wordCount++;
        // Words of one swipe start count as one session.
        if (startTime != lastStartTime) {
            sessionCount++;
            lastStartTime = startTime;
        }
        durationMs += java.util.concurrent.TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime);
        active = false;
        correction = false;
    }
}
