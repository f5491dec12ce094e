package com.yandex.srow.api;

/**
 * Task id.
 */
public interface PassportTaskId {
}
