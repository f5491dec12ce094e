/*
 * Reporter that does nothing: isEnabled returns false and each report method declared here returns
 * without effect, as does the inherited reportKey default, so it can fill any Reporter slot while
 * nothing is recorded.
 */
package report;

public final class NoOpReporter implements Reporter {
    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void reportAuth(String authMethod, String userId, String program, String experiments) {
    }

    @Override
    public final void reportDuration(int i, int i2, long j) {
    }

    @Override
    public final void reportStats(int i, int i2, int i3, int i4, int i5, int i6) {
    }

    @Override
    public final void reportStart() {
    }

    @Override
    public final void reportElapsed(long j) {
    }

    @Override
    public final void reportEvent(SearchCommand searchCommand) {
    }

    @Override
    public final void reportEnd() {
    }
}
