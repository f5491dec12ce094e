/*
 * Maps string keys to install times in a compact ArrayMap.
 */
package ru.yandex.common.clid;

import androidx.collection.ArrayMap;

import java.util.Map;

public final class InstallTimeCache {
    final Map<String, Long> installTimes = new ArrayMap<>();
}
