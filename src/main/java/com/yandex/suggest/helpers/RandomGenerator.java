package com.yandex.suggest.helpers;

/**
 * Part of the suggest configuration (SuggestConfiguration.Builder makes it when none is given).
 */
public class RandomGenerator {
}
