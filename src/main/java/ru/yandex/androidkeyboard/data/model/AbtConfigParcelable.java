package ru.yandex.androidkeyboard.data.model;

import java.util.ArrayList;

import app.features.PrismEstimations;

/**
 * The experiments server's answer: the A/B test the client is in, the flags that test sets
 * ("name=value" entries, each a flags.FlagEntry) and the interaction-event estimations.
 */
public final class AbtConfigParcelable {
    public String testId;
    public ArrayList flags;
    public PrismEstimations pers;
}
