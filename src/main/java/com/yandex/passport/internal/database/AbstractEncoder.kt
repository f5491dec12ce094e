/*
 * Supplies a base kotlinx.serialization encoder that rejects every primitive and null unless a
 * subclass overrides the matching method, plus a companion of static helpers. Each *Element method
 * calls encodeElement with the descriptor and index first, then the plain value method, so a
 * subclass can track position in one place. beginStructure, beginCollection and encodeInline all
 * return this, so nested values go through the same instance and share its state. The companion
 * holds Compose widgets, Lottie and transition builders from JSON, measure-spec and
 * constraint-grouping helpers, Auth SDK property building from an Activity and Bundle, and cursor
 * and date parsing.
 */
package com.yandex.passport.internal.database

import x0.a
import D8.W7_2
import D8.X7_2
import D8.Y7_2
import D8.Z7_2
import D8.a8_2
import D8.b8_2
import D8.c8_2
import D8.d8_2
import D8.e8_2
import D8.t0_2
import D8.u0_2
import D8.u7_2
import D8.v0_2
import D8.v7_2
import android.app.Activity
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure
import androidx.constraintlayout.core.widgets.analyzer.Grouping
import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import builders.FilterBuilder
import com.yandex.passport.api.AccountType
import com.yandex.passport.api.PassportTheme as PassportTheme2
import com.yandex.passport.common.util.CursorUtil
import com.yandex.passport.common.util.ExternalOrEmbeddedSource
import com.yandex.passport.common.util.PassportDialog
import com.yandex.passport.common.util.copyWebAmProperties
import com.yandex.passport.data.network.core.AnimationInterpolators
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.entities.PackageSignature
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.properties.BindPhoneProperties
import com.yandex.passport.internal.properties.LoginPropertiesBuilder
import com.yandex.passport.internal.properties.TurboAppAuthProperties
import com.yandex.passport.internal.ui.authsdk.AuthSdkProperties
import com.yandex.passport.internal.util.ResultUtils
import filters.FilterConverter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import org.json.JSONArray
import org.json.JSONObject

/**
 * kind selects how toString and hashCode behave; the encoding methods never read it.
 */
abstract class AbstractEncoder(val kind: Int) : Encoder, CompositeEncoder {

    override fun encodeLong(value: Long) {
        throwUnsupported(value)
    }

    /**
     * Returning true makes properties that still hold their default value get written too, not
     * skipped.
     */
    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean = true

    /**
     * Records the element position first, then returns this encoder for the inline value, since
     * encodeInline ignores the element descriptor it is given.
     */
    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder {
        encodeElement(descriptor, index)
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    /**
     * The declared collection size is dropped, and a collection is handled exactly like any other
     * structure.
     */
    override fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder =
        beginStructure(descriptor)

    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) {
        encodeElement(descriptor, index)
        encodeShort(value)
    }

    override fun encodeString(value: String) {
        throwUnsupported(value)
    }

    /**
     * Every *Element method calls this hook before writing its value, so overriding it is how a
     * subclass learns the descriptor and index of the value that comes next; the default does
     * nothing.
     */
    open fun encodeElement(descriptor: SerialDescriptor, index: Int) {}

    /**
     * Each unsupported encodeX routes here, so one override can change the failure for all
     * primitive types; the message names the value's runtime class and the encoder class.
     */
    open fun throwUnsupported(value: Any) {
        throw SerializationException("Non-serializable ${value::class} is not supported by ${this::class} encoder")
    }

    /**
     * The same instance keeps encoding the fields of the nested structure, so any position state a
     * subclass holds carries across nesting levels.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder = this

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    ) {
        encodeElement(descriptor, index)
        // A nullable serializer handles null itself, so the value goes through unchanged; with a
        // non-nullable serializer a null goes to encodeNull, which throws unless a subclass
        // overrides it.
        if (serializer.descriptor.isNullable) {
            encodeSerializableValue(serializer, value as T)
        } else if (value == null) {
            encodeNull()
        } else {
            encodeSerializableValue(serializer, value)
        }
    }

    override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
        serializer.serialize(this, value)
    }

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        encodeElement(descriptor, index)
        encodeLong(value)
    }

    override fun encodeNull() {
        throw SerializationException("'null' is not supported by default")
    }

    override fun encodeInline(descriptor: SerialDescriptor): Encoder = this

    /**
     * With kind 15 the hash comes from toString, which gives the simple class name, so two
     * instances of the same class hash equally; other kinds keep identity hashing.
     */
    override fun hashCode(): Int = when (kind) {
        15 -> toString().hashCode()
        else -> super.hashCode()
    }

