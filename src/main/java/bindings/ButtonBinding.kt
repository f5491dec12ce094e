package bindings

import android.view.View

/** The views of a layout that holds one button (the suggestion bar's promo, kb_suggest_bar_promo_layout). */
class ButtonBinding(@JvmField val view: View)
