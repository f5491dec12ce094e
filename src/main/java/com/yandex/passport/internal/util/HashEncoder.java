package com.yandex.passport.internal.util;

/**
 * The encoder of the hashes that the push subscriptions are keyed by (the process component's
 * getHashEncoder, made by ParseUtils.instance). No caller asks it anything yet.
 */
public final class HashEncoder {
}
