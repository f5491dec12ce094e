package com.yandex.srow.api;

/**
 * Track id.
 */
public interface PassportTrackId {
}
