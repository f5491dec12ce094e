package app.sct;

import java.util.LinkedHashMap;

/**
 * Policy success: enough of the certificate's SCTs passed (PlatformShim.buildSctResult). results
 * keeps each SCT's own check in insertion order.
 */
public final class PolicyCompliant extends SctPolicyResult {
    public final LinkedHashMap results;

    public PolicyCompliant(LinkedHashMap results) {
        this.results = results;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof PolicyCompliant && this.results.equals(((PolicyCompliant) o).results));
    }

    @Override
    public final int hashCode() {
        return this.results.hashCode();
    }

    @Override
    public final String toString() {
        return "Success: SCT policy compliant";
    }
}
