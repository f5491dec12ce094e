/*
 * Bundles what a congratulation load needs: the model client, feature analytics, a resource
 * holder, and a per-tone cache of fallback lines.
 */
package app.ai3;

import app.ai.GptClient;
import app.ai2.AiFeatureTracker;
import app.common.TaggedHolder;

import java.util.LinkedHashMap;

public final class CongratsDeps {
    public final GptClient client;
    public final AiFeatureTracker analytics;
    public final TaggedHolder resources;
    public final LinkedHashMap cache;

    public CongratsDeps(GptClient gptClient, AiFeatureTracker aiFeatureTracker,
                        TaggedHolder taggedHolder) {
        this.client = gptClient;
        this.analytics = aiFeatureTracker;
        this.resources = taggedHolder;
        // Starts empty; keys are tones, values the lines read for that tone, or null after a
        // failed read.
        this.cache = new LinkedHashMap();
    }

}
