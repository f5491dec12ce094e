package com.yandex.passport.internal.flags.experiments;

import com.yandex.passport.internal.flags.FlagRepository;

/**
 * The experiments saved on this device (the sloth command that requests them answers with these):
 * the local overrides and the flag repository.
 */
public class SavedExperiments {
    public final ExperimentsOverrides overrides;
    public final FlagRepository flagRepository;

    public SavedExperiments(ExperimentsOverrides overrides, FlagRepository flagRepository) {
        this.overrides = overrides;
        this.flagRepository = flagRepository;
    }
}
