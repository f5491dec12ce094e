package com.yandex.passport.data.network

/**
 * An answer that carries the account's user info in its own body, under its shrunk name: the three members
 * the answer has beside the user info ([a], [b], [c]; their types are given nowhere: the mapper hands them
 * on unread to [S3_2]).
 */
class Y3_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?)
