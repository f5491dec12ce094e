/*
 * Describes an account linked to a master account through masterUid, along with its display login,
 * public name, phone number, avatar and badges. equals and hashCode walk the same eight
 * properties, so a property added to one must be added to the other, or equal objects could hash
 * differently. toString prints the account type through toStringCompat rather than the type's own
 * toString.
 */
package com.yandex.passport.internal.entities

import com.yandex.passport.api.AccountType as LoginType
import com.yandex.passport.data.network.toStringCompat

internal data class MemberAccount(
    val uid: Uid,
    val masterUid: Uid,
    val accountType: LoginType,
    val displayLogin: String?,
    val publicName: String?,
    val phoneNumber: String,
    val avatarUrl: String?,
    val assignedBadges: Set<String>,
) {

    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + masterUid.hashCode()
        result = 31 * result + accountType.hashCode()
        // Each nullable field adds 0 when null, so two accounts that both lack a value still hash
        // alike.
        result = 31 * result + (displayLogin?.hashCode() ?: 0)
        result = 31 * result + (publicName?.hashCode() ?: 0)
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        // Set hashing does not depend on element order, so the same badges in a different
        // iteration order give the same result.
        result = 31 * result + assignedBadges.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberAccount) return false
        if (uid != other.uid) return false
        if (masterUid != other.masterUid) return false
        if (accountType != other.accountType) return false
        if (displayLogin != other.displayLogin) return false
        if (publicName != other.publicName) return false
        if (phoneNumber != other.phoneNumber) return false
        if (avatarUrl != other.avatarUrl) return false
        if (assignedBadges != other.assignedBadges) return false
        return true
    }

    override fun toString() =
        "MemberAccount(" +
                "uid=$uid, " +
                "masterUid=$masterUid, " +
                "accountType=${accountType.toStringCompat()}, " +
                "displayLogin=$displayLogin, " +
                "publicName=$publicName, " +
                "phoneNumber=$phoneNumber, " +
                "avatarUrl=$avatarUrl, " +
                "assignedBadges=$assignedBadges" +
                ")"

}
