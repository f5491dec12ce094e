package com.yandex.passport.api.limited

import com.yandex.passport.api.PassportLoginAction
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.internal.AnimationTheme
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.entities.TurboAuthParams
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.properties.BindPhoneProperties
import com.yandex.passport.internal.properties.SocialRegistrationProperties
import com.yandex.passport.internal.properties.VisualProperties
import com.yandex.passport.internal.properties.WebAmProperties

/**
 * What a sign-in is asked with: the accounts it may show (filter), how it looks, what it may do
 * (only add, only register, a preselected account or login), and what it passes on to the backend
 * and the web pages (source, analytics parameters, headers, origin). LoginProperties holds these
 * values; a builder or a host's own properties give them to PassportUtils.toLoginProperties.
 */
interface LoginPropertiesSource {
    val applicationPackageName: String?
    val filter: Filter
    val theme: PassportTheme
    val animationTheme: AnimationTheme?
    val selectedUid: Uid?
    val isAdditionOnlyRequired: Boolean
    val isRegistrationOnlyRequired: Boolean
    val socialConfiguration: PassportLoginAction?
    val loginHint: String?
    val socialRegistrationProperties: SocialRegistrationProperties
    val visualProperties: VisualProperties
    val bindPhoneProperties: BindPhoneProperties?
    val source: String?
    val analyticsParams: Map<String, String>
    val turboAuthParams: TurboAuthParams?
    val webAmProperties: WebAmProperties?
    val setAsCurrent: Boolean
    val additionalActionRequest: String?
    val headers: Map<String, String>
    val isUpgradePhonish: Boolean
    val origin: String?
}
