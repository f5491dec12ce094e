/*
 * Turns network results into master tokens or thrown exceptions, maps caught throwables to the
 * exceptions handed to callers, and parses legacy account extra data from JSON. The constructor's
 * kind chooses, for the life of the instance, which response and error shape execute expects.
 * execute, mapException and the companion helpers keep no other state between calls. The many
 * callback overrides do nothing when called. parseLegacyExtraData reads each child object through
 * optChildObject, decodes its value through optDecodedValue and takes the newest time through
 * optTime.
 */
package com.yandex.passport.data.network.token

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.widget.j_2
import cache.CacheKeyUpdater
import click.ClickCallbacks
import com.yandex.passport.R
import com.yandex.passport.api.exception.ApiUnknownException
import com.yandex.passport.api.exception.GenericPassportException
import com.yandex.passport.api.exception.LoginFailedException
import com.yandex.passport.api.exception.MessagePassportException
import com.yandex.passport.api.exception.PassportException
import com.yandex.passport.api.exception.WrappedApiException
import com.yandex.passport.api.exception.WrongServiceOrBrandException
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.exception.CommonException
import com.yandex.passport.common.logger.PassportLogger
import com.yandex.passport.common.network.BackendError
import com.yandex.passport.common.network.ErrorDetailResponse
import com.yandex.passport.common.network.ErrorListResponse
import com.yandex.passport.common.network.ErrorResponse
import com.yandex.passport.common.network.NetworkFailure
import com.yandex.passport.common.network.NetworkResult
import com.yandex.passport.common.network.NetworkSuccess
import com.yandex.passport.common.util.CommonUtils
import com.yandex.passport.data.exceptions.ApiErrorException
import com.yandex.passport.data.exceptions.BackendErrorException
import com.yandex.passport.data.exceptions.BaseCodedException
import com.yandex.passport.data.exceptions.ExpiredSessionException
import com.yandex.passport.data.exceptions.PassportApiException
import com.yandex.passport.data.models.DataRule
import com.yandex.passport.data.network.VersionRule
import com.yandex.passport.data.network.core.PassportUtils
import com.yandex.passport.data.network.core.RequestExecutor
import com.yandex.passport.data.network.core.ResponseUtils
import com.yandex.passport.internal.LegacyExtraData
import com.yandex.passport.internal.core.accounts.AccountsException
import com.yandex.passport.internal.link_auth.LinkAuthException
import diff.SettingsDiff
import display.DisplayMetricsHolder as DisplayHolder
import errors.toLimitName
import focus.FocusCallbacks
import app.keyboard3.InputCallback
import app.di3.PanelCallbacks
import progress.ProgressCallbacks
import session.SessionCallbacks
import app.style3.AccountSettings
import transport.TransportException
import java.io.IOException
import java.security.MessageDigest
import java.util.Collections
import org.json.JSONException
import org.json.JSONObject

/**
 * kind is the only field: the values 0 to 3 each select a token-response branch in execute, and
 * any other value passes the result to ResponseUtils.unwrap.
 */
