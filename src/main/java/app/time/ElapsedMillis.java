/*
 * Immutable wrapper around a millisecond count; two instances are equal only when their counts
 * match.
 */
package app.time;

public final class ElapsedMillis
{
    public final long millis;

    public ElapsedMillis(final long millis) {
        this.millis = millis;
    }

    public final long getMillis() {
        return this.millis;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ElapsedMillis)) {
            return false;
        }
        final ElapsedMillis elapsedMillis = (ElapsedMillis)o;
        return this.millis == elapsedMillis.millis;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits, so equal counts give equal hashes and stay
        // consistent with equals.
        return Long.hashCode(this.millis);
    }
}
