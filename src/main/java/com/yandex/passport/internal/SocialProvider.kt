package com.yandex.passport.internal

/**
 * The outside identity provider of a social sign-in. Parcelled by name (ParcelableDispatchCreator
 * case 9 reads it back with valueOf); the names are those app.input3.Converters.toSocialName gives.
 */
enum class SocialProvider {
    VKONTAKTE,
    FACEBOOK,
    TWITTER,
    MAILRU,
    GOOGLE,
    ODNOKLASSNIKI,
    MICROSOFT,
    YAHOO,
    RAMBLER,
    ESIA,
    OTHER,
}
