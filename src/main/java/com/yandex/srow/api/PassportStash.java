package com.yandex.srow.api;

/**
 * Stash.
 */
public interface PassportStash {
}
