/*
 * Collects static helpers in the companion of an abstract callback class: kotlinx.serialization
 * serializer lookup, a Markdown inline-link parser, Parcel field writers, Compose UI pieces, JSON
 * error factories and Passport login conversions. The Parcel writers share one layout. Each field
 * starts with a header int. Its high 16 bits hold either a small fixed size or all ones, and all
 * ones means the next int holds the byte length, patched in after the data. beginVariableData and
 * finishVariableData must therefore bracket one field's data as a pair. All six composables
 * register a restart lambda that calls the same function again, and all but accountsGrid first
 * compute dirty flags that can skip drawing. serializersForTypes builds, in order, the
 * per-argument serializer lists that builtinSerializer indexes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, kotlinx.serialization.InternalSerializationApi::class)

package com.yandex.passport.common.util

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.compose.ThemeMode
import x.c
import x.d
import x.f
import a1.i0
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.HashMapSerializer
import kotlinx.serialization.internal.HashSetSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.internal.MapEntrySerializer
import kotlinx.serialization.internal.PairSerializer
import kotlinx.serialization.internal.ReferenceArraySerializer
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.internal.builtinSerializerOrNull
import kotlinx.serialization.internal.compiledSerializerImpl
import kotlinx.serialization.internal.constructSerializerForGivenTypeArgs
import kotlinx.serialization.internal.kclass
import kotlinx.serialization.modules.SerializersModule
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import compose.V
import compose.r
import compose.N
import compose.x
import compose.g
import compose.i
import compose.H
import compose.e0
import compose.T
import compose.p
import compose.k
import compose.m
import compose.X
import compose.l
import compose.h0
import C1.B_2
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import Ch.w_2
import D.u_2
import com.yandex.passport.common.util.LayoutLocals as C0_2
import androidx.compose.material3.ColorScheme as L_2
import com.yandex.passport.common.util.MaterialIcon as M0_2
import androidx.compose.material3.TabPosition as N3_2
import com.yandex.passport.common.util.MaterialTabRow as R3_2
import com.yandex.passport.common.util.MaterialText as k4
import com.yandex.passport.common.util.MaterialButtonColors as v_2
import com.yandex.passport.common.util.MaterialButton as z2_2
import themes.ThemeType
import android.content.Context
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.parser.sequentialparsers.LocalParsingResult
import org.intellij.markdown.parser.sequentialparsers.SequentialParser
import org.intellij.markdown.parser.sequentialparsers.TokensCache
import android.graphics.PorterDuff
import android.graphics.drawable.PictureDrawable
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.HorizontalAlignElement
import com.yandex.passport.common.util.AnyMutableState as L0_2
import com.yandex.passport.common.util.getValue
import com.yandex.passport.common.util.setValue
import androidx.compose.runtime.Composer as p_2
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.ZIndexElement
import com.yandex.passport.common.util.AndroidLocals as AndroidCompositionLocals_androidKt
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.yandex.passport.api.PassportLoginAction
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.api.exception.GenericPassportException
import com.yandex.passport.api.exception.LoginFailedException
import com.yandex.passport.api.limited.LoginPropertiesSource
import com.yandex.passport.internal.AnimationTheme
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.LoginResult
import com.yandex.passport.internal.entities.TurboAuthParams
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.entities.fromApi
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.properties.SocialRegistrationProperties
import com.yandex.passport.internal.properties.WebAmProperties
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.AccountsGridContent
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.AccountsSemantics
import com.yandex.passport.internal.util.ComposeUtils
import androidx.compose.ui.Modifier as r_2
import androidx.compose.ui.materialize
import java.io.FileInputStream
import java.util.Locale
import kotlin.reflect.KClass
import kotlin.reflect.KType
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.serialization.builtins.nullable
import serialization.kotlin.c
import kotlinx.serialization.json.Json as s_2
import kotlinx.serialization.json.decodeFromStream
import x.p0_2
import androidx.compose.animation.core.VectorConverter
import java.lang.reflect.Array as ReflectArray
import compose.e

/**
 * Callback base class: subclasses must supply onImageLoaded and key, while onPictureLoaded,
 * onError, onHidden and onCancel do nothing unless overridden.
 */
abstract class PassportUtils {

    open fun onPictureLoaded(drawable: PictureDrawable) {}

    abstract fun onImageLoaded(image: app.imageloading.LoadedBitmap)

    abstract fun key(): String

    open fun onError() {}

    open fun onHidden(button: FloatingActionButton) {}

    open fun onCancel() {}

