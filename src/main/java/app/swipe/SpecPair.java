package app.swipe;

import coroutines.SpecConfig;

import components.SpecState;

public final class SpecPair {
    public final SpecConfig config;
    public final SpecState state;

    /**
     * Takes the state first and the config second.
     */
    public SpecPair(SpecState state, SpecConfig config) {
        this.state = state;
        this.config = config;
    }
}
