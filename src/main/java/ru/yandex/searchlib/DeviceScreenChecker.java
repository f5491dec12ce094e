/*
 * Declares no methods; InstallManager and SearchLibConfiguration hold instances of it.
 */
package ru.yandex.searchlib;

public interface DeviceScreenChecker {
}
