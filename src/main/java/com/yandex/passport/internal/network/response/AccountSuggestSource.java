/*
 * Account suggestion sources, parcelled by constant name, so renaming one breaks decoding.
 */
package com.yandex.passport.internal.network.response;

public enum AccountSuggestSource {
    PORTAL,
    NEO_PHONISH
}
