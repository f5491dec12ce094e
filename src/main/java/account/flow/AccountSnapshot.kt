/*
 * Holds one account's eight loaded fields as an immutable AccountRef value with field-wise
 * equality.
 */
package account.flow

internal data class AccountSnapshot(
    val uid: Long,
    val firstName: String?,
    val lastName: String?,
    val login: String?,
    val status: AccountStatus?,
    val isVerified: Boolean,
    val avatarUrl: String?,
    val phone: String?
) : AccountRef {

    /**
     * Hashes all eight fields in constructor order, matching data class equality, so equal
     * snapshots get equal hashes.
     */
    override fun hashCode(): Int =
        arrayOf<Any?>(uid, firstName, lastName, login, status, isVerified, avatarUrl, phone).contentHashCode()
}
