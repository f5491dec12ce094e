package passport.state

import android.content.Context
import app.permissions.ThemeIdentity
import De.PermissionViewModel

/** The permission requester's host (its settings activity), under the name the voice screen asks the permission manager with. */
internal val PermissionViewModel.permissionHost: Context get() = activity

/** The look of the permission request screen (the requester's theme), under the name the voice screen passes it by. */
internal val PermissionViewModel.permissionOptions: ThemeIdentity get() = permissionRequester
