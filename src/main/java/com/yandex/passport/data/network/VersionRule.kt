package com.yandex.passport.data.network

/**
 * A rule the backend gives in two versions: [primaryRule] (version 1) when it has one, else
 * [fallbackRule] (version 2).
 */
class VersionRule(@JvmField val primaryRule: String?, @JvmField val fallbackRule: String?) {
    override fun toString(): String = "VersionRule(primaryRule=$primaryRule, fallbackRule=$fallbackRule)"
}