    companion object {

        /**
         * Picks a kotlinx.serialization built-in serializer for a collection, map, tuple or array
         * class, fed with the argument serializers in type-argument order. Example: for
         * Map<String, Int> the list holds the String and Int serializers and the Map branch builds
         * LinkedHashMapSerializer from them, while HashMap gets HashMapSerializer.
         * elementClassifier is invoked only for array classes and must return the element KClass
         * there.
         */
        @JvmStatic
        fun builtinSerializer(kClass: KClass<Any>, serializers: ArrayList<KSerializer<Any?>>, elementClassifier: () -> Any?): KSerializer<out Any?>? {
            var serializer: KSerializer<out Any?>? = when (kClass) {
                // Interface types map to a default concrete serializer: List, MutableList and
                // Collection decode as ArrayList, and Set and MutableSet as LinkedHashSet.
                Collection::class, List::class, MutableList::class, ArrayList::class -> ArrayListSerializer(serializers[0])
                HashSet::class -> HashSetSerializer(serializers[0])
                Set::class, MutableSet::class, LinkedHashSet::class -> LinkedHashSetSerializer(serializers[0])
                HashMap::class -> HashMapSerializer(serializers[0], serializers[1])
                Map::class, MutableMap::class, LinkedHashMap::class -> LinkedHashMapSerializer(serializers[0], serializers[1])
                Map.Entry::class -> MapEntrySerializer(serializers[0], serializers[1])
                Pair::class -> PairSerializer(serializers[0], serializers[1])
                Triple::class -> TripleSerializer(serializers[0], serializers[1], serializers[2])
                else -> if (kClass.java.isArray) {
                    @Suppress("UNCHECKED_CAST")
                    ReferenceArraySerializer(elementClassifier.invoke() as KClass<Any>, serializers[0])
                } else {
                    null
                }
            }
            // Every other class, and any branch that yields null, falls back to constructSerializerForGivenTypeArgs with all
            // argument serializers. serializers must hold one entry per type argument, or the
            // indexing above throws.
            if (serializer == null) {
                serializer = kClass.constructSerializerForGivenTypeArgs(*serializers.toTypedArray())
            }
            return serializer
        }

        // True when some ancestor carries a Boolean true tag under this id
        @JvmStatic
        fun hasFlaggedAncestor(view: View): Boolean {
            // Each call climbs one parent, and the recursion ends with false at the first parent
            // that is not a ViewGroup. A missing tag or one that is not a Boolean counts as false,
            // so only an explicit true makes the result true.
            val parent = view.parent as? ViewGroup ?: return false
            val flag = parent.getTag(2131427682) as? Boolean
            return (flag ?: false) || hasFlaggedAncestor(parent)
        }

        /**
         * Parses an inline Markdown link from start: the link text from
         * CommonUtils.parseNestedGroups, then LPAREN, an optional destination, an optional title
         * and a closing RPAREN. It returns null when a required piece is missing. Otherwise it
         * returns a LocalParsingResult at the closing RPAREN, holding the link text nodes,
         * optional LINK_DESTINATION and LINK_TITLE nodes and one INLINE_LINK node, and carrying
         * over the link text's c.
         */
        @JvmStatic
        fun parseInlineLink(start: TokensCache.Iterator): LocalParsingResult? {
            val linkText = CommonUtils.parseNestedGroups(start) ?: return null
            val textEnd = linkText.a
            val openType = MarkdownTokenTypes.LPAREN
            // The token w() reports after the link text must be LPAREN, otherwise this is not an
            // inline link.
            if (textEnd.w() != openType) return null
            var cursor = textEnd.j().j()
            val spaceType = MarkdownTokenTypes.EOL
            // One EOL after the paren is skipped. A further EOL or an immediate RPAREN leaves the
            // destination null, so [text]() can still parse as a link with no destination.
            if (cursor.t() == spaceType) cursor = cursor.j()
            val closeType = MarkdownTokenTypes.RPAREN
            val destination: LocalParsingResult?
            if (cursor.t() != spaceType && cursor.t() != closeType) {
                // A destination that opens with LT runs to the matching GT and may contain spaces.
                // Otherwise it is a bare run that ends before whitespace or before an RPAREN that
                // closes nothing.
                val bracketed = cursor.t() == MarkdownTokenTypes.LT
                var scan = if (bracketed) cursor.j() else cursor
                // 1 while an opening token still waits for its closing one
                var nested = 0
                while (scan.t() != null && (!bracketed || scan.t() != MarkdownTokenTypes.GT)) {
                    if (!bracketed) {
                        // Only one level of parentheses is allowed. A second LPAREN while one is
                        // open stops the scan with nested still 1, so a destination such as a((b))
                        // is rejected.
                        if (scan.t() == openType) {
                            if (nested != 0) break
                            nested = 1
                        }
                        val nextType = scan.w()
                        val nextChar = scan.p(1)
                        // The scan stops on the current token when the character at offset 1 is
                        // NUL, a space or whitespace, or when w() reports no further token, so the
                        // destination ends at this token.
                        if (nextChar == '\u0000' || Character.isSpaceChar(nextChar) || nextChar.isWhitespace() || nextType == null) break
                        // An RPAREN with nothing open ends the destination, and one that closes an
                        // open paren resets nested. Example: for foo(bar) the LPAREN sets nested
                        // to 1, the RPAREN after bar sets it back to 0, and the link's own RPAREN
                        // then stops the scan.
                        if (nextType == closeType) {
                            if (nested == 0) break
                            nested = 0
                        }
                    }
                    scan = scan.j()
                }
                // The destination is kept only if the scan did not run off the end and no paren is
                // left open. Its node range runs from cursor, which is the LT itself in the
                // bracketed form, to one past scan.b, which then includes the GT.
                destination = if (scan.t() != null && nested == 0) {
                    LocalParsingResult(scan, listOf(SequentialParser.Node(IntRange(cursor.b, scan.b + 1), MarkdownElementTypes.LINK_DESTINATION)))
                } else {
                    null
                }
            } else {
                destination = null
            }
            if (destination != null) {
                // After a destination the cursor moves past its last token and skips one EOL
                // before the title check.
                cursor = destination.a.j()
                if (cursor.t() == spaceType) cursor = cursor.j()
            }
            var title: LocalParsingResult? = null
            if (cursor.t() != spaceType) {
                // A title opens with a single or double quote and must close with the same quote
                // type, or it opens with LPAREN and closes with RPAREN. Any other token means
                // there is no title.
                val closing = if (cursor.t() == MarkdownTokenTypes.SINGLE_QUOTE || cursor.t() == MarkdownTokenTypes.DOUBLE_QUOTE) {
                    cursor.t()
                } else if (cursor.t() == openType) {
                    closeType
                } else {
                    null
                }
                if (closing != null) {
                    var scan = cursor.j()
                    // The scan runs to the first matching closing token. If none comes before the
                    // end there is no title, and the RPAREN check below decides the result.
                    while (scan.t() != null && scan.t() != closing) scan = scan.j()
                    if (scan.t() != null) {
                        title = LocalParsingResult(scan, listOf(SequentialParser.Node(IntRange(cursor.b, scan.b + 1), MarkdownElementTypes.LINK_TITLE)))
                    }
                }
            }
            if (title != null) {
                cursor = title.a.j()
                if (cursor.t() == spaceType) cursor = cursor.j()
            }
            // Whatever optional parts were found, the current token must be RPAREN, or the whole
            // link is rejected.
            if (cursor.t() != closeType) return null
            // Child nodes come first in source order. The INLINE_LINK node, spanning from start to
            // one past the closing RPAREN's b, is appended last.
            val ranges = linkText.b + (destination?.b ?: emptyList()) + (title?.b ?: emptyList()) +
                SequentialParser.Node(IntRange(start.b, cursor.b + 1), MarkdownElementTypes.INLINE_LINK)
            return LocalParsingResult(cursor, ranges, linkText.c)
        }

        /**
         * Matches the sizing rules of Java's Collection.toArray(T[]). An array shorter than size
         * is replaced by a new, unfilled array of the same component type, and a longer one gets
         * null at index size as an end marker. Example: size 3 with a length-5 array sets array[3]
         * to null and returns that array, while a length-2 array yields a new length-3 array.
         */
        @JvmStatic
        fun arrayForSize(size: Int, array: Array<Any?>): Array<Any?> {
            if (array.size < size) {
                @Suppress("UNCHECKED_CAST")
                return ReflectArray.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            if (array.size > size) {
                array[size] = null
            }
            return array
        }

        /**
         * The value is cut to at most 100 characters by toLimitedString, and cause is passed
         * through to o8.f_2 unchanged.
         */
        @JvmStatic
        fun createUnresolvedValueError(key: String, value: Any?, cause: Exception): o8.f_2 {
            return o8.f_2(o8.g_2.INVALID_VALUE, "Value '${value.toLimitedString()}' for key '$key' could not be resolved", cause)
        }

        /**
         * Uses the same lookup as ParseUtils.serializerForType with true as the last argument, but
         * turns a null result into a SerializationException naming the class. When simpleName is
         * null, as for anonymous classes, the placeholder text is used instead.
         */
        @JvmStatic
        fun serializerOrThrow(module: SerializersModule, type: KType): KSerializer<Any?> {
            val serializer = ParseUtils.serializerForType(module, type, true)
            if (serializer == null) {
                val name = type.kclass().simpleName
                throw SerializationException(
                    "Serializer for class '${name ?: "<local class name not available>"}' is not found.\n" +
                        "Please ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
                )
            }
            return serializer
        }

        @JvmStatic
        fun serializerOrNull(kClass: KClass<*>): KSerializer<*>? {
            // Falls back to the built-in serializers only when the class has no compiled serializer.
            return kClass.compiledSerializerImpl() ?: kClass.builtinSerializerOrNull()
        }

        /**
         * Returns one serializer per type, in the same order. With failOnMissing false, the first
         * type without a serializer makes the whole result null, so callers get all or nothing.
         * With true, serializerOrThrow raises SerializationException for that type instead. The
         * two paths also pass a different last argument to ParseUtils.serializerForType.
         */
        @JvmStatic
        fun serializersForTypes(module: SerializersModule, types: List<KType>, failOnMissing: Boolean): ArrayList<KSerializer<Any?>>? {
            if (!failOnMissing) {
                val serializers = ArrayList<KSerializer<Any?>>(types.size)
                for (type in types) {
                    val serializer = ParseUtils.serializerForType(module, type, false) ?: return null
                    serializers.add(serializer)
                }
                return serializers
            }
            val serializers = ArrayList<KSerializer<Any?>>(types.size)
            for (type in types) {
                serializers.add(serializerOrThrow(module, type))
            }
            return serializers
        }

        /**
         * On API 30 and above, the window's insetsController goes to B_2.v when it is present, and
         * nothing happens when it is null. Older versions clear bit 0x2000 of the decor view's
         * systemUiVisibility and keep every other bit.
         */
        @JvmStatic
        fun clearLightStatusBar(activity: androidx.appcompat.app.AppCompatActivity) {
            if (Build.VERSION.SDK_INT >= 30) {
                val insetsController = activity.window.insetsController
                if (insetsController != null) {
                    B_2.v(insetsController)
                }
            } else {
                val window = activity.window
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and 0x2000.inv()
            }
        }

        /**
         * This factory and the other ones taking a JSONObject with a summary pass d8.a_2(1,
         * object) and JsonUtils.summarize. The array factories pass d8.a_2(0, array) and
         * ParseUtils.summarize(array, 1) instead.
         */
        @JvmStatic
        fun createMissingTemplateError(name: String, root: JSONObject): o8.f_2 {
            return o8.f_2(o8.g_2.MISSING_TEMPLATE, "Template '$name' is missing!", null, d8.a_2(1, root), JsonUtils.summarize(root))
        }

        /**
         * Builds a new WebAmProperties from six fields passed by position, so this order must
         * match the constructor's parameter order.
         */
        @JvmStatic
        fun copyWebAmProperties(webAmProperties: WebAmProperties): WebAmProperties =
            webAmProperties.run { WebAmProperties(createTaskInReturnIntent, createTaskInOnSuccess, omitOpenBrowser, firstCredentialsPrompt, url, secondCredentialsPrompt) }

        /**
         * Strings of up to 100 characters are kept as they are, and longer ones become their first
         * 97 characters plus three dots, exactly 100 in total. Example: a 150-character value
         * gives 97 + 3 = 100 characters, and null gives the text null.
         */
        @JvmStatic
        fun Any?.toLimitedString(): String {
            val default = toString()
            return if (default.length > 100) "${default.substring(0, 97)}..." else default
        }

        @JvmStatic
        fun createExpressionTypeMismatchError(path: String, expression: String, value: Any?, cause: ClassCastException): o8.f_2 {
            return o8.f_2(o8.g_2.TYPE_MISMATCH, "Expression '$path': '$expression' received value of wrong type: '$value'", cause)
        }

        @JvmStatic
        fun createArrayTypeMismatchError(array: JSONArray, path: String, index: Int, value: Any): o8.f_2 {
            return o8.f_2(o8.g_2.TYPE_MISMATCH, "Value at $index position of '$path' has wrong type ${value.javaClass.name}", null, d8.a_2(0, array), ParseUtils.summarize(array, 1).toString())
        }

        @JvmStatic
        fun createObjectTypeMismatchError(parent: JSONObject, path: String, value: Any): o8.f_2 {
            return o8.f_2(o8.g_2.TYPE_MISMATCH, "Value for key '$path' has wrong type ${value.javaClass.name}", null, d8.a_2(1, parent), JsonUtils.summarize(parent))
        }

        /**
         * A null bundle writes nothing, so the field is absent. Otherwise beginVariableData and
         * finishVariableData frame the bundle so that its byte length precedes it.
         */
        @JvmStatic
        fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?) {
            if (bundle == null) return
            val start = beginVariableData(parcel, id)
            parcel.writeBundle(bundle)
            finishVariableData(parcel, start)
        }

        /**
         * With writeNull, a null array still leaves a header with size 0 in the parcel instead of
         * omitting the field. Without writeNull, nothing is written.
         */
        @JvmStatic
        fun writeByteArray(parcel: Parcel, id: Int, bytes: ByteArray?, writeNull: Boolean) {
            if (bytes == null) {
                if (writeNull) writeHeader(parcel, id, 0)
                return
            }
            val start = beginVariableData(parcel, id)
            parcel.writeByteArray(bytes)
            finishVariableData(parcel, start)
        }

        /**
         * Fixed-size fields need no separate length int, because the 8-byte size fits in the
         * header's high 16 bits.
         */
        @JvmStatic
        fun writeDouble(parcel: Parcel, id: Int, value: Double?) {
            if (value == null) return
            writeHeader(parcel, id, 8)
            parcel.writeDouble(value)
        }

        @JvmStatic
        fun writeBinder(parcel: Parcel, id: Int, binder: IBinder?) {
            if (binder == null) return
            val start = beginVariableData(parcel, id)
            parcel.writeStrongBinder(binder)
            finishVariableData(parcel, start)
        }

        /**
         * Works like writeDouble with a 4-byte size, and null writes nothing.
         */
        @JvmStatic
        fun writeInteger(parcel: Parcel, id: Int, value: Int?) {
            if (value == null) return
            writeHeader(parcel, id, 4)
            parcel.writeInt(value)
        }

        /**
         * The Parcelable writes itself, with the caller's flags, between the length placeholder
         * and the point where finishVariableData fills it in.
         */
        @JvmStatic
        fun writeParcelable(parcel: Parcel, id: Int, value: Parcelable?, flags: Int, writeNull: Boolean) {
            if (value == null) {
                if (writeNull) writeHeader(parcel, id, 0)
                return
            }
            val start = beginVariableData(parcel, id)
            value.writeToParcel(parcel, flags)
            finishVariableData(parcel, start)
        }

        @JvmStatic
        fun writeString(parcel: Parcel, id: Int, value: String?, writeNull: Boolean) {
            if (value == null) {
                if (writeNull) writeHeader(parcel, id, 0)
                return
            }
            val start = beginVariableData(parcel, id)
            parcel.writeString(value)
            finishVariableData(parcel, start)
        }

        /**
         * A null array writes nothing, while an empty array still writes a framed field.
         */
        @JvmStatic
        fun writeStringArray(parcel: Parcel, id: Int, values: Array<String>?) {
            if (values == null) return
            val start = beginVariableData(parcel, id)
            parcel.writeStringArray(values)
            finishVariableData(parcel, start)
        }

        @JvmStatic
        fun writeStringList(parcel: Parcel, id: Int, values: List<String>?) {
            if (values == null) return
            val start = beginVariableData(parcel, id)
            parcel.writeStringList(values)
            finishVariableData(parcel, start)
        }

        /**
         * Lays out accounts in a full-width grid and replaces the semantics of everything inside
         * with AccountsSemantics, so accessibility services get that summary instead of each cell.
         * There is no skip branch, so every call draws the grid.
         */
        @JvmStatic
        fun accountsGrid(accounts: List<*>, modifier: r_2, composer: p_2, changed: Int) {
            composer.V(-879676741)
            var cellSize = 72f
            val wideCellSize = 96f
            // Two or fewer accounts, including none, use the 96 cell size, and three or more use
            // 72.
            if (accounts.size <= 2) {
                cellSize = wideCellSize
            }
            // The cell size reaches AccountsGridContent twice: as given, and as converted by i0 on
            // the value read from C0_2.h.
            val cellSizePx = (composer.k(C0_2.h) as a1.c_2).i0(cellSize)
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            val contentPadding = androidx.compose.foundation.layout.c_2.a(2, 24f)
            val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(8f), D.h_2(2, 2))
            val gridModifier = app.util3.fillMaxWidth(modifier, 1.0f)
            val semantics = AccountsSemantics(context, accounts)
            ComposeUtils.grid(
                gridModifier.e(ClearAndSetSemanticsElement(semantics)), null, contentPadding, arrangement, null, null,
                false, AccountsGridContent(cellSize, cellSizePx, accounts), composer, 24960
            )
            // When composer.r() returns a scope, its restart lambda calls this function again with
            // bit 1 set in changed, passed through updateChangedFlags. The other composables below
            // repeat this step.
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> accountsGrid(accounts, modifier, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * The framed field holds the item count, then for each item either 0 for a null item or
         * the item's byte length followed by its bytes.
         */
        @JvmStatic
        fun writeTypedArray(parcel: Parcel, id: Int, values: Array<Parcelable?>?, flags: Int) {
            if (values == null) return
            val start = beginVariableData(parcel, id)
            val length = values.size
            parcel.writeInt(length)
            for (index in 0 until length) {
                val value = values[index]
                if (value == null) {
                    parcel.writeInt(0)
                } else {
                    // Each item is prefixed with a presence flag and its byte size
                    val sizePosition = parcel.dataPosition()
                    // The 1 is a placeholder that is overwritten below with itemEnd - itemStart,
                    // so an item that writes no bytes also leaves 0 in that slot.
                    parcel.writeInt(1)
                    val itemStart = parcel.dataPosition()
                    value.writeToParcel(parcel, flags)
                    val itemEnd = parcel.dataPosition()
                    // The position must return to itemEnd after the size is patched, otherwise the
                    // next item would be written over this one's data.
                    parcel.setDataPosition(sizePosition)
                    parcel.writeInt(itemEnd - itemStart)
                    parcel.setDataPosition(itemEnd)
                }
            }
            finishVariableData(parcel, start)
        }

        /**
         * Draws text uppercased with Locale.ROOT, so the result does not change with the device
         * locale (the Turkish dotted i, for instance). It is drawn in the color scheme's q color
         * at size X0.a_2.G(14).
         */
        @JvmStatic
        fun sectionTitle(changed: Int, defaults: Int, composer: p_2, modifier: r_2?, text: String) {
            composer.V(368720319)
            // When bits 0..2 of changed are clear, composer.g(text) picks 4 or 2. Bit 2 of
            // defaults marks modifier as defaulted and sets 0x30 in dirty. Example: with changed
            // 0, a modifier passed and composer.g false for both, dirty is 2 or 16 = 18, and 18
            // and 0x13 = 18 allows the skip. If g is true for text, dirty is 4 or 16 = 20, whose
            // masked value 16 forces drawing.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.g(text)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefaulted = defaults and 2
            if (modifierDefaulted != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.g(modifier)) 32 else 16
            }
            val actualModifier: r_2?
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.N()
                actualModifier = modifier
            } else {
                // Without the defaults bit, a null modifier throws here, so callers passing null
                // must set bit 2 in defaults.
                actualModifier = if (modifierDefaulted != 0) Modifier else modifier!!
                val upperText = text.uppercase(Locale.ROOT)
                val fontSize = X0.a_2.G(14)
                val color = (composer.k(androidx.compose.material3.LocalColorScheme) as L_2).q
                k4.b(
                    upperText, app.util3.padding(actualModifier, 0f, 16f, 0f, 8f, 5), color, fontSize,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> sectionTitle(updateChangedFlags(changed or 1), defaults, c, actualModifier, text) }
            }
        }