    /**
     * The element index reaches throwUnsupported boxed as an Int, so the error message names Int,
     * not the enum.
     */
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        throwUnsupported(index)
    }

    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        encodeElement(descriptor, index)
        encodeFloat(value)
    }

    /**
     * Nothing marks a non-null value, so a subclass that overrides encodeNull must tell null from
     * non-null some other way.
     */
    override fun encodeNotNullMark() {}

    override fun encodeDouble(value: Double) {
        throwUnsupported(value)
    }

    override fun encodeShort(value: Short) {
        throwUnsupported(value)
    }

    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) {
        encodeElement(descriptor, index)
        encodeChar(value)
    }

    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
        encodeElement(descriptor, index)
        encodeByte(value)
    }

    override fun encodeByte(value: Byte) {
        throwUnsupported(value)
    }

    override fun encodeBoolean(value: Boolean) {
        throwUnsupported(value)
    }

    override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T
    ) {
        encodeElement(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    override fun encodeFloat(value: Float) {
        throwUnsupported(value)
    }

    override fun encodeChar(value: Char) {
        throwUnsupported(value)
    }

    /**
     * For kind 15 this gives the simple class name, or "null" for a class without one; other kinds
     * keep the default Object text.
     */
    override fun toString(): String = when (kind) {
        15 -> this::class.simpleName.toString()
        else -> super.toString()
    }

    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        encodeElement(descriptor, index)
        encodeBoolean(value)
    }

    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        encodeElement(descriptor, index)
        encodeString(value)
    }

    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        encodeElement(descriptor, index)
        encodeInt(value)
    }

    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        encodeElement(descriptor, index)
        encodeDouble(value)
    }

    override fun encodeInt(value: Int) {
        throwUnsupported(value)
    }

    companion object {
        /**
         * Fixed-size action button, 48 dp tall and full width with 12 dp rounded corners; only the
         * container colour goes into ButtonDefaults, while contentColor and count go straight to
         * ActionButtonContent.
         */
        @JvmStatic
        @Composable
        fun showActionButton(
            modifier: Modifier,
            onClick: () -> Unit,
            containerColor: Color,
            contentColor: Color,
            count: Int
        ) {
            Button(
                onClick = onClick,
                modifier = U9.b_2.H(modifier).height(48.dp).fillMaxWidth(1.0f),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = containerColor)
            ) {
                ActionButtonContent(count, contentColor)
            }
        }

        /**
         * Clickable title and optional subtitle row that opens an edit dialog; value is shown
         * through toString, and onValueChange gets the edited text only when the dialog confirms.
         */
        @JvmStatic
        @Composable
        fun showTitledMessage(
            title: String,
            subtitle: String?,
            dialogTitle: String,
            value: Any,
            onValueChange: (String) -> Unit,
            modifier: Modifier = Modifier
        ) {
            // rememberSaveable keeps the open or closed state across configuration changes, so an
            // open dialog is shown again after recreation.
            val dialogShown = rememberSaveable { mutableStateOf(false) }
            Column(
                modifier = modifier
                    .fillMaxWidth(1.0f)
                    .wrapContentHeight()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = { dialogShown.value = true }
                    )
                    .padding(16.dp)
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 18.sp,
                    lineHeight = 22.sp
                )
                // A null subtitle leaves out the second Text and its 4 dp top gap, so the row is
                // only as tall as the title plus padding.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.padding(top = 4.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 14.sp,
                        lineHeight = 17.sp
                    )
                }
            }
            if (dialogShown.value) {
                showTitledBlock(
                    dialogTitle,
                    value.toString(),
                    { newValue ->
                        onValueChange(newValue)
                        dialogShown.value = false
                    },
                    { dialogShown.value = false }
                )
            }
        }

        /**
         * The button's container, content and disabled content colours are all transparent, so
         * what it looks like depends on the colours FooterButtonContent sets itself; padding is 2
         * dp horizontal and 12 dp vertical.
         */
        @JvmStatic
        @Composable
        fun showFooterButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
            TextButton(
                onClick = onClick,
                modifier = modifier.padding(top = 4.dp),
                colors = ButtonDefaults.textButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = Color.Transparent,
                    disabledContentColor = Color.Transparent
                ),
                contentPadding = PaddingValues(2.dp, 12.dp)
            ) {
                FooterButtonContent()
            }
        }

        /**
         * Default-styled Button with 2 dp horizontal and 32 dp vertical padding around
         * IndicatorButtonContent.
         */
        @JvmStatic
        @Composable
        fun showIndicator(onClick: () -> Unit, modifier: Modifier = Modifier) {
            Button(
                onClick = onClick,
                modifier = modifier,
                contentPadding = PaddingValues(2.dp, 32.dp)
            ) {
                IndicatorButtonContent()
            }
        }

        @JvmStatic
        @Composable
        fun showCaption(text: String, modifier: Modifier) {
            Text(
                text = text,
                modifier = modifier.padding(start = 4.dp),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 18.sp
            )
        }

        /**
         * Wraps TitledBlockContent in a PassportDialog; the same onDismiss is passed both to the
         * dialog and to the content, so either can close it.
         */
        @JvmStatic
        @Composable
        fun showTitledBlock(
            title: String,
            value: String,
            onValueChange: (String) -> Unit,
            onDismiss: () -> Unit
        ) {
            PassportDialog(onDismiss) {
                TitledBlockContent(title, value, onValueChange, onDismiss)
            }
        }

        /**
         * A lottie_url string wins over an embedded lottie_json object; a lottie_url of any other
         * JSON type is ignored, and null comes back when neither key gives a usable value.
         */
        @JvmStatic
        fun parseLottie(json: JSONObject): ExternalOrEmbeddedSource? {
            val obj = json.opt("lottie_url")
            val url: String? = if (obj is String) obj else null
            if (url != null) {
                return app.lottie.source.ExternalSource(url)
            }
            val optJSONObject = json.optJSONObject("lottie_json")
            return optJSONObject?.let { app.lottie.source.EmbeddedSource(it) }
        }

        /**
         * Returns lottie_url only when it is a JSON string; a number, object or missing key gives
         * null.
         */
        @JvmStatic
        fun parseLottieUrl(json: JSONObject): String? {
            val obj = json.opt("lottie_url")
            return obj as? String
        }

        /**
         * Turns each listed subtype into a string: four cases read a.a directly and four cast a.b
         * to String, which throws ClassCastException if a.b holds another type; any other subtype
         * throws NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun extractValue(variable: e8_2): String = when (variable) {
            is X7_2 -> variable.a.a
            is a8_2 -> variable.a.a
            is b8_2 -> variable.a.a
            is c8_2 -> variable.a.b as String
            is Y7_2 -> variable.a.a
            is d8_2 -> variable.a.b as String
            is Z7_2 -> variable.a.b as String
            is W7_2 -> variable.a.b as String
            else -> throw NoWhenBranchMatchedException()
        }

        /**
         * A missing key gives 1, and a present but non-numeric value gives 0 through optInt, so
         * {"repeat_count":"x"} yields 0.
         */
        @JvmStatic
        fun getRepeatCount(json: JSONObject): Int {
            return if (json.has("repeat_count")) json.optInt("repeat_count") else 1
        }

        /**
         * Only the exact text "reverse" gives 2; a missing key, an empty string or any other text
         * gives 1.
         */
        @JvmStatic
        fun getRepeatMode(json: JSONObject): Int {
            val optString = json.optString("repeat_mode")
            return if (optString == "reverse") 2 else 1
        }

        /**
         * Maps value into an offset inside the start..end span, where the order of the two checks
         * depends on reversed. Example with start 10 and end 30: not reversed, value 15 passes
         * start <= value and gives 5; reversed, value 15 passes 20 > 15 and gives 15 unchanged.
         */
        @JvmStatic
        fun resolveOffset(value: Int, start: Int, end: Int, reversed: Boolean): Int {
            if (start < end) {
                if (if (!reversed) start <= value else end - start > value) {
                    return if (reversed) value else value - start
                }
                // Second chance with the two checks swapped. Not reversed, value 5 (below start
                // but under the span width 20) gives 5; reversed, value 25 (not under width 20 but
                // at least start) gives 15.
                if (if (reversed) start <= value else end - start > value) {
                    return if (!reversed) value else value - start
                }
                // A value that fails both checks gives 0 when not reversed; when reversed it falls
                // through to end - start, the whole span width.
                if (!reversed) {
                    return 0
                }
            } else if (reversed) {
                return 0
            }
            return end - start
        }

        /**
         * Fade plus a q7.h_2 built from the resolved config with a null second argument, all under
         * one b7.a_2 interpolator set on the whole set.
         */
        @JvmStatic
        fun buildTransitionSet(transitionConfig: v7_2, resolver: p8.h_2): TransitionSet = TransitionSet()
            .addTransition(Fade())
            .addTransition(q7.h_2(transitionConfig.g.b(resolver) as u7_2, null))
            .setInterpolator(b7.a_2())

        @JvmStatic
        fun isEqual(first: Int, second: Int): Boolean = first == second

        /**
         * Puts widget into a group in chains for one orientation and returns that group
         * (the constraint solver's grouping step: constraintlayout-core's Grouping.findDependents).
         */
        @JvmStatic
        fun addToChain(
            widget: ConstraintWidget,
            orientation: Int,
            chains: ArrayList<WidgetGroup>,
            chain: WidgetGroup?
        ): WidgetGroup = Grouping.findDependents(widget, orientation, chains, chain)

        /**
         * Builds a new BindPhoneProperties in which uid goes through Uid.from and webAmProperties
         * through copyWebAmProperties when present; the other fields go into the constructor as
         * the same references.
         */
        @JvmStatic
        fun copyBindPhoneProperties(properties: BindPhoneProperties): BindPhoneProperties {
            val uid = Uid.from(properties.uid)
            val webAmProperties = properties.webAmProperties
            val webAmPropertiesCopy = if (webAmProperties != null) copyWebAmProperties(webAmProperties) else null
            return BindPhoneProperties(
                properties.theme,
                uid,
                properties.phoneNumber,
                properties.isPhoneEditable,
                webAmPropertiesCopy,
                properties.partitions,
                properties.headers
            )
        }

        /**
         * Builds AuthSdkProperties from the launching Activity and its extras: a
         * turbo_app_auth_properties parcel takes a short path, and otherwise legacy
         * com.yandex.auth keys are read one by one with defaults.
         */
        @JvmStatic
        fun createAuthSdkProperties(activity: Activity, bundle: Bundle): AuthSdkProperties {
            var callingPackage: String? = activity.callingPackage
            // A request from the app's own package is treated as having no external caller, which
            // also makes getSignatureFingerprint return null below.
            if (callingPackage == activity.packageName) {
                callingPackage = null
            }
            val turboAppProperties = bundle.getParcelable<TurboAppAuthProperties>("turbo_app_auth_properties")
            if (turboAppProperties != null) {
                // The turbo app identifier is kept only when there is no external calling package;
                // when another app called, the package and its fingerprint identify it instead.
                val turboAppIdentifier = if (callingPackage == null) turboAppProperties.turboAppIdentifier else null
                val builder = LoginPropertiesBuilder()
                builder.isFromAuthSdk = true
                val filterBuilder = FilterBuilder(8)
                filterBuilder.environment(turboAppProperties.environment)
                filterBuilder.accountType(AccountType.CHILDISH)
                builder.filter = FilterConverter.convert(filterBuilder.build())
                builder.setTheme(turboAppProperties.theme)
                builder.selectUid(turboAppProperties.uid)
                builder.setSource("passport/turboapp")
                val loginProperties = builder.build()
                // The turbo path always uses response type "token" and passes true in the position
                // the other path fills with forceConfirm.
                val fingerprint = getSignatureFingerprint(activity.packageManager, callingPackage)
                return AuthSdkProperties(
                    turboAppProperties.clientId,
                    turboAppProperties.scopes,
                    "token",
                    loginProperties,
                    true,
                    turboAppProperties.uid,
                    callingPackage,
                    fingerprint,
                    turboAppIdentifier
                )
            }
            // A missing client id is the only required value; it throws IllegalStateException
            // before any other extra is read.
            val clientId = bundle.getString("com.yandex.auth.CLIENT_ID")
                ?: throw IllegalStateException("Required value was null.")
            // Missing scopes become an empty list, and a missing response type defaults to
            // "token".
            val scopes: List<String> = bundle.getStringArrayList("com.yandex.auth.SCOPES") ?: emptyList()
            val responseType = bundle.getString("com.yandex.passport.RESPONSE_TYPE", "token")
            val useTestingEnvironment = bundle.getBoolean("com.yandex.auth.USE_TESTING_ENV", false)
            // The filter comes from the ACCOUNTS_FILTER parcel, or is built from the testing flag
            // when absent; any exception while reading the parcel also leads to that built filter.
            val filter: Filter = try {
                bundle.getParcelable<Filter>("com.yandex.passport.ACCOUNTS_FILTER") ?: run {
                    val environment = if (useTestingEnvironment) Environment.TESTING else Environment.PRODUCTION
                    val filterBuilder = FilterBuilder(8)
                    filterBuilder.environment(environment)
                    filterBuilder.accountType(AccountType.CHILDISH)
                    filterBuilder.build()
                }
            } catch (e: Exception) {
                val environment = if (useTestingEnvironment) Environment.TESTING else Environment.PRODUCTION
                val filterBuilder = FilterBuilder(8)
                filterBuilder.environment(environment)
                filterBuilder.accountType(AccountType.CHILDISH)
                filterBuilder.build()
            }
            // The theme is stored as an ordinal with 0 as default; an index outside PassportTheme2
            // values throws ArrayIndexOutOfBoundsException.
            val theme = PassportTheme2.values()[bundle.getInt("com.yandex.passport.THEME", 0)]
            // The bundle's class loader is set before the Uid parcel is read; the filter and turbo
            // parcels above are read without this step.
            bundle.classLoader = ResultUtils::class.java.classLoader
            var uid = bundle.getParcelable<Uid>("passport-uid")
            // The legacy long uid is used only when no Uid parcel exists, and only when positive;
            // it takes the filter's primary environment, so 0 or a negative value leaves uid null.
            if (uid == null && bundle.containsKey("com.yandex.auth.UID_VALUE")) {
                val uidValue = bundle.getLong("com.yandex.auth.UID_VALUE")
                if (uidValue > 0L) {
                    uid = Uid(filter.primaryEnvironment, uidValue)
                }
            }
            val loginHint = bundle.getString("com.yandex.auth.LOGIN_HINT")
            val forceConfirm = bundle.getBoolean("com.yandex.auth.FORCE_CONFIRM", false)
            val builder = LoginPropertiesBuilder()
            builder.isFromAuthSdk = true
            builder.filter = FilterConverter.convert(filter)
            builder.setTheme(theme)
            builder.loginHint = loginHint
            builder.selectUid(uid)
            builder.setSource("passport/authsdk")
            val loginProperties = builder.build()
            val fingerprint = getSignatureFingerprint(activity.packageManager, callingPackage)
            return AuthSdkProperties(
                clientId,
                scopes,
                responseType,
                loginProperties,
                forceConfirm,
                uid,
                callingPackage,
                fingerprint,
                null
            )
        }

        /**
         * Derives a child MeasureSpec from the parent spec minus padding, using the same rules as
         * the child's negative sentinel values -1, -2 and -3. Example: parent EXACTLY 500, padding
         * 40, child -1 gives 460 EXACTLY; child -3 with minSize 100 and maxSize 300 gives
         * min(max(460, 100), 300) = 300 AT_MOST.
         */
        @JvmStatic
        fun resolveMeasureSpec(
            spec: Int,
            padding: Int,
            childDimension: Int,
            minSize: Int,
            maxSize: Int
        ): Int {
            val mode = View.MeasureSpec.getMode(spec)
            val childContentSize = View.MeasureSpec.getSize(spec) - padding
            var size = childDimension
            var resultMode = 0
            // Padding larger than the parent size clamps the space to 0 instead of going negative.
            val available = Math.max(0, childContentSize)
            // Integer.MIN_VALUE is MeasureSpec.AT_MOST, 0 is UNSPECIFIED and 1073741824 is
            // EXACTLY; resultMode starts as UNSPECIFIED.
            if (mode != Integer.MIN_VALUE) {
                if (mode != 0) {
                    // A mode that is none of the three gives size 0, UNSPECIFIED; under EXACTLY,
                    // -1 fills the space exactly, -2 takes the space unbounded or maxSize at most,
                    // and -3 clamps the space to minSize..maxSize.
                    if (mode != 1073741824) {
                        size = 0
                    } else if (size < 0 || size > Integer.MAX_VALUE) {
                        if (size != -1) {
                            if (size == -2) {
                                if (maxSize == Integer.MAX_VALUE) {
                                    size = available
                                } else {
                                    size = maxSize
                                    resultMode = Integer.MIN_VALUE
                                }
                            } else if (size != -3) {
                                size = 0
                            } else {
                                size = Math.min(Math.max(available, minSize), maxSize)
                                resultMode = Integer.MIN_VALUE
                            }
                        } else {
                            size = available
                            resultMode = 1073741824
                        }
                    } else {
                        resultMode = 1073741824
                    }
                } else if (size < 0 || size > Integer.MAX_VALUE) {
                    if (size == -1) {
                        size = available
                    } else if (size == -2 || size == -3) {
                        if (maxSize == Integer.MAX_VALUE) {
                            size = available
                        } else {
                            size = maxSize
                            resultMode = Integer.MIN_VALUE
                        }
                    } else {
                        size = 0
                    }
                } else {
                    resultMode = 1073741824
                }
            } else if (size < 0 || size > Integer.MAX_VALUE) {
                if (size == -1) {
                    size = available
                    resultMode = Integer.MIN_VALUE
                } else if (size == -2) {
                    if (maxSize == Integer.MAX_VALUE) {
                        size = available
                    } else {
                        size = maxSize
                        resultMode = Integer.MIN_VALUE
                    }
                } else if (size != -3) {
                    size = 0
                } else {
                    size = Math.min(Math.max(available, minSize), maxSize)
                    resultMode = Integer.MIN_VALUE
                }
            } else {
                // Under AT_MOST, UNSPECIFIED or EXACTLY alike, a non-negative child dimension is
                // used as-is with EXACTLY.
                resultMode = 1073741824
            }
            return View.MeasureSpec.makeMeasureSpec(size, resultMode)
        }

        /**
         * Gives null for a null package name or if reading or encoding the signature throws;
         * otherwise the signature bytes as uppercase hex pairs joined by colons.
         */
        @JvmStatic
        fun getSignatureFingerprint(manager: PackageManager, packageName: String?): String? {
            var fingerprint: String? = null
            if (packageName != null) {
                try {
                    val bytes = PackageSignature.fromPackage(manager, packageName).toBytes()
                    val hexBytes = ArrayList<String>(bytes.size)
                    for (byte in bytes) {
                        // %02X on a Byte formats it unsigned, so bytes 0x0A and -1 give "0A" and
                        // "FF", joined as "0A:FF".
                        hexBytes.add(String.format("%02X", byte))
                    }
                    fingerprint = hexBytes.joinToString(":")
                } catch (e: Exception) {
                }
            }
            return fingerprint
        }

        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        /**
         * Maps one cursor row to BackgroundProcessingUtil. A missing column makes
         * getColumnIndexOrThrow throw, and a non-numeric uid makes toLong throw
         * NumberFormatException.
         */
        @JvmStatic
        fun readAccountRow(cursor: Cursor): BackgroundProcessingUtil {
            // A null uid becomes -1. The nullable string columns other than avatar_url go through
            // toString, so a null there becomes the text "null"; avatar_url stays nullable, and
            // the integer flags are true only when greater than 0.
            val uid = CursorUtil.getStringOrNull(cursor, "uid")
            return BackgroundProcessingUtil(
                if (uid != null) uid.toLong() else -1L,
                CursorUtil.getStringOrNull(cursor, "parent_name").toString(),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_child")) > 0,
                cursor.getInt(cursor.getColumnIndexOrThrow("has_plus")) > 0,
                CursorUtil.getStringOrNull(cursor, "display_login").toString(),
                CursorUtil.getStringOrNull(cursor, "display_name").toString(),
                CursorUtil.getStringOrNull(cursor, "public_name").toString(),
                CursorUtil.getStringOrNull(cursor, "avatar_url"),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_deleted")) > 0
            )
        }

        /**
         * Dates exactly 10 characters long are read as yyyy-MM-dd; anything else is treated as a
         * full timestamp with a zone offset.
         */
        @JvmStatic
        fun parseDate(value: String): Date {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
            val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            return try {
                if (value.length == 10) {
                    simpleDateFormat2.parse(value) ?: throw IllegalArgumentException("Required value was null.")
                } else {
                    // Z becomes +00:00, then three digits right before '+' that do not follow a
                    // dot are removed, cutting microseconds to milliseconds:
                    // "2020-01-01T10:00:00.123456+00:00" becomes "...00.123+00:00".
                    val withoutExtraDigits = Pattern.compile("(?<!\\.)\\d{3}(?=\\+)").matcher(value.replace("Z", "+00:00", false)).replaceAll("")
                    // With milliseconds and an offset the colon sits at index 26, so the substring
                    // join turns "+00:00" into "+0000"; the input must keep that layout.
                    val normalized = withoutExtraDigits.replace("Z", "+00:00", false)
                    // Drop the colon of the zone offset so that "Z" in the pattern can parse it
                    simpleDateFormat.parse(normalized.substring(0, 26) + normalized.substring(27))
                        ?: throw IllegalArgumentException("Required value was null.")
                }
            } catch (e: ParseException) {
                // Only ParseException is wrapped into IllegalArgumentException.
                throw IllegalArgumentException(e)
            }
        }

        @JvmStatic
        fun resolveConstraints(container: ConstraintWidgetContainer, measurer: BasicMeasure.Measurer): Boolean =
            Grouping.simpleSolvingPass(container, measurer)

        /**
         * Rebuilds the properties with environment and uid passed through Environment.from and
         * Uid.from; theme, client id, identifier and scopes go into the constructor as the same
         * references.
         */
        @JvmStatic
        fun copyTurboAppAuthProperties(properties: TurboAppAuthProperties): TurboAppAuthProperties {
            val environment = Environment.from(properties.environment)
            val uid = Uid.from(properties.uid)
            return TurboAppAuthProperties(
                properties.theme,
                environment,
                uid,
                properties.clientId,
                properties.turboAppIdentifier,
                properties.scopes
            )
        }

        /**
         * Runs block on the MotionEvent from a(), shifted into another coordinate space and
         * optionally turned into a cancel, then puts the location and action back so the caller
         * sees the event unchanged.
         */
        @JvmStatic
        fun dispatchPointerEvent(pointerEvent: x0.i, offset: Long, block: (MotionEvent) -> Unit, cancel: Boolean) {
            val event: MotionEvent = pointerEvent.a()
                ?: throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
            val action = event.action
            // Action 3 is MotionEvent.ACTION_CANCEL; the original action was saved above so it can
            // be restored after block runs.
            if (cancel) {
                event.action = 3
            }
            // offset packs two floats: the high 32 bits hold x and the low 32 bits hold y as raw
            // float bits. Example: x 10f and y 20f shift the event by (-10, -20) while block runs.
            val xBits = (offset shr 32).toInt()
            val yBits = (offset and 0xffffffffL).toInt()
            event.offsetLocation(-java.lang.Float.intBitsToFloat(xBits), -java.lang.Float.intBitsToFloat(yBits))
            block(event)
            // Applies the same offset with the opposite sign, so the event returns to its first
            // coordinates before the action is restored.
            event.offsetLocation(java.lang.Float.intBitsToFloat(xBits), java.lang.Float.intBitsToFloat(yBits))
            event.action = action
        }

        /**
         * Builds an Android Transition from the animation's resolved kind ordinal, or null for
         * kinds 3 and 5; duration and interpolator come from resolver and are applied only when a
         * transition was built.
         */
        @JvmStatic
        fun createTransition(
            animation: u0_2,
            target: u7_2,
            reverse: Boolean,
            resolver: p8.h_2
        ): Transition? {
            val transition: Transition? = when ((animation.e.b(resolver) as t0_2).ordinal) {
                0 -> Fade()
                1 -> {
                    // reverse picks field h instead of b as the value; for kind 1 a missing value
                    // passes null on to q7.h_2.
                    val value = if (reverse) animation.h else animation.b
                    q7.h_2(
                        target,
                        if (value != null) (value.b(resolver) as Number).toDouble().toFloat() else null
                    )
                }
                2 -> {
                    val value = if (reverse) animation.h else animation.b
                    // For kind 2 a missing value defaults to 1.0f.
                    q7.f_2(if (value != null) (value.b(resolver) as Number).toDouble().toFloat() else 1.0f)
                }
                3 -> null
                4 -> {
                    val transitionSet = TransitionSet()
                    val children = animation.d
                    // Children are built recursively with the same target, direction and resolver;
                    // children that give null are skipped, and a null list gives an empty set.
                    if (children != null) {
                        for (child in children) {
                            createTransition(child, target, reverse, resolver)?.let { transitionSet.addTransition(it) }
                        }
                    }
                    transitionSet
                }
                5 -> null
                else -> throw NoWhenBranchMatchedException()
            }
            // The safe calls mean kinds 3 and 5 return null without resolving duration or
            // interpolator; on a TransitionSet, setDuration also applies the parent's duration to
            // every child.
            return transition
                ?.setDuration((animation.a.b(resolver) as Number).toLong())
                ?.setInterpolator(AnimationInterpolators.toAndroidInterpolator(animation.c.b(resolver) as v0_2))
        }

        /**
         * Wraps each listed subtype in a matching O7 value built from fields of its a: some take
         * a.a and a.b directly, others cast a.b, a.c or both, so a field of another type throws
         * ClassCastException; unlisted subtypes throw NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun toJsonValue(variable: e8_2): O7.r_2 = when (variable) {
            is X7_2 -> O7.k_2(variable.a.a, variable.a.b)
            is a8_2 -> O7.o_2(variable.a.a, variable.a.b)
            is b8_2 -> O7.n_2(variable.a.a, variable.a.b)
            is c8_2 -> O7.p_2(variable.a.b as String, variable.a.c as String)
            is Y7_2 -> O7.l_2(variable.a.a, variable.a.b)
            is d8_2 -> O7.q(variable.a.c as Uri, variable.a.b as String)
            is Z7_2 -> O7.m_2(variable.a.b as String, variable.a.c as JSONObject)
            is W7_2 -> O7.j_2(variable.a.b as String, variable.a.c as JSONArray)
            else -> throw NoWhenBranchMatchedException()
        }

        /**
         * Checks whether the parent and child dimension behaviours allow the child to join a
         * group, by passing all four to Grouping.validInGroup.
         */
        @JvmStatic
        fun hasFlexibleSize(
            parentHorizontal: ConstraintWidget.DimensionBehaviour,
            parentVertical: ConstraintWidget.DimensionBehaviour,
            childHorizontal: ConstraintWidget.DimensionBehaviour,
            childVertical: ConstraintWidget.DimensionBehaviour
        ): Boolean = Grouping.validInGroup(parentHorizontal, parentVertical, childHorizontal, childVertical)
    }
}
