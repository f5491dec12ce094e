package com.yandex.suggest.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a suggest type code, the value that BaseSuggest.getType returns.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Type {
}
