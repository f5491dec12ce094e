package com.yandex.suggest.experiments;

/**
 * Experiments of the suggest SDK; DEFAULT is the provider used when none is given.
 */
public interface ExperimentProvider {

    NonNullExperimentProvider DEFAULT = new NonNullExperimentProvider();

    class NonNullExperimentProvider implements ExperimentProvider {
        /** The experiments in force: none, as the SDK is configured without any. */
        public ExperimentConfig get() {
            return ExperimentConfig.EMPTY;
        }
    }
}
