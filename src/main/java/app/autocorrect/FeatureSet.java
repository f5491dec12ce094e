package app.autocorrect;

import java.util.List;

/**
 * The autocorrect features the native engine computed for one suggestion request (its answer's
 * autocorrectFeatures values, in the engine's order); the suggestion list keeps them with its
 * autocorrect decision.
 */
public final class FeatureSet {
    public final List<Float> values;

    public FeatureSet(List<Float> values) {
        this.values = values;
    }
}
