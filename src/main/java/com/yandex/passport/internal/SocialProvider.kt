package com.yandex.passport.internal

/**
 * The social network a social sign-in goes through. It travels in parcels by name
 * (ParcelableDispatchCreator case 9); the names are given nowhere else: the networks the sign-in
 * screens show a badge and a name for.
 */
enum class SocialProvider {
    VKONTAKTE,
    FACEBOOK,
    TWITTER,
    ODNOKLASSNIKI,
    MAILRU,
    GOOGLE,
}
