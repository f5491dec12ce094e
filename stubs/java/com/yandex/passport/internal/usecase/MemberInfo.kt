// Stand-in: one family member as the sign-in SDK's GetNotLoggedInMembersUseCase answers it, not in the tree; its fields only.
package com.yandex.passport.internal.usecase

import com.yandex.passport.internal.entities.Uid

class MemberInfo(
    val uid: Uid,
    val parentUid: Uid?,
    val displayName: String?,
    val publicName: String?,
    val firstName: String?,
    val lastName: String?,
    val memberType: String?,
    val features: List<String>,
)
