package com.yandex.passport.internal.ui.bouncer.roundabout.items

import com.yandex.passport.internal.badges.LocalizedText
import com.yandex.passport.internal.entities.Uid

/**
 * One row of the roundabout account list as RoundaboutItemBinder shows it: what kind of account it
 * is (content), where the row sits in its group (kind: a lone account, or the top, middle or
 * bottom of a group), the names its title is made of, its avatar (with or without a border) and
 * its badges.
 */
internal data class RoundaboutItem(
    val content: ItemKind,
    val kind: Kind,
    @JvmField val name: String?,
    val secondaryName: String?,
    val fallbackName: String?,
    val avatarUrl: String?,
    val showBorder: Boolean,
    @JvmField val badges: List<LocalizedText>,
    /** The row's account, which a click on the row signs in with (RoundaboutClickAction); none: the click does nothing. */
    @JvmField val uid: Uid? = null,
) {
    enum class Kind { ACCOUNT, TOP, MIDDLE, BOTTOM }
}

/** A social account's network: SocialItem's provider code (1..7) in SocialType's order. */
internal val SocialItem.socialType: SocialType get() = SocialType.values()[provider - 1]

/** material's ShapeAppearanceModel.withCornerSize under the shrunk name the binder calls (g). */
internal fun com.google.android.material.shape.ShapeAppearanceModel.g(cornerSize: Float) = withCornerSize(cornerSize)

/** material's Chip.ensureAccessibleTouchTarget under the shrunk name the badge binder calls (c): 0 = no extra touch area. */
internal fun com.google.android.material.chip.Chip.c(minTargetPx: Int) = ensureAccessibleTouchTarget(minTargetPx)
