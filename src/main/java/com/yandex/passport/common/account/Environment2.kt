package com.yandex.passport.common.account

/**
 * The account environment as the SDK's common layer holds it: the same integers as
 * internal.Environment (PassportUiHelpers.toCommonEnvironment matches them by integer).
 */
enum class Environment2(val integer: Int) {
    PRODUCTION(1),
    TEAM_PRODUCTION(2),
    TESTING(3),
    TEAM_TESTING(4),
    RC(5),
}
