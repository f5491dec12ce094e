package ru.yandex.searchlib.widget.autoinstall;

/**
 * How long to wait before each check whether the requested widget has been placed.
 */
public interface InstallationCheckBackoff {
    /**
     * @param attempt the number of checks done so far (0 before the first)
     * @return the delay before the next check in ms, or a negative value to give up
     */
    long getDelayMs(int attempt);
}
