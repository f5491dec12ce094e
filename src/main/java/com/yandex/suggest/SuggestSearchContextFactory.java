package com.yandex.suggest;

/**
 * Part of the suggest configuration (SuggestConfiguration.Builder makes it when none is given).
 */
public class SuggestSearchContextFactory {
}
