package com.yandex.suggest.model;

/**
 * Marks a suggest that is shown by a text of its own (a word suggest shows its completion).
 */
public interface ShowTextProvider {
}
