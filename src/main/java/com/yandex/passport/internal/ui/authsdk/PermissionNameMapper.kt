/*
 * Maps an external application permission to its name, as a function object usable wherever a
 * permission mapper is expected.
 */
package com.yandex.passport.internal.ui.authsdk

import com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult

object PermissionNameMapper : (ExternalApplicationPermissionsResult.Permission) -> Any? {
    override operator fun invoke(permission: ExternalApplicationPermissionsResult.Permission) = permission.name

}
