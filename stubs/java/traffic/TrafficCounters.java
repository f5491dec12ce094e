// Stand-in: the maker's metrics SDK's application traffic counters (not in the tree); plain: the fields its traffic monitor fills.
package traffic;

public final class TrafficCounters {
    /** The app's uid, whose bytes the counters follow. */
    public int uid;
    /** The received and transmitted byte histograms. */
    public Object received;
    public Object transmitted;
}
