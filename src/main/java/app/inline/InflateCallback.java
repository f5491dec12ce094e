package app.inline;

import java.util.List;

/**
 * Receives what InlineSuggestionInflater inflated: called once, with the views in suggestion order
 * (failed ones left out).
 */
public interface InflateCallback {
    void invoke(List views);
}
