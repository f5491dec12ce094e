package samples;

/**
 * Walks the buckets of a histogram's samples, one bucket at a time (the metrics reporter reads
 * each bucket's bounds and count, then moves on): getMin/getMax are the bucket's bounds, getCount
 * its sample count; next() moves to the following non-empty bucket, isDone() says none is left.
 * app.suggest.TypefaceCreator hands one out as getFontInfo() and adds one in with applyFont.
 */
public interface SampleIterator {
    boolean isDone();

    int getMin();

    long getMax();

    int getCount();

    void next();
}
