package com.yandex.passport.internal.ui.bouncer.roundabout.items

/**
 * The social network a roundabout account row was signed in with; RoundaboutItemBinder.bindTitle
 * picks the network's name for the row's subtitle from it.
 */
enum class SocialType {
    VK,
    FB,
    TWITTER,
    OK,
    MAILRU,
    GOOGLE,
    ESIA,
}
