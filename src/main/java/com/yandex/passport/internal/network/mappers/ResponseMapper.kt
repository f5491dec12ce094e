package com.yandex.passport.internal.network.mappers

/**
 * The backend-answer mapper that the process component hands the account use cases and view
 * models (TryAddPlusDevice, MailishSocial, the SMS screens, BadgesSyncer ...): they keep it and
 * pass it on; none of them calls a member of it yet.
 */
class ResponseMapper
