package ru.yandex.androidkeyboard.ai.assistant.ui.suggestion

import android.view.View

/**
 * The view of the fix promo layout (ai_ghostwriter_fix_promo_view_root): its promo text button,
 * found once by AiFixPromoView.
 */
class FixPromoViewBinding(@JvmField val a: View) {
    /** The promo text button (the same view as a), as the promo's presenter names it. */
    @JvmField val button: View = a
}
