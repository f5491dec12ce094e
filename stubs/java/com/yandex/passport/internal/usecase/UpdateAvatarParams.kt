// Stand-in: the sign-in SDK's UpdateAvatarParams, not in the tree; the account's uid and the new avatar's address.
package com.yandex.passport.internal.usecase

import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.entities.Uid

class UpdateAvatarParams(val uid: Any?, val avatarPath: CommonUrl)
