package model

import java.util.Date

/** A settings backup as the backup store keys it: the device model, the backup's address and its date. */
class BackupEntry(
    @JvmField val model: String,
    @JvmField val version: String?,
    @JvmField val date: Date,
)
