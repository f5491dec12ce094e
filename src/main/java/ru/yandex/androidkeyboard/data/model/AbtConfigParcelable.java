package ru.yandex.androidkeyboard.data.model;

import java.util.ArrayList;

import app.features.PrismEstimations;
import flags.FlagEntry;

/**
 * The experiments server's answer: the A/B test the client is in, the flags that test sets
 * ("name=value" entries) and the interaction-event estimations.
 */
public final class AbtConfigParcelable {
    public String testId;
    public ArrayList<FlagEntry> flags;
    public PrismEstimations pers;

    /** A flag's text as a boolean: "true" or "false", any other text (or none) gives null. */
    public static Boolean parseBoolean(String value) {
        if ("true".equals(value)) {
            return Boolean.TRUE;
        }
        if ("false".equals(value)) {
            return Boolean.FALSE;
        }
        return null;
    }

    /** The A/B test label (AbtConfigConsumer's name for testId). */
    public String getLabel() {
        return testId;
    }

    /** The interaction-event estimations (AbtConfigConsumer's name for pers). */
    public PrismEstimations getEstimations() {
        return pers;
    }
}
