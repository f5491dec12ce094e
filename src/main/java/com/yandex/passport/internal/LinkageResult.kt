package com.yandex.passport.internal

/**
 * The linkage state of two accounts, as the linkage check gives it (CheckLinkagePerformer): its
 * [state] code (2 not linked, 3 the first account is the child, 4 the parent), the
 * [candidates] (the players the accounts share), and the declined and failed entries (none when
 * it comes from the check).
 */
data class LinkageResult(
    val state: Int,
    val candidates: List<String>,
    val declined: List<String>,
    val failed: Set<String>,
) {
    /** The linkage as the method hands it back: this state. */
    fun toLinkage(): LinkageResult = this
}
