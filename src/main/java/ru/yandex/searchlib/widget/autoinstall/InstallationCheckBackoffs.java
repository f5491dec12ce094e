package ru.yandex.searchlib.widget.autoinstall;

/**
 * The backoffs the installers use.
 */
public final class InstallationCheckBackoffs {
    private static final long FIRST_DELAY_MS = 1000L;
    private static final int MAX_ATTEMPTS = 7;

    /** 1 s, then doubling, seven checks (about two minutes in all: time for the user to place the widget). */
    private static final InstallationCheckBackoff DEFAULT =
            attempt -> attempt < MAX_ATTEMPTS ? FIRST_DELAY_MS << attempt : -1L;

    private InstallationCheckBackoffs() {
    }

    public static InstallationCheckBackoff getDefault() {
        return DEFAULT;
    }
}
