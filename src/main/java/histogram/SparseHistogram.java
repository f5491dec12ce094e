package histogram;

/**
 * A histogram that keeps one bucket for each distinct sample value (response and error codes,
 * which are few but spread out).
 */
public final class SparseHistogram extends Histogram {

    public SparseHistogram(String name) {
        super(name, new int[0]);
    }

    @Override
    public int bucketOf(int sample) {
        return sample;
    }
}
