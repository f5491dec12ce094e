/*
 * Adds each experiment id it receives to a PulseConfig builder as a variation.
 */
package analytics.appmetrica;

import io.appmetrica.analytics.PulseConfig;

import java.util.function.Consumer;

public final class VariationAdder implements Consumer {
    public final PulseConfig.Builder builder;

    public VariationAdder(PulseConfig.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object experimentId) {
        String experimentIdStr = (String) experimentId;
        // For id 42, the variation is named ab-42 and has the value 42.
        String experimentName = "ab-" + experimentIdStr;
        this.builder.addVariation(experimentName, experimentIdStr);
    }
}
