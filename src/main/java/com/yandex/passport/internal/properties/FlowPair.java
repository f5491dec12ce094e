package com.yandex.passport.internal.properties;

import flows.Flow2;
import flows.Lazy;
import flows.StateFlowBuilder;

public final class FlowPair {
    public final Lazy errorFlow;
    public final Flow2 errorMapping;
    public final Lazy stateFlow;
    public final Flow2 stateMapping;

    /**
     * Each state flow must exist before its Flow2 wrapper. State starts at initialState and errors
     * at initialError.
     */
    public FlowPair(PassportProperties passportProperties) {
        this.stateFlow = StateFlowBuilder.create(passportProperties.initialState);
        this.stateMapping = new Flow2(this.stateFlow);
        this.errorFlow = StateFlowBuilder.create(passportProperties.initialError);
        this.errorMapping = new Flow2(this.errorFlow);
    }
}
