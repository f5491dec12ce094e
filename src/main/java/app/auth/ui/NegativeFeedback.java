/*
 * Singleton action for a dislike vote. equals accepts any NegativeFeedback and hashCode is
 * constant, so the equals checks in GymViewModel.onAction match any instance of this class.
 */
package app.auth.ui;

public final class NegativeFeedback implements StoriesContent {
    public static final NegativeFeedback INSTANCE = new NegativeFeedback();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NegativeFeedback)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2011534013;
    }

    @Override
    public final String toString() {
        return "Negative";
    }
}
