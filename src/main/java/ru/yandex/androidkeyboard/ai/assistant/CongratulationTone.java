package ru.yandex.androidkeyboard.ai.assistant;

import app.collections.EnumEntriesList;

/**
 * Tone of a generated congratulation, picked in the congratulate tab's menu. The request and the
 * analytics name each tone by its ordinal: festive, smart, romantic, inspiring.
 */
public enum CongratulationTone {
    FESTIVE,
    SMART,
    ROMANTIC,
    INSPIRING;

    public static final EnumEntriesList ENTRIES = new EnumEntriesList(values());
}
