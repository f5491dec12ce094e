package app.attrs

import android.content.res.TypedArray
import app.settings.compat.SettingsUtils
import ime.KeyStyle2

/**
 * The key view's key metrics from its key attributes (StyleableAttributes.keyboardKeys): the key
 * style they hold (SettingsUtils.readKeyStyle), or the style of a key without one (the defaults
 * that Key uses) when the theme sets none of them.
 */
fun TypedArray.parseKeyMetrics(): KeyStyle2? =
    SettingsUtils.readKeyStyle(this)
        ?: KeyStyle2(-1, 0.57f, -1, -1.0f, 0, -1.0f, 0, -1.0f, -1.0f, -1.0f, -1.0f, -1.0f, 0.0f, 0.0f, 0.0f)
