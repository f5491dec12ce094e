package com.yandex.passport.internal.entities

import com.yandex.passport.api.PassportPartition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The backend's user info body is read into the account's user info. */
@RunWith(RobolectricTestRunner::class)
class UserInfoTest {

    @Test
    fun namesSecurityPartitionsCardsAndFamilyAreRead() {
        val info = UserInfo.fromJson(null, """{"uid":7,"display_name":"ann","primary_alias_type":1,
            "is_2fa_enabled":true,"partitions":["default","kinopoisk"],"plus_card":true,"has_family":true,
            "filter_params":{"a":["x","y"]},"master_uid":9,"firstname":"Ann","lastname":"Lee"}""", null)

        assertTrue(info.is2faEnabled)
        assertEquals(Partitions(listOf(PassportPartition("default"), PassportPartition("kinopoisk"))), info.partitions)
        assertTrue(info.hasPlusCard)
        assertTrue(info.hasFamily)
        assertEquals(mapOf("a" to setOf("x", "y")), info.filterParameters)
        assertEquals(9L, info.muidValue)
        assertEquals("Ann", info.firstName)
        assertEquals("Lee", info.lastName)
    }
}
