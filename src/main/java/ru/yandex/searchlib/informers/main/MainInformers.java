/*
 * Holds the set of the three main informer names and the static checks the bar renderers use to
 * decide visibility.
 */
package ru.yandex.searchlib.informers.main;

import java.util.HashSet;
import java.util.Set;

public final class MainInformers {

    public static final Set<String> informerNames;
    static {
        // Capacity 3 matches the three names added below.
        informerNames = new HashSet<>(3);
        informerNames.add("traffic");
        informerNames.add("weather");
        informerNames.add("currency");
    }

    /** informerNames, by the name the home API retriever reads them. */
    public static final Set<String> INFORMER_NAMES = informerNames;

    public static boolean hasIcon(final String icon) {
        return icon != null;
    }

    /**
     * Accepts GREEN, YELLOW, RED and GREY, ignoring case. A null status returns false, because
     * equalsIgnoreCase(null) is false.
     */
    public static boolean isValidStatus(final String status) {
        return "GREEN".equalsIgnoreCase(status)
                || "YELLOW".equalsIgnoreCase(status)
                || "RED".equalsIgnoreCase(status)
                || "GREY".equalsIgnoreCase(status);
    }

    /**
     * The range is inclusive: 0 and 10 pass, while -1 and 11 fail.
     */
    public static boolean isValidValue(final int value) {
        return value >= 0 && value <= 10;
    }

    // -274 lies below absolute zero and marks a missing temperature
    public static boolean isValidTemperature(final Integer temp) {
        return temp != null && temp != -274;
    }
}
