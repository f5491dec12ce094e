package com.yandex.suggest.experiments;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/**
 * The experiments a suggest session runs under: their ids, sent with the session statistics
 * (the clck "exprt" segment). EMPTY is the configuration without experiments.
 */
public class ExperimentConfig {

    public static final ExperimentConfig EMPTY = new ExperimentConfig(Collections.<String>emptyList());

    @NonNull
    private final List<String> experimentIds;

    public ExperimentConfig(@NonNull final List<String> experimentIds) {
        this.experimentIds = experimentIds;
    }

    @NonNull
    public List<String> getExperimentIds() {
        return experimentIds;
    }
}
