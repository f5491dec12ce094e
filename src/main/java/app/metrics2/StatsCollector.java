package app.metrics2;

import android.os.Message;

import app.push.TaggedCallback;

/**
 * Collects statistics from handler messages and encodes them as JSON.
 */
public abstract class StatsCollector {

    public final TaggedCallback callback;

    /**
     * One callback is shared by all collectors of a handler. On each report the handler calls
     * prepare, isEmpty2 and toJson, then resets every collector after sending.
     */
    public StatsCollector(TaggedCallback settings) {
        this.callback = settings;
    }

    /**
     * Called before the collector is checked and encoded for a report.
     */
    public void prepare() {
    }


    /**
     * Encode stats to a json string for logging.
     */
    public abstract String toJson();


    /**
     * Get name of the collector.
     */
    public abstract String getName();

    /**
     * Whether there is nothing to report.
     */
    public abstract boolean isEmpty2();

    /**
     * Determines if the collector responds to the message.
     */
    public abstract boolean accepts(Message msg);

    /**
     * React to new message.
     */
    public abstract void process(Message msg);

    /**
     * Resets this collector if needed.
     */
    public abstract void reset();
}