        /**
         * Uses the same layout as writeTypedArray, but items are always written with flags 0. Each
         * element is cast to Parcelable, so an element that is not a Parcelable throws
         * ClassCastException.
         */
        @JvmStatic
        fun writeTypedList(parcel: Parcel, id: Int, values: List<*>?, writeNull: Boolean) {
            if (values == null) {
                if (writeNull) writeHeader(parcel, id, 0)
                return
            }
            val start = beginVariableData(parcel, id)
            val size = values.size
            parcel.writeInt(size)
            for (index in 0 until size) {
                val value = values[index] as Parcelable?
                if (value == null) {
                    parcel.writeInt(0)
                } else {
                    val sizePosition = parcel.dataPosition()
                    parcel.writeInt(1)
                    val itemStart = parcel.dataPosition()
                    value.writeToParcel(parcel, 0)
                    val itemEnd = parcel.dataPosition()
                    parcel.setDataPosition(sizePosition)
                    parcel.writeInt(itemEnd - itemStart)
                    parcel.setDataPosition(itemEnd)
                }
            }
            finishVariableData(parcel, start)
        }

        /**
         * Shows a tab row whose selected index is the ordinal of the ThemeMode mapped from theme,
         * clipped to an 8 rounded shape. The tab content and onSelect go in as composable lambdas
         * built by a0.e_2.d.
         */
        @JvmStatic
        fun themeTabs(theme: ThemeType, onSelect: kotlin.jvm.functions.Function1<Any?, Any?>, modifier: r_2, composer: p_2, changed: Int) {
            composer.V(-103136907)
            // Skipping needs dirty and 0x93 to equal 146. Bit 0x80 can only come from changed, and
            // both composer.g(theme) and composer.i(onSelect) must be false, giving 2 and 16.
            // Example: changed 0x80 gives 0x80 or 2 or 16 = 146.
            if (((changed or (if (composer.g(theme)) 4 else 2) or (if (composer.i(onSelect)) 32 else 16)) and 0x93) == 146 && composer.x()) {
                composer.N()
            } else {
                // Only the first two ThemeType ordinals map to tabs. Any other ordinal throws.
                val tab = when (theme.ordinal) {
                    0 -> ThemeMode.DAY
                    1 -> ThemeMode.NIGHT
                    else -> throw NoWhenBranchMatchedException()
                }
                R3_2.a(
                    tab.ordinal, X0.a_2.n(modifier, RoundedCornerShape(Dp(8f))), (composer.k(androidx.compose.material3.LocalColorScheme) as L_2).J, 0L,
                    a0.e_2.d(1250869517, Qf.k_2(3, tab), composer), xh.b_2.a,
                    a0.e_2.d(1120858893, Dh.l_2(6, onSelect), composer), composer, 1794048
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> themeTabs(theme, onSelect, modifier, c, updateChangedFlags(changed or 1)) }
            }
        }

