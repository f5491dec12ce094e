package emoji2

import android.graphics.drawable.Drawable

/**
 * A tab of the emoji tab strip with its icon loaded: the strip draws drawable at width x height in
 * the tab's slot (null when the resource could not be loaded).
 */
class TabIcon(@JvmField val width: Int, @JvmField val height: Int, @JvmField val drawable: Drawable?)
