package accounts.sync

import android.content.Context
import android.content.res.Configuration
import app.orientation.OrientationHelper

/** Whether [context]'s screen is in landscape orientation now (AccountSyncManager's migration updates read it). */
@Suppress("UnusedReceiverParameter")
internal fun OrientationHelper.isLandscape(context: Context): Boolean =
    context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
