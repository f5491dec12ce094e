/*
 * Kinds of suggested account, parcelled by constant name, so renaming one breaks decoding.
 */
package com.yandex.passport.internal.network.response;

public enum SuggestedAccountKind {
    FULL,
    INSTANT
}
