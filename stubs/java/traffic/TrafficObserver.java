// Stand-in: the maker's metrics SDK's application traffic observer (not in the tree); plain: observes nothing.
package traffic;

public final class TrafficObserver {
    public TrafficObserver(Object monitor) {
    }
}
