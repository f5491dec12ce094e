package com.yandex.passport.internal.properties;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;


public final class FlowPair {
    public final MutableStateFlow errorFlow;
    public final StateFlow errorMapping;
    public final MutableStateFlow stateFlow;
    public final StateFlow stateMapping;

    /**
     * Each state flow must exist before its read-only view. State starts at initialState and errors
     * at initialError.
     */
    public FlowPair(PassportProperties passportProperties) {
        this.stateFlow = StateFlowKt.MutableStateFlow(passportProperties.initialState);
        this.stateMapping = FlowKt.asStateFlow(this.stateFlow);
        this.errorFlow = StateFlowKt.MutableStateFlow(passportProperties.initialError);
        this.errorMapping = FlowKt.asStateFlow(this.errorFlow);
    }
}
