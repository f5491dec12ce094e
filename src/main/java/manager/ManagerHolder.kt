package manager

import android.app.Activity

/**
 * The permission manager's host: the activity (a PermissionActivity) on which permissions are
 * requested; TaggedHolder kind 11 reads its asked-before preferences from it.
 */
class ManagerHolder(@JvmField val activity: Activity)
