// Stand-in: the maker's performance-metrics SDK's time stamp, not in the tree; the field the first-input-delay report reads only.
package app.wire;

/** A moment, in the metrics clock's milliseconds. */
public class TimeStamp {
    public long time;
}
