package com.yandex.srow.api;

/**
 * The social networks that the login screen can offer (PassportLoginProperties.getSocialConfiguration);
 * PassportSocialConfigurationKt maps each to its badge and name.
 */
public enum PassportSocialConfiguration {
    SOCIAL_VKONTAKTE,
    SOCIAL_FACEBOOK,
    SOCIAL_TWITTER,
    SOCIAL_ODNOKLASSNIKI,
    SOCIAL_MAILRU,
    SOCIAL_GOOGLE
}
