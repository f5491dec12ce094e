/*
 * Fills one account row holder from a RoundaboutItem, with each bind method covering one part of
 * the row. The avatar and badge icons are loaded asynchronously through Coil. The background and
 * top margin are chosen by the item's kind, and the title by the runtime type of its content. The
 * badges become non-clickable chips, and the row's spoken description is built from them. Nothing
 * is stored between calls. bindBadges reads the text already shown in nameView and titleView, so
 * the title and name must be bound before it for that description to be current.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items

import android.text.BidiFormatter
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.graphics.Bitmap
import android.graphics.Color
import android.content.res.ColorStateList
import android.content.res.Configuration
import coil.imageLoader
import coil.request.ImageRequest
import androidx.core.content.ContextCompat
import coil.target.ImageViewTarget
import com.google.android.material.chip.Chip
import com.yandex.passport.R
import com.yandex.passport.internal.badges.LocalizedText
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutDimens
import com.yandex.passport.internal.ui.bouncer.roundabout.avatar.AvatarBorderTransformation
import com.yandex.passport.internal.ui.bouncer.roundabout.avatar.AvatarTransformation
import com.yandex.passport.internal.ui.bouncer.roundabout.items.SocialType.*
import com.yandex.passport.internal.utils.ChipImageTarget
import com.yandex.passport.common.util.PassportUiUtils as CommonUtils
import java.util.Locale
import display.DisplayMetricsHolder
import app.ui.helpers.UiHelpers
import com.yandex.passport.internal.ui.bouncer.roundabout.items.SocialItem as CardPayload
// The row kinds under the names bindTitle's branches use: an ordinary account shows name and secondary
// name, a phonish one its fallback (phone), portal/lite/team ones name and login, a child one the
// child label.
import com.yandex.passport.internal.ui.bouncer.roundabout.items.DefaultItem as GetAllAccountsContinuation
import com.yandex.passport.internal.ui.bouncer.roundabout.items.CompactItem as TryAutoLoginContinuation
import com.yandex.passport.internal.ui.bouncer.roundabout.items.PortalItem as ButtonsHolder
import com.yandex.passport.internal.ui.bouncer.roundabout.items.PrimaryItem as ElementType
import com.yandex.passport.internal.ui.bouncer.roundabout.items.TeamItem as ClickCallback
import com.yandex.passport.internal.ui.bouncer.roundabout.items.ArchiveItem as AccountRepository

internal object RoundaboutItemBinder {
    @JvmStatic
    fun bindAvatar(holder: FullscreenElement, item: RoundaboutItem) {
        // The holder's context supplies resources and the current night-mode configuration.
        val context = holder.root.context
        // With no avatar URL an empty request replaces any pending one and shows the unknown-user
        // image.
        val avatarUrl = item.avatarUrl ?: run {
            holder.avatarView.context.imageLoader.enqueue(
                ImageRequest.Builder(holder.avatarView.context)
                    .data(null)
                    .target(ImageViewTarget(holder.avatarView))
                    .fallback(R.drawable.passport_icon_user_unknown)
                    .build()
            )
            // Returning here skips the normal request, so no transformation or cache key is
            // applied to the fallback image.
            return
        }
        val imageLoader = holder.avatarView.context.imageLoader
        // Ключ кэша зависит от ночного режима, так как аватар отрисовывается по-разному
        val cacheKey = context.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK).toString() + avatarUrl
        // Masking uiMode leaves only the night bits, so the prefix is "32" when night mode is on
        // and "16" when it is off. For example, "32" + url and "16" + url are cached as two
        // separate bitmaps.
        val request = ImageRequest.Builder(holder.avatarView.context)
            .data(avatarUrl)
            .target(ImageViewTarget(holder.avatarView))
            .crossfade(true)
            .diskCacheKey(cacheKey)
            .memoryCacheKey(cacheKey)
            .placeholder(R.drawable.passport_icon_user_unknown)
            .transformations(
                AvatarBorderTransformation(RoundaboutDimens.touchTargetSize, item.showBorder),
                AvatarTransformation(context, item.content)
            )
            .build()
        // enqueue returns immediately, and the ImageViewTarget sets the drawable once decoding and
        // both transformations finish.
        imageLoader.enqueue(request)
    }

    @JvmStatic
    fun bindBackground(holder: FullscreenElement, item: RoundaboutItem) {
        val context = holder.root.context
        // The when covers all four kinds. TOP, MIDDLE and BOTTOM use upper, middle and lower
        // drawables, while ACCOUNT has its own standalone drawable.
        when (item.kind) {
            RoundaboutItem.Kind.ACCOUNT -> {
                holder.root.background = ContextCompat.getDrawable(context, R.drawable.passport_roundabout_account)
            }
            RoundaboutItem.Kind.TOP -> {
                holder.root.background = ContextCompat.getDrawable(context, R.drawable.passport_roundabout_master_upper)
            }
            RoundaboutItem.Kind.MIDDLE -> {
                holder.root.background = ContextCompat.getDrawable(context, R.drawable.passport_roundabout_master_middle)
            }
            RoundaboutItem.Kind.BOTTOM -> {
                holder.root.background = ContextCompat.getDrawable(context, R.drawable.passport_roundabout_master_lower)
            }
        }
    }

    @JvmStatic
    fun bindBadges(holder: FullscreenElement, item: RoundaboutItem) {
        val context = holder.root.context
        // For badges A and B this yields the badges string filled with "A, B". An empty list
        // yields "", so the account description still formats with an empty last argument.
        val contentDescription = item.badges.takeIf { it.isNotEmpty() }?.let { badges ->
            context.getString(
                R.string.passport_recyclerview_item_description_badges,
                badges.joinToString(", ") { LocalizedText.resolveForCurrentLocale(it) }
            )
        } ?: ""
        // This reads the views' current text rather than the item's, so it reflects whatever the
        // earlier bind calls put there.
        holder.root.contentDescription = context
            .getString(R.string.passport_recyclerview_item_description_account, holder.nameView.text, holder.titleView.text, contentDescription)
        // When the list is empty the group is only hidden. Its old chips stay attached but are not
        // shown.
        holder.badgesGroup.visibility = if (item.badges.isNotEmpty()) View.VISIBLE else View.GONE
        if (holder.badgesGroup.visibility == View.VISIBLE) {
            // Chips from an earlier bind of this holder are removed before new ones are added, so
            // badges never pile up.
            holder.badgesGroup.removeAllViews()
            item.badges.forEach { badge ->
                val uiMode = context.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)
                val badgeText = LocalizedText.resolveForCurrentLocale(badge)
                val chip = Chip(holder.context).apply {
                    // Sizes are in dp multiplied by screen density. At density 3.0 the chip is at
                    // most 600 px wide and at least 72 px tall.
                    maxWidth = (200 * DisplayMetricsHolder.metrics.density).toInt()
                    minHeight = (24f * DisplayMetricsHolder.metrics.density).toInt()
                    chipMinHeight = 24f * DisplayMetricsHolder.metrics.density
                    chipIconSize = 14 * DisplayMetricsHolder.metrics.density
                    chipStartPadding = 6f * DisplayMetricsHolder.metrics.density
                    chipEndPadding = 6f * DisplayMetricsHolder.metrics.density
                    iconStartPadding = 2f * DisplayMetricsHolder.metrics.density
                    iconEndPadding = 2f * DisplayMetricsHolder.metrics.density
                    textStartPadding = 3 * DisplayMetricsHolder.metrics.density
                    // This uses the plain float text size setter, which is in sp, not the pixel
                    // values computed from density above.
                    textSize = 14.0f
                    com.bumptech.glide.c_2.Z(this, R.color.passport_roundabout_text_primary)
                    com.bumptech.glide.c_2.W(this, 2131296266)
                    ellipsize = TextUtils.TruncateAt.END
                    text = badgeText
                    // Without this, a Material chip pads itself out to the minimum touch target
                    // and would be taller than the 24 dp set above.
                    setEnsureMinTouchTargetSize(false)
                    c(0)
                    // Turning off clicks, the ripple and the state animator makes the chip a
                    // static label.
                    isClickable = false
                    shapeAppearanceModel = shapeAppearanceModel.g(8 * DisplayMetricsHolder.metrics.density)
                    rippleColor = ColorStateList.valueOf(Color.TRANSPARENT)
                    stateListAnimator = null
                    chipBackgroundColor =
                        ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this.context, R.color.passport_roundabout_background))
                    // Vertical padding is zeroed while the horizontal padding is kept, so the
                    // chip's own minimum height sets its height.
                    setPadding(paddingLeft, 0, paddingRight, 0)
                }
                holder.badgesGroup.addView(chip)

                val darkTheme = uiMode == Configuration.UI_MODE_NIGHT_YES
                val language = Locale.getDefault().language
                // In night mode the URL comes from badge.links, otherwise from badge.descriptions,
                // resolved for the default locale's language.
                val url = LocalizedText.resolveLocalized(
                    language,
                    if (darkTheme) badge.links else badge.descriptions
                )
                // ChipImageTarget puts the loaded bitmap on the chip. The placeholder drawable
                // shows while loading and also on any load error.
                chip.context.imageLoader.enqueue(
                    ImageRequest.Builder(chip.context)
                        .data(url)
                        .target(ChipImageTarget(chip))
                        .placeholder(R.drawable.passport_roundabout_account_badge_icon_placeholder)
                        .error(R.drawable.passport_roundabout_account_badge_icon_placeholder)
                        .bitmapConfig(Bitmap.Config.ARGB_8888)
                        .build()
                )
                // Each chip is hidden from accessibility services because its text is already read
                // out in the row description set above.
                chip.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
    }

    @JvmStatic
    fun bindTitle(holder: FullscreenElement, item: RoundaboutItem) {
        val context = holder.root.context
        // unicodeWrap isolates names of the opposite text direction, so joining them with a bullet
        // does not reorder the parts.
        val bidiFormatter = BidiFormatter.getInstance()
        // The title is picked by the content's runtime type. Any type not listed gives null, which
        // hides the title below.
        val title = when (item.content) {
            is GetAllAccountsContinuation -> {
                CommonUtils.joinWithBullet(bidiFormatter.unicodeWrap(item.name), item.secondaryName)
            }
            is TryAutoLoginContinuation -> {
                CommonUtils.joinWithBullet(null, item.fallbackName)
            }
            is ButtonsHolder, is ElementType, is ClickCallback -> {
                CommonUtils.joinWithBullet(bidiFormatter.unicodeWrap(item.name), item.fallbackName)
            }
            is AccountRepository -> {
                CommonUtils.joinWithBullet(context.getString(R.string.passport_child_label), item.secondaryName)
            }
            is CardPayload -> {
                // The when is exhaustive over the seven SocialType values, so each social type
                // maps to one network name string.
                val socialResId: Int = when (item.content.socialType) {
                    VK -> R.string.passport_am_social_vk
                    FB -> R.string.passport_am_social_fb
                    TWITTER -> R.string.passport_am_social_twitter
                    OK -> R.string.passport_am_social_ok
                    MAILRU -> R.string.passport_am_social_mailru
                    GOOGLE -> R.string.passport_am_social_google
                    ESIA -> R.string.passport_am_social_esia
                }
                CommonUtils.joinWithBullet(
                    bidiFormatter.unicodeWrap(item.name),
                    if (socialResId == View.NO_ID) "" else UiHelpers.getAppContext().resources.getString(socialResId)
                )
            }
            else -> null
        }
        holder.titleView.apply {
            setText(title)
            // A null or blank title sets the view to GONE, so the row collapses instead of leaving
            // an empty line.
            visibility = if (text != null && !text.isBlank()) View.VISIBLE else View.GONE
        }
    }

    @JvmStatic
    fun bindTopMargin(holder: FullscreenElement, item: RoundaboutItem) {
        // ACCOUNT and TOP rows get 6 dp above them, while MIDDLE and BOTTOM rows get 2 dp. At
        // density 2.0 that is 12 px versus 4 px, so a grouped block sits close together.
        when (item.kind) {
            RoundaboutItem.Kind.ACCOUNT, RoundaboutItem.Kind.TOP -> {
                (holder.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin = (6 * DisplayMetricsHolder.metrics.density).toInt()
                // Assigning the layout params back is what requests a new layout; changing the
                // margin in place alone does not.
                holder.root.layoutParams = (holder.root.layoutParams as ViewGroup.MarginLayoutParams)
            }
            RoundaboutItem.Kind.MIDDLE, RoundaboutItem.Kind.BOTTOM -> {
                (holder.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin = (2 * DisplayMetricsHolder.metrics.density).toInt()
                holder.root.layoutParams = (holder.root.layoutParams as ViewGroup.MarginLayoutParams)
            }
        }
    }
}
