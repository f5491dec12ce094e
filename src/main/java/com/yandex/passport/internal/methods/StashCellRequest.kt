/*
 * Wraps a single value under the descriptor that matches its type. The stored string can later be
 * resolved back to a StashCell entry, and a value that matches no cell's key throws an
 * IllegalStateException.
 */
package com.yandex.passport.internal.methods

import com.yandex.passport.internal.credentials.CredentialProvider
import com.yandex.passport.internal.entities.Cookie
import com.yandex.passport.internal.stash.StashCell

class StashCellRequest : ParamMethod {
    constructor(value: CredentialProvider?) : super(MethodDescriptors.PROVIDER, value)
    constructor(value: Cookie?) : super(MethodDescriptors.COOKIE, value)
    /**
     * Version 29 selects ParamKey.STASH_VALUE, and any other version, such as 28 or 30, selects
     * MethodParamKey.stashCell.
     */
    constructor(value: String?, version: Int) : super(
        if ((version == 29)) ParamKey.STASH_VALUE else MethodParamKey.stashCell,
        value
    )
    constructor(descriptor: MethodHandler, value: Any?) : super(descriptor, value)

    // Looks up the stash cell whose key equals the stored value.
    val findStashCell: StashCell
        get() = StashCell.entries.find { cell: StashCell -> cell.key == value }
            ?: error("no such cell $value")
}
