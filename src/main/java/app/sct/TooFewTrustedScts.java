/*
 * Policy failure holding the result map and the number of trusted SCTs that was required. Equality
 * and the hash cover both fields, and toString counts the ValidSct values in the map to report the
 * required and found counts alongside the entries.
 */
package app.sct;

import app.ui.card.CardPaddingDelegate;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class TooFewTrustedScts extends SctPolicyResult {
    public final int requiredCount;
    /**
     * A LinkedHashMap iterates in insertion order, so the entries in the message appear in the
     * order they were put in.
     */
    public final LinkedHashMap results;

    public TooFewTrustedScts(LinkedHashMap results, int requiredCount) {
        this.results = results;
        this.requiredCount = requiredCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TooFewTrustedScts)) {
            return false;
        }
        TooFewTrustedScts other = (TooFewTrustedScts) o;
        if (!this.results.equals(other.results)) {
            return false;
        }
        return this.requiredCount == other.requiredCount;
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the map's hash plus requiredCount.
        return Integer.hashCode(this.requiredCount) + ((this.results.hashCode() * 31) + 0);
    }

    @Override
    public final String toString() {
        Map results1 = this.results;
        int validCount = 0;
        // An empty map skips the loop and reports found 0.
        if (!results1.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) results1.entrySet()) {
                // Only ValidSct values count; a map with one ValidSct and two failures and
                // requiredCount 2 reports required 2, found 1.
                if (entry.getValue() instanceof ValidSct) {
                    validCount++;
                }
            }
        }

        int required = this.requiredCount;
        StringBuilder sb = new StringBuilder();
        sb.append("Failure: Too few trusted SCTs, required ");
        sb.append(required);
        sb.append(", found ");
        sb.append(validCount);
        sb.append(" in ");
        sb.append(CardPaddingDelegate.joinMapEntries(results));
        return sb.toString();
    }
}
