/*
 * Enumerates eight account flavors, from PORTAL through CHILDISH, as fixed constants.
 */
package com.yandex.passport.sloth.command.data;

public enum AccountFlavor {
    PORTAL,
    LITE,
    SOCIAL,
    PDD,
    PHONISH,
    MAILISH,
    MUSIC_PHONISH,
    CHILDISH
}
