package commit;

import wordinfo.CommitInfo;

/** A commit the user did not pick from the strip: the typed word, or one with no auto-correction. */
public final class DefaultCommitInfo implements CommitInfo {
    @Override
    public boolean isManual() {
        return false;
    }
}