        // Writes a header with a placeholder size and returns where the data starts
        @JvmStatic
        fun beginVariableData(parcel: Parcel, id: Int): Int {
            // All-ones high bits mark the size as stored in the next int rather than in the
            // header. The 0 written next is that int, patched later. Example: id 5 writes
            // 0xFFFF0005 then 0, and the return value points just past the 0.
            parcel.writeInt(id or 0xffff0000.toInt())
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        @JvmStatic
        fun buildPickVisualMediaRequest(): PickVisualMediaRequest =
            // Images only, opening on the photos tab; the builder fills in the other defaults.
            PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                .setDefaultTab(ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab)
                .build()

        // Fills in the size placeholder written by beginVariableData
        @JvmStatic
        fun finishVariableData(parcel: Parcel, start: Int) {
            // start - 4 is the placeholder int, so start must be exactly what beginVariableData
            // returned. Example: with start 108 and data ending at 140, this writes 32 at 104 and
            // resumes writing at 140.
            val end = parcel.dataPosition()
            parcel.setDataPosition(start - 4)
            parcel.writeInt(end - start)
            parcel.setDataPosition(end)
        }

        /**
         * Animates an indicator between tabs: its left and right edges each follow the transition
         * from the initialTab's TabPosition to the targetTab's, and the drawn width is right minus
         * left. tabPositions must list an entry for every ThemeMode ordinal reached.
         */
        @JvmStatic
        fun tabIndicator(tabPositions: () -> Any?, selected: ThemeMode, composer: p_2, changed: Int) {
            composer.V(-1406525912)
            val dirty = (if (composer.i(tabPositions)) 4 else 2) or changed or (if (composer.g(selected)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.N()
            } else {
                // The transition is keyed on selected. transition.c() gives the tab for the
                // starting edges, and the value in transition.d gives the tab for the target
                // edges.
                val transition = p0_2.e(selected, "Tab indicator", composer, ((dirty shr 3) and 0xe) or 0x30, 0)
                val converter = Dp.VectorConverter
                val initialTab = transition.c() as ThemeMode
                composer.T(1684299402)
                // tabPositions must have an entry for every ThemeMode ordinal used, or this index
                // fails.
                val initialLeft = ((tabPositions.invoke() as List<*>)[initialTab.ordinal] as N3_2).a
                composer.p(false)
                val initialLeftDp = Dp(initialLeft)
                val targetState = transition.d as L0_2
                val targetTab = targetState.value as ThemeMode
                composer.T(1684299402)
                val targetLeft = ((tabPositions.invoke() as List<*>)[targetTab.ordinal] as N3_2).a
                composer.p(false)
                val targetLeftDp = Dp(targetLeft)
                transition.f()
                composer.T(1196804929)
                val leftSpec = x.d_2.m(1500.0f, null, 5)
                composer.p(false)
                val left = p0_2.c(transition, initialLeftDp, targetLeftDp, leftSpec, converter, composer, 196608)
                val initialRightTab = transition.c() as ThemeMode
                composer.T(1770442967)
                val initialPosition = (tabPositions.invoke() as List<*>)[initialRightTab.ordinal] as N3_2
                // The right edge is a plus b of the TabPosition. Example: a start tab with a 0, b
                // 120 and a target with a 120, b 120 animate left from 0 to 120 and right from 120
                // to 240, so the width is 120 at both ends.
                val initialRight = initialPosition.a + initialPosition.b
                composer.p(false)
                val initialRightDp = Dp(initialRight)
                val targetRightTab = targetState.value as ThemeMode
                composer.T(1770442967)
                val targetPosition = (tabPositions.invoke() as List<*>)[targetRightTab.ordinal] as N3_2
                val targetRight = targetPosition.a + targetPosition.b
                composer.p(false)
                val targetRightDp = Dp(targetRight)
                transition.f()
                composer.T(-456983808)
                val rightSpec = x.d_2.m(1500.0f, null, 5)
                composer.p(false)
                val right = p0_2.c(transition, initialRightDp, targetRightDp, rightSpec, converter, composer, 196608)
                val indicatorModifier = androidx.compose.foundation.layout.d_2.p(Modifier, Alignment.BottomStart, false)
                composer.T(1180258760)
                val leftChanged = composer.g(left)
                // The offset block is kept in the composer slot and rebuilt only when
                // composer.g(left) is true or the slot is still Composer.Empty. Otherwise
                // recompositions reuse the same block.
                var offset = composer.H()
                if (leftChanged || offset == androidx.compose.runtime.Composer.Empty) {
                    offset = w_2(28, left)
                    composer.e0(offset)
                }
                val offsetBlock = offset as (Any?) -> Any?
                composer.p(false)
                // The indicator is aligned to the bottom start, moved by the offset block, given
                // the animated width, inset by 2, clipped to a 6 rounded shape, filled with the
                // scheme's G color and placed at z index 1.
                D.p_2.a(
                    androidx.compose.foundation.a_2.b(
                        X0.a_2.n(
                            app.util3.padding(
                                androidx.compose.foundation.layout.d_2.m(
                                    androidx.compose.foundation.layout.a_2.d(indicatorModifier, offsetBlock),
                                    (right.value as Dp).value - (left.value as Dp).value
                                ), 2f
                            ).e(androidx.compose.foundation.layout.d_2.c), RoundedCornerShape(Dp(6f))
                        ), (composer.k(androidx.compose.material3.LocalColorScheme) as L_2).G, RectangleShape
                    ).e(ZIndexElement(1.0f)), composer, 0
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> tabIndicator(tabPositions, selected, c, updateChangedFlags(changed or 1)) }
            }
        }

        // Packs the field id into the low 16 bits and the size into the high 16 bits
        @JvmStatic
        fun writeHeader(parcel: Parcel, id: Int, size: Int) {
            // id must fit in 16 bits, or its upper bits mix into the size. size must stay below
            // 0x10000, or its top bits are lost. Example: id 3 with size 4 gives 0x00040003.
            parcel.writeInt(id or (size shl 16))
        }

        /**
         * Builds a rounded card. An outer column with spacing and background holds a row with an
         * icon and a text column (title, then body), followed by a full-width button aligned to
         * the end. The button gets info.d as its first argument and content built from info.
         */
        @JvmStatic
        fun infoCard(info: hg.d_2, composer: p_2, changed: Int) {
            composer.V(401411746)
            // Skipping needs composer.g(info) to be false, giving 2, and composer.x() to be true.
            // Mask 3 covers the single parameter, so changed 0 gives 0 or 2 = 2.
            if (((changed or (if (composer.g(info)) 4 else 2)) and 3) == 2 && composer.x()) {
                composer.N()
            } else {
                val base = Modifier
                val cardModifier = androidx.compose.foundation.layout.d_2.o(app.util3.fillMaxWidth(base, 1.0f))
                val spacing = 16f
                val clipped = X0.a_2.n(androidx.compose.foundation.layout.c_2.k(cardModifier, 0f, 0f, 0f, spacing, 7), RoundedCornerShape(Dp(spacing)))
                val colors = androidx.compose.material3.LocalColorScheme
                val background = androidx.compose.foundation.a_2.b(clipped, (composer.k(colors) as L_2).c, RectangleShape)
                val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
                val horizontalAlignment = Alignment.Start
                val columnPolicy = u_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                val columnKey = composer.P
                val columnLocals = composer.m()
                val columnModifier = composer.materialize(background)
                val nodeFactory = ComposeUiNode.Constructor
                // Each node is opened with composer.X(), then with composer.l(nodeFactory) or
                // composer.h0() depending on composer.O. The measure policy, locals, key hash and
                // modifier are then set in that order, and the row and text column below repeat
                // the same steps.
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                androidx.compose.runtime.w_2.A(setMeasurePolicy, composer, columnPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                androidx.compose.runtime.w_2.A(setLocals, composer, columnLocals)
                val setKey = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is applied only when composer.O is true or the slot value
                // differs from columnKey, so an unchanged key causes no update.
                if (composer.O || composer.H() != columnKey) {
                    composer.updateRememberedValue(columnKey); composer.apply(columnKey, setKey)
                }
                val setModifier = ComposeUiNode.SetModifier
                androidx.compose.runtime.w_2.A(setModifier, composer, columnModifier)
                val rowModifier = app.util3.padding(base, spacing)
                val rowPolicy = D.p0_2.a(androidx.compose.foundation.layout.Arrangement.Start, Alignment.Top, composer, 0)
                val rowKey = composer.P
                val rowLocals = composer.m()
                val rowContentModifier = composer.materialize(rowModifier)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                androidx.compose.runtime.w_2.A(setMeasurePolicy, composer, rowPolicy)
                androidx.compose.runtime.w_2.A(setLocals, composer, rowLocals)
                if (composer.O || composer.H() != rowKey) {
                    composer.updateRememberedValue(rowKey); composer.apply(rowKey, setKey)
                }
                androidx.compose.runtime.w_2.A(setModifier, composer, rowContentModifier)
                val iconModifier = androidx.compose.foundation.layout.d_2.i(base, 20f)
                val icon = ComposeUtils.painter(2131231084, 0, composer)
                val titleRes = info.a
                // titleRes is used both as M0_2.a's second argument and as the title text below.
                M0_2.a(icon, U9.b_2.M(titleRes, composer), iconModifier, (composer.k(colors) as L_2).d, composer, 384, 0)
                val textColumnModifier = app.util3.padding(base, 8f, 0f, 0f, 0f, 14)
                val textColumnPolicy = u_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                val textColumnKey = composer.P
                val textColumnLocals = composer.m()
                val textColumnContentModifier = composer.materialize(textColumnModifier)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                androidx.compose.runtime.w_2.A(setMeasurePolicy, composer, textColumnPolicy)
                androidx.compose.runtime.w_2.A(setLocals, composer, textColumnLocals)
                if (composer.O || composer.H() != textColumnKey) {
                    composer.updateRememberedValue(textColumnKey); composer.apply(textColumnKey, setKey)
                }
                androidx.compose.runtime.w_2.A(setModifier, composer, textColumnContentModifier)
                val titleModifier = app.util3.padding(base, 0f, 2f, 0f, 0f, 13)
                val titleColor = (composer.k(colors) as L_2).d
                val weight = FontWeight.W500
                val titleLineHeight = X0.a_2.G(19)
                val titleFontSize = X0.a_2.G(16)
                k4.b(
                    U9.b_2.M(titleRes, composer), titleModifier, titleColor, titleFontSize, weight, 0L, TextAlign.Start,
                    titleLineHeight, 0, false, 0, 0, null, null, composer, 199728, 6, 129488
                )
                val bodyModifier = app.util3.padding(base, 0f, 10f, 0f, 0f, 13)
                val bodyColor = (composer.k(colors) as L_2).d
                val bodyLineHeight = X0.a_2.G(17)
                val bodyFontSize = X0.a_2.G(14)
                k4.b(
                    U9.b_2.M(info.b, composer), bodyModifier, bodyColor, bodyFontSize, weight, 0L, TextAlign.Start,
                    bodyLineHeight, 0, false, 0, 0, null, null, composer, 199728, 6, 129488
                )
                // The three composer.p(true) calls match the three composer.X() openings. These
                // two end the text column and the row, and the last one ends the outer column, so
                // the button sits inside the outer column below the row.
                composer.p(true)
                composer.p(true)
                val buttonCorner = 12f
                val buttonShape = RoundedCornerShape(Dp(buttonCorner))
                val buttonBase = app.util3.padding(
                    app.util3.fillMaxWidth(base, 1.0f), spacing, 0f, spacing, spacing, 2
                )
                val buttonModifier = buttonBase.e(HorizontalAlignElement(Alignment.End))
                val buttonPadding = androidx.compose.foundation.layout.c_2.a(2, buttonCorner)
                val containerColor = (composer.k(colors) as L_2).a
                // The second and third colors passed to v_2.d are both transparent, and only
                // containerColor comes from the scheme.
                val transparent = Color.Transparent.value.toLong()
                val buttonColors = v_2.d(containerColor, transparent, transparent, composer, 4)
                val buttonContent = a0.e_2.d(1659037455, Qf.k_2(1, info), composer)
                z2_2.d(info.d, buttonModifier, false, buttonShape, buttonColors, buttonPadding, buttonContent, composer, 818085888, 324)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> infoCard(info, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Draws text centered in weight W600 and places it at z index 2. onClick and the
         * interaction source go to androidx.compose.foundation.a_2.d on the modifier.
         */
        @JvmStatic
        fun clickableLabel(text: String, onClick: () -> Any?, composer: p_2, changed: Int) {
            composer.V(-2079379200)
            val dirty = changed or (if (composer.g(text)) 4 else 2) or (if (composer.i(onClick)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.N()
            } else {
                val color = (composer.k(androidx.compose.material3.LocalColorScheme) as L_2).q
                val weight = FontWeight.W600
                val fontSize = X0.a_2.G(14)
                val base = Modifier
                composer.T(365769695)
                // Reuses the interaction source in the current slot, and asks m.c_2.d for a new
                // one when the slot is Composer.Empty.
                val remembered = composer.H()
                val interactionSource = (if (remembered == androidx.compose.runtime.Composer.Empty) m.c_2.d(composer) else remembered) as androidx.compose.foundation.interaction.MutableInteractionSource
                composer.p(false)
                // The low three bits of dirty, which carry the text's state, pass to k4.b together
                // with the fixed 0x30c00.
                k4.b(
                    text,
                    androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.a_2.d(base, interactionSource, null, false, null, null, onClick, 28), 0f, 8f, 1
                    ).e(ZIndexElement(2.0f)),
                    color, fontSize, weight, 0L, TextAlign.Center, 0L, 0, false, 0, 0, null, null, composer,
                    (dirty and 0xe) or 0x30c00, 0, 130512
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> clickableLabel(text, onClick, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Does nothing unless view is a Y7.d_2 and items is non-null. In that case
         * item.b.e(resolver, callback) runs for each item in list order.
         */
        @JvmStatic
        fun observeItems(view: View, items: List<D8.L_2>?, resolver: p8.h_2, callback: (Any?) -> Any?) {
            if (view is Y7.d_2 && items != null) {
                for (item in items) {
                    item.b.e(resolver, callback)
                }
            }
        }

        /**
         * Keeps the items whose b.b(resolver) returns true. A null list gives an empty list, and a
         * result that is not a Boolean, null included, throws on the cast.
         */
        @JvmStatic
        fun filterEnabled(items: List<D8.L_2>?, resolver: p8.h_2): List<D8.L_2> {
            return items?.filter { it.b.b(resolver) as Boolean } ?: emptyList()
        }

        @JvmStatic
        fun cancelJob(job: ga.l_2) {
            job.v(null)
        }

        @JvmStatic
        fun decodeFromStream(json: s_2, deserializer: kotlinx.serialization.KSerializer<*>, stream: FileInputStream): Any? {
            // kotlinx.serialization's public stream decoding does the same: a UTF-8 reader over the
            // stream, one value read with the deserializer, the reader's buffer handed back at the end.
            @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
            return json.decodeFromStream(deserializer, stream)
        }

        /**
         * The failed dependency's error becomes the cause, so the new error keeps the original
         * reason in its chain.
         */
        @JvmStatic
        fun createDependencyFailedError(parent: JSONObject, path: String, cause: o8.f_2): o8.f_2 {
            return o8.f_2(o8.g_2.DEPENDENCY_FAILED, "Value for key '$path' is failed to create", cause, d8.a_2(1, parent), JsonUtils.summarize(parent))
        }

        /**
         * A bundle with both the environment and uid keys always gives a LoginResult, even when
         * the URL keys are also present, because that check runs first. Bundle.getInt returns 0
         * for a missing action key, which selects the first PassportLoginAction. A stored action
         * outside the enum's range throws ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun Bundle?.parseLoginResult(): LoginResult {
            if (this != null && containsKey("passport-login-result-environment") && containsKey("passport-login-result-uid")) {
                val environment = getInt("passport-login-result-environment")
                val clientTokenUid = getLong("passport-login-result-uid")
                val action = getInt("passport-login-action")
                val additionalAction = getString("passport-login-additional-action")
                val uid = Uid.create(Environment.from(environment), clientTokenUid)
                return LoginResult(uid, PassportLoginAction.values()[action], additionalAction)
            }
            // Bundles with the URL and purpose keys but no login keys throw LoginFailedException.
            // A null bundle or any other content ends in GenericPassportException.
            if (this != null && containsKey("passport-result-url") && containsKey("passport-result-purpose")) {
                throw LoginFailedException("PassportAuthorizationResult.OpenUrl")
            }
            throw GenericPassportException("Error parsing LoginResult", 0)
        }

        /**
         * Copies a LoginPropertiesSource into LoginProperties by position, so each argument must
         * stay aligned with the constructor's parameter order. Nullable nested objects are
         * converted only when present and stay null otherwise. socialRegistrationProperties is
         * read without a null check and is always converted, and several slots are fixed to false
         * or null whatever the source holds.
         */
        @JvmStatic
        fun toLoginProperties(loginPropertiesSource: LoginPropertiesSource): LoginProperties {
            return loginPropertiesSource.run {
                LoginProperties(
                    applicationPackageName,
                    false,
                    null,
                    X.q.j0(filter),
                    theme,
                    animationTheme?.let {
                        // AnimationTheme takes the six animations in open, close-forward and
                        // close-back order, with enter before exit in each pair.
                        AnimationTheme(
                            it.openEnterAnimation, it.openExitAnimation, it.closeForwardEnterAnimation,
                            it.closeForwardExitAnimation, it.closeBackEnterAnimation, it.closeBackExitAnimation
                        )
                    },
                    selectedUid?.let { Uid.fromApi(it) },
                    isAdditionOnlyRequired,
                    isRegistrationOnlyRequired,
                    socialConfiguration,
                    loginHint,
                    false,
                    null,
                    null,
                    socialRegistrationProperties.let {
                        SocialRegistrationProperties(
                            it.uid?.let { uid -> Uid.fromApi(uid) }, it.message
                        )
                    },
                    VisualPropertiesUtils.toVisualProperties(visualProperties),
                    bindPhoneProperties?.let { BindPhoneUtils.copyProperties(it) },
                    source,
                    analyticsParams,
                    turboAuthParams?.let { TurboAuthParams(it) },
                    webAmProperties?.let { copyWebAmProperties(it) },
                    setAsCurrent,
                    additionalActionRequest,
                    headers,
                    isUpgradePhonish,
                    origin
                )
            }
        }

        /**
         * Wraps the serializer with kotlinx.serialization's nullable only when descriptor.c() is
         * false, and otherwise returns it unchanged.
         */
        @JvmStatic
        fun makeNullable(serializer: kotlinx.serialization.KSerializer<*>): kotlinx.serialization.KSerializer<*> {
            return if (!serializer.descriptor.c()) (serializer as kotlinx.serialization.KSerializer<Any>).nullable else serializer
        }

        /**
         * Attaches no cause and no JSON context, unlike the other INVALID_VALUE factories.
         */
        @JvmStatic
        fun createInvalidPathError(value: Any?, path: String): o8.f_2 {
            return o8.f_2(o8.g_2.INVALID_VALUE, "Value '${value.toLimitedString()}' at path '$path' is not valid")
        }

        @JvmStatic
        fun createInvalidArrayValueError(array: JSONArray, path: String, index: Int, value: Any?): o8.f_2 {
            return o8.f_2(o8.g_2.INVALID_VALUE, "Value '${value.toLimitedString()}' at $index position of '$path' is not valid", null, d8.a_2(0, array), ParseUtils.summarize(array, 1).toString())
        }

        /**
         * Uses the same message as createInvalidArrayValueError, but carries the cause and leaves
         * out the summary.
         */
        @JvmStatic
        fun createInvalidArrayValueErrorWithCause(array: JSONArray, path: String, index: Int, value: Any?, cause: Exception): o8.f_2 {
            return o8.f_2(o8.g_2.INVALID_VALUE, "Value '${value.toLimitedString()}' at $index position of '$path' is not valid", cause, d8.a_2(0, array))
        }

        @JvmStatic
        fun createInvalidKeyValueError(parent: JSONObject, key: String, value: Any?): o8.f_2 {
            return o8.f_2(o8.g_2.INVALID_VALUE, "Value '${value.toLimitedString()}' for key '$key' is not valid", null, d8.a_2(1, parent), JsonUtils.summarize(parent))
        }

        /**
         * Uses the same message as createInvalidKeyValueError, but carries the cause and leaves
         * out the JsonUtils summary.
         */
        @JvmStatic
        fun createInvalidKeyValueErrorWithCause(parent: JSONObject, key: String, value: Any?, cause: Exception): o8.f_2 {
            return o8.f_2(o8.g_2.INVALID_VALUE, "Value '${value.toLimitedString()}' for key '$key' is not valid", cause, d8.a_2(1, parent))
        }

        @JvmStatic
        fun createMissingKeyError(key: String, root: JSONObject): o8.f_2 {
            return o8.f_2(o8.g_2.MISSING_VALUE, "Value for key '$key' is missing", null, d8.a_2(1, root), JsonUtils.summarize(root))
        }

        @JvmStatic
        fun toPorterDuffMode(mode: androidx.core.graphics.BlendModeCompat?): PorterDuff.Mode? {
            if (mode == null) return null
            // Mapped by the declaration order of BlendModeCompat, so reordering that enum silently changes
            // the mode. Ordinals 18 and above give null.
            return when (mode.ordinal) {
                0 -> PorterDuff.Mode.CLEAR
                1 -> PorterDuff.Mode.SRC
                2 -> PorterDuff.Mode.DST
                3 -> PorterDuff.Mode.SRC_OVER
                4 -> PorterDuff.Mode.DST_OVER
                5 -> PorterDuff.Mode.SRC_IN
                6 -> PorterDuff.Mode.DST_IN
                7 -> PorterDuff.Mode.SRC_OUT
                8 -> PorterDuff.Mode.DST_OUT
                9 -> PorterDuff.Mode.SRC_ATOP
                10 -> PorterDuff.Mode.DST_ATOP
                11 -> PorterDuff.Mode.XOR
                12 -> PorterDuff.Mode.ADD
                13 -> PorterDuff.Mode.MULTIPLY
                14 -> PorterDuff.Mode.SCREEN
                15 -> PorterDuff.Mode.OVERLAY
                16 -> PorterDuff.Mode.DARKEN
                17 -> PorterDuff.Mode.LIGHTEN
                else -> null
            }
        }
    }
}
