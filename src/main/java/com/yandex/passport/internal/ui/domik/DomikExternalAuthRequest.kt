package com.yandex.passport.internal.ui.domik

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.SocialConfiguration

/**
 * Запрос на выполнение авторизации чере IdP
 */
sealed interface DomikExternalAuthRequest : Parcelable {
    /**
     * Социализация. Запрос аутентикации через внешнего ПРОВАЙДЕРА
     *
     * @param socialConfig провайдер и настройки
     */
    data class Social(val socialConfig: SocialConfiguration) : DomikExternalAuthRequest {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes only the configuration's own fields, with no type marker. Reading depends on
            // the creator of Social.
            socialConfig.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Social> = SocialCreator()
        }
    }

    /**
     * Сса(SAML). Запрос аутентикации через IDP.
     *
     * @param authUrl урл для начала аутентикации через IDP
     */
    data class SamlSso(val authUrl: String) : DomikExternalAuthRequest {
        /**
         * 0 means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The whole parcel is this single string.
            dest.writeString(authUrl)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SamlSso> = SamlSsoCreator()
        }
    }
}
