package com.yandex.passport.internal.network.mappers

/**
 * The backend-answer mapper that the process component hands the account use cases and view
 * models (TryAddPlusDevice, MailishSocial, the SMS screens, BadgesSyncer ...): they keep it and
 * pass it on. The component casts its one environment mapper to it, and BadgesSyncer takes it as
 * its EnvironmentMapper, so it is a link of that chain (EnvironmentDataMapper extends it).
 */
open class ResponseMapper : NetworkMapper()
