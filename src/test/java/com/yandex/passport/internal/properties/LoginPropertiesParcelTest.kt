package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.AccountType
import com.yandex.passport.api.PassportLoginAction
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.common.bitflag.EnumFlagHolder
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.SocialConfiguration
import com.yandex.passport.internal.SocialProvider
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.entities.Partitions
import com.yandex.passport.internal.ui.domik.DomikExternalAuthRequest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-in screens hand their properties on in intents: what is written must read back the same. */
@RunWith(RobolectricTestRunner::class)
class LoginPropertiesParcelTest {

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): Pair<T, ByteArray> {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        val bytes = parcel.marshall()
        parcel.setDataPosition(0)
        val read = creator.createFromParcel(parcel)
        parcel.recycle()
        return read to bytes
    }

    private fun bytesOf(value: Parcelable): ByteArray {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        return parcel.marshall().also { parcel.recycle() }
    }

    @Test
    fun loginPropertiesReadBackThroughTheSharedCreator() {
        val filter = Filter(Environment.PRODUCTION, null, EnumFlagHolder(listOf(AccountType.PORTAL, AccountType.PHONISH)), Partitions.EMPTY, emptyMap())
        val properties = LoginProperties(filter = filter, theme = PassportTheme.DARK, loginHint = "user", source = "keyboard", analyticsParams = mapOf("from" to "settings"))

        val (read, written) = roundTrip(properties, LoginProperties.CREATOR)

        assertEquals("user", read.loginHint)
        assertEquals(PassportTheme.DARK, read.theme)
        assertEquals(Environment.PRODUCTION, read.filter.primaryEnvironment)
        assertEquals(mapOf("from" to "settings"), read.analyticsParams)
        assertEquals(properties.visualProperties, read.visualProperties)
        assertArrayEquals(written, bytesOf(read))
    }

    @Test
    fun socialRequestReadsBackItsConfiguration() {
        val configuration = SocialConfiguration(PassportLoginAction.SOCIAL, SocialProvider.GOOGLE, "email", true, mapOf("hl" to "en"))
        val (read, _) = roundTrip(DomikExternalAuthRequest.Social(configuration), DomikExternalAuthRequest.Social.CREATOR)
        assertEquals(configuration, read.socialConfig)
    }
}
