/*
 * Fifteen login action constants, with no values or behaviour attached here.
 */
package com.yandex.srow.api;

public enum PassportLoginAction {
    CAROUSEL,

    SOCIAL,

    PASSWORD,

    TOTP,

    REGISTRATION,

    PHONISH,

    AUTOLOGIN,

    EMPTY,

    MAILISH_GIMAP,

    MAGIC_LINK,

    TRACK_ID,

    QR_ON_TV,

    SMS,

    LOGIN_RESTORE,

	REG_NEO_PHONISH
}