class TokenResponseHelper(val kind: Int) : RequestExecutor, SessionCallbacks, PanelCallbacks, InputCallback,
    j_2, ClickCallbacks, ProgressCallbacks, CacheKeyUpdater, FocusCallbacks {

    /**
     * This and the other empty overrides are no-ops: calling them changes no state and has no
     * effect.
     */
    override fun reset() {}

    override fun onStateChanged(state: Int) {}

    override fun updateDiskCacheKey(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {}

    override fun dispose() {}

    override fun onSelected(position: Int) {}

    override fun onVisibilityChanged(visible: Boolean) {}

    override fun onHide() {}

    override fun onShow() {}

    override fun onKeyCode(keyCode: Int) {}

    override fun onLongPress(keyCode: Int) {}

    override fun onDismiss() {}

    override fun onMoveCursor(dx: Int, dy: Int, isFinalMovement: Boolean) {}

    override fun onRepeat() {}

    /**
     * The casts of response.value and response.error follow from kind, so a result of another
     * shape ends in ClassCastException. Each success branch wraps the token, and each failure
     * branch either throws or hands the code to PassportUtils.throwBackendError.
     */
    override fun execute(request: Any?, response: NetworkResult): Any? {
        return when (kind) {
            0 -> when (response) {
                is NetworkSuccess -> {
                    // A null, empty or "-" token becomes MasterToken(null): for example "abc"
                    // stays "abc", while "" and "-" both give null.
                    val token = (response.value as ParseClidsResponse).masterToken
                    // "-" stands for a missing token
                    MasterToken(if (token != null && token.length > 0 && token != "-") token else null)
                }
                is NetworkFailure -> {
                    val error = response.error as ErrorResponse
                    // Only a bad verification code becomes a BaseCodedException carrying the error
                    // name and the description, or an empty string when the description is null;
                    // every other code goes to throwBackendError.
                    if (error.error == BackendError.BAD_VERIFICATION_CODE) {
                        throw BaseCodedException(error.error.toString(), error.description ?: "")
                    }
                    PassportUtils.throwBackendError(error.error)
                }
            }
            1 -> when (response) {
                is NetworkSuccess -> {
                    val token = (response.value as TokenResponse).masterToken
                    MasterToken(if (token != null && token.length > 0 && token != "-") token else null)
                }
                is NetworkFailure -> {
                    val error = response.error as ErrorListResponse
                    val errors = error.errors
                    // If INVALID_GRANT or SESSIONID_INVALID appears anywhere in the list, the text
                    // of the whole list becomes the code, for example [INVALID_GRANT] rather than
                    // a single entry.
                    if (errors.any { it == BackendError.INVALID_GRANT || it == BackendError.SESSIONID_INVALID }) {
                        throw BaseCodedException(errors.toString(), error.description ?: "")
                    }
                    // Otherwise the single error field is tried first, then the first list entry.
                    // The error() call, which raises IllegalStateException, is reached when the
                    // single error is null and the list is empty.
                    val singleError = error.error
                    if (singleError != null) {
                        PassportUtils.throwBackendError(singleError)
                    }
                    val firstError = (errors as Iterable<BackendError>).firstOrNull()
                    if (firstError != null) {
                        PassportUtils.throwBackendError(firstError)
                    }
                    error("Internal error: Can't throw exception for error list $errors")
                }
            }
            2 -> when (response) {
                is NetworkSuccess -> {
                    val token = (response.value as AutoLoginResponse).masterToken
                    MasterToken(if (token != null && token.length > 0 && token != "-") token else null)
                }
                is NetworkFailure -> {
                    val error = response.error as ErrorResponse
                    // In this shape only INVALID_GRANT becomes a BaseCodedException; every other
                    // code goes to throwBackendError.
                    if (error.error == BackendError.INVALID_GRANT) {
                        throw BaseCodedException(error.error.toString(), error.description ?: "")
                    }
                    PassportUtils.throwBackendError(error.error)
                }
            }
            3 -> when (response) {
                is NetworkSuccess -> {
                    val token = (response.value as PayloadResponse).masterToken
                    MasterToken(if (token != null && token.length > 0 && token != "-") token else null)
                }
                is NetworkFailure -> {
                    // This kind never looks at backend codes: the error and description are joined
                    // with a space, so a null description shows as the text null.
                    val error = response.error as ErrorDetailResponse
                    throw PassportApiException("${error.error} ${error.description}")
                }
            }
            else -> ResponseUtils.unwrap(response)
        }
    }

    override fun onCompleted() {}

    /**
     * Wall-clock time, so the value can jump when the device clock is changed.
     */
    override fun currentTimeMillis(): Long = System.currentTimeMillis()

    override fun onRangeChanged(start: Int, end: Int, fromUser: Boolean) {}

    override fun onCancelled() {}

    /**
     * The view must be a TextView, or the cast throws. textSize is set in scaled pixels. Line
     * spacing gains an extra 1sp, converted to pixels with the held display metrics, and the
     * view's current multiplier is kept.
     */
    fun styleErrorText(view: View) = with(view as TextView) {
        textSize = 14f
        com.bumptech.glide.c_2.Z(this, R.color.passport_error_slab_text_primary)
        com.bumptech.glide.c_2.W(this, R.font.passport_text_font)
        setLineSpacing(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1f, DisplayHolder.displayMetrics),
            lineSpacingMultiplier
        )
    }

    /**
     * Each flag is true where that field differs between old and new, across the background, full,
     * config, basic, divider, compact and badge groups. backgroundText is true only when the text
     * appears or disappears. backgroundTextText is also true when both texts are set but differ,
     * for example "a" to "b". Scale and alpha count as changed when compareTo gives a nonzero
     * result rather than by !=.
     */
    fun compareSettings(old: AccountSettings, new: AccountSettings) = SettingsDiff(
        backgroundColor = old.background.color != new.background.color,

        backgroundFlag = old.background.flag != new.background.flag,

        backgroundTint = old.background.tint != new.background.tint,

        backgroundText = (old.background.text != null) != (new.background.text != null),
        backgroundTextText = old.background.text != new.background.text,

        backgroundAlpha = old.background.alpha compareTo new.background.alpha != 0,

        buttonEnabled = old.full.enabled != new.full.enabled,
        buttonColor = old.full.colorValue != new.full.colorValue,
        buttonScale = old.full.scale compareTo new.full.scale != 0,
        buttonBold = old.full.bold != new.full.bold,
        buttonSize = old.full.sizeValue != new.full.sizeValue,
        buttonItalic = old.full.italic != new.full.italic,
        buttonSpacing = old.full.spacingValue != new.full.spacingValue,
        buttonHeight = old.full.heightValue != new.full.heightValue,

        linkUnderline = old.config.underline != new.config.underline,
        linkColor = old.config.colorValue != new.config.colorValue,
        linkScale = old.config.scale compareTo new.config.scale != 0,
        linkBold = old.config.bold != new.config.bold,
        linkSize = old.config.sizeValue != new.config.sizeValue,
        linkItalic = old.config.italic != new.config.italic,
        linkSpacing = old.config.spacingValue != new.config.spacingValue,
        linkHeight = old.config.heightValue != new.config.heightValue,

        textEnabled = old.basic.enabled != new.basic.enabled,
        textColor = old.basic.colorValue != new.basic.colorValue,
        textScale = old.basic.scale compareTo new.basic.scale != 0,
        textBold = old.basic.bold != new.basic.bold,
        textSize = old.basic.sizeValue != new.basic.sizeValue,
        textItalic = old.basic.italic != new.basic.italic,
        textSpacing = old.basic.spacingValue != new.basic.spacingValue,

        dividerFlag = old.divider.enabled != new.divider.enabled,

        compactColor = old.compact.colorValue != new.compact.colorValue,
        compactScale = old.compact.scale compareTo new.compact.scale != 0,
        compactBold = old.compact.bold != new.compact.bold,
        compactSpacing = old.compact.spacingValue != new.compact.spacingValue,

        badgeColor = old.badge.colorValue != new.badge.colorValue
    )

    /**
     * The first matching branch wins, so a throwable that fits several types takes the earliest
     * one, and an unmatched throwable comes back unchanged. The defaults are built on each call
     * from ex. trackId appears only in the message for ApiErrorException, as "-1" when none is
     * given.
     */
    fun mapException(
        ex: Throwable,
        trackId: String = "-1",
        backendError: Exception = WrappedApiException(ex),
        codedError: PassportException = GenericPassportException(ex, 0),
        commonError: WrappedApiException = ApiUnknownException(),
        apiError: PassportException = WrappedApiException(ex)
    ): Throwable {
        // A MessagePassportException is rebuilt from its message, and a null message becomes the
        // text null. A LinkAuthException's error code is turned into a name by toLimitName.
        val result: Throwable = when (ex) {
            is ApiErrorException -> WrongServiceOrBrandException("The specified trackId '$trackId' is invalid.")
            is AccountsException -> GenericPassportException(ex, 0)
            is MessagePassportException -> MessagePassportException(ex.message.toString())
            is LinkAuthException -> LoginFailedException(ex.errorCode.toLimitName(), 0)
            is IOException, is JSONException, is TransportException -> WrappedApiException(ex)
            is BackendErrorException -> backendError
            is BaseCodedException -> codedError
            is CommonException -> commonError
            is PassportApiException -> apiError
            is ExpiredSessionException -> WrongServiceOrBrandException()
            else -> ex
        }
        return result
    }

    /** [mapException] with the exception for the sign-in API's own failures (apiError), as the Kotlin performers call it. */
    fun mapException(ex: Throwable, fallbackException: PassportException): Throwable =
        mapException(ex, apiError = fallbackException)

    /**
     * Holds stateless helpers; the JvmStatic bridge is the only one that needs an instance, and it
     * receives that instance as helper.
     */
    companion object {
        /**
         * [mapException] of [helper] in the form the Java performers call it: each set bit of
         * [mask] (bit 1 for trackId up to bit 5 for apiError) takes that argument's default.
         */
        @JvmStatic
        fun mapException(
            helper: TokenResponseHelper,
            ex: Throwable,
            trackId: String?,
            backendError: Exception?,
            codedError: PassportException?,
            commonError: WrappedApiException?,
            apiError: PassportException?,
            mask: Int,
        ): Throwable = helper.mapException(
            ex,
            if (mask and 2 != 0 || trackId == null) "-1" else trackId,
            if (mask and 4 != 0 || backendError == null) WrappedApiException(ex) else backendError,
            if (mask and 8 != 0 || codedError == null) GenericPassportException(ex) else codedError,
            if (mask and 16 != 0 || commonError == null) ApiUnknownException() else commonError,
            if (mask and 32 != 0 || apiError == null) WrappedApiException(ex) else apiError,
        )

        // Reads the val string of a child object and gives null when the object or the key is
        // missing; only a present string is passed to CommonUtils.decodeValue.
        fun optDecodedValue(json: JSONObject?): String? =
            json?.optString("val", null)?.let { CommonUtils.decodeValue(it) }

        // Returns null for a null input, and also when parseLegacyExtraData throws JSONException.
        // The failure is logged at level 5 only when the logger controller is enabled. Only
        // JSONException is caught, so exceptions of other types propagate.
        fun parseLegacyExtraDataSafe(extraDataString: String?): LegacyExtraData? =
            extraDataString?.let {
                try {
                    parseLegacyExtraData(it)
                } catch (e: JSONException) {
                    if (PassportLogger.controller.isEnabled()) {
                        PassportLogger.log(5, null, "invalid string", e)
                    }
                    null
                }
            }

        @Throws(JSONException::class)
        fun parseLegacyExtraData(extraDataString: String): LegacyExtraData {
            // An input that begins with @jsn has those four characters dropped, so "@jsn{...}" and
            // "{...}" parse alike.
            val rawJson = if (extraDataString.startsWith("@jsn")) {
                extraDataString.substring(4)
            } else {
                extraDataString
            }

            // Text that is not a JSON object throws JSONException here. A missing extra_data
            // object yields null, so every optChildObject call below yields null, every field
            // comes out null, and updatedAt is 0.
            val json = JSONObject(rawJson).optJSONObject("extra_data")
            val uidJson = optChildObject("_uid", json)
            val displayNameJson = optChildObject("_display_name", json)
            val defaultAvatarJson = optChildObject("_default_avatar", json)
            val avatarEmptyJson = optChildObject("_is_avatar_empty", json)
            val staffJson = optChildObject("_is_staff", json)
            val betaTesterJson = optChildObject("_is_beta_tester", json)
            val diskJson = optChildObject("disk.pincode", json)
            val mailJson = optChildObject("mail.pincode", json)

            // uid is parsed with toLong, and the three flags use toBoolean, which gives true only
            // for the text true, ignoring case.
            val uid = optDecodedValue(uidJson)?.toLong()
            val displayName = optDecodedValue(displayNameJson)
            val defaultAvatar = optDecodedValue(defaultAvatarJson)
            val avatarEmpty = optDecodedValue(avatarEmptyJson)?.toBoolean()
            val staff = optDecodedValue(staffJson)?.toBoolean()
            val betaTester = optDecodedValue(betaTesterJson)?.toBoolean()
            val diskPin = optDecodedValue(diskJson)
            val mailPin = optDecodedValue(mailJson)
            // updatedAt is the largest time among the eight children, and a missing child counts
            // as 0. For example, times 5 and 12 on two children and none elsewhere give 12.
            val updatedAt = Collections.max(
                listOf(
                    optTime(uidJson),
                    optTime(displayNameJson),
                    optTime(defaultAvatarJson),
                    optTime(avatarEmptyJson),
                    optTime(staffJson),
                    optTime(betaTesterJson),
                    optTime(diskJson),
                    optTime(mailJson)
                )
            )

            // The arguments are positional, so their order must match the LegacyExtraData
            // constructor.
            return LegacyExtraData(
                uid,
                displayName,
                defaultAvatar,
                avatarEmpty,
                staff,
                betaTester,
                diskPin,
                mailPin,
                updatedAt
            )
        }

        // A null json and a child that is missing or not an object both give null.
        fun optChildObject(name: String, json: JSONObject?): JSONObject? = json?.optJSONObject(name)

        // A null object gives 0, and a present object without a numeric time also gives 0, which
        // is the org.json optLong fallback.
        fun optTime(json: JSONObject?): Long = json?.optLong("time") ?: 0

        // Puts a raw value under the same val key that optDecodedValue reads; the value is stored
        // as given, with no call to CommonUtils.
        fun toJson(value: String): JSONObject = JSONObject().apply { put("val", value) }

        // primaryRule takes precedence and is tagged 1. fallbackRule, tagged 2, is used only when
        // primaryRule is null. With both null, error() throws IllegalStateException naming the
        // rule.
        fun toVersionedRule(dataRule: VersionRule): DataRule {
            val result = when {
                dataRule.primaryRule != null -> DataRule(1, dataRule.primaryRule)
                dataRule.fallbackRule != null -> DataRule(2, dataRule.fallbackRule)
                else -> error("unknown rule for version $dataRule")
            }
            return result
        }

        // With no id, photo outranks ai: isPhoto and isAi both true give photo, and both false
        // give new. The id CUSTOM_THEMES gives custom, and any other id, including an empty one,
        // gives built_in.
        fun resolveThemeType(id: String?, isPhoto: Boolean, isAi: Boolean): String {
            return when (id) {
                null -> when {
                    isPhoto -> "photo"
                    isAi -> "ai"
                    else -> "new"
                }
                "CUSTOM_THEMES" -> "custom"
                else -> "built_in"
            }
        }
    }
}
