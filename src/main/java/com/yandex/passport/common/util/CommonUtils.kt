/*
 * Mostly static helpers gathered in one companion object: small value conversions, markdown
 * bracket-group scanning over a token iterator, parsing of path-data strings into PathNode arrays,
 * depth-limited JSON copies, Parcel decoding, coroutine exception routing, and Compose screens for
 * picking and cropping photos. The photo picker runs top-down: PhotoPickerScreen collects the view
 * model's image and selection flows as State and passes them, with callbacks, to
 * PhotoPickerSection, which turns loaded URLs into bitmaps for PhotoPickerContent, ImageGrid and
 * ListItemCell. ImageCropContent decodes one bitmap, stores it on the CropViewModel and renders it
 * through CropScreenContent as a preview or a crop area. createPath relies on parsePathNodes,
 * which trims its number buffers with resizeFloatArray, and handleCoroutineException falls back to
 * reportUncaughtException.
 */
package com.yandex.passport.common.util

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.autofill.AutofillManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import autofill.AutofillEvents
import callers.ResultHost
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import com.yandex.passport.api.ApiLoginProperties
import com.yandex.passport.api.limited.LoginPropertiesSource as LimitedLoginProperties
import com.yandex.passport.internal.badges.BadgeDialog
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.common.component.SelectionIndicator
import com.yandex.passport.internal.ui.router.RouterContract
import com.yandex.passport.sloth.ui.SlothResultCallback
import ui.crop.CropViewModel
import dialogs.DialogOptions
import documents.DocumentState
import either.Left
import either.Right
import kotlinx.coroutines.CoroutineExceptionHandler as ExceptionHandler
import kotlinx.coroutines.CoroutineExceptionHandler.Key as ExceptionHandlerKey
import graphics.PathNode
import handlers.DiagnosticContextException
import handlers.PlatformExceptionHandlers
import markdown.TokenTypes
import kotlinx.serialization.modules.SerializersModule as SerializerModule
import kotlinx.serialization.serializerOrNull
import org.json.JSONArray
import org.json.JSONObject
import outcomes.LeftOutcome
import outcomes.RightOutcome
import org.intellij.markdown.parser.sequentialparsers.SequentialParser.Node as ParsedNode
import org.intellij.markdown.parser.sequentialparsers.LocalParsingResult as ParsingResult
import picker.ImagesError
import picker.ImagesLoaded
import picker.ImagesLoading
import picker.ImagesState
import picker.MessageError
import picker.NetworkError
import picker.PhotoPickerViewModel
import picker.ServiceError
import results.Outcome
import serialization.Serializer
import org.intellij.markdown.parser.sequentialparsers.TokensCache.Iterator as TokenIterator
import model.ComposeExtensions
import com.google.android.gms.common.internal.Preconditions as Checks
import java.io.IOException
import java.io.InputStream
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KType

/**
 * Holds no fields; toOutcome is its one instance method and everything else sits in the companion
 * object.
 */
abstract class CommonUtils {

    /**
     * Converts the receiver into an Outcome carrying the same value: a Left becomes LeftOutcome
     * and a Right becomes RightOutcome. A receiver that is neither throws
     * NoWhenBranchMatchedException instead of returning.
     */
    fun toOutcome(): Outcome =
            when (this) {
                is Left -> LeftOutcome(this.value)
                is Right -> RightOutcome(this.value)
                else -> throw NoWhenBranchMatchedException()
            }

    companion object {

        /** A stored number as a flag: any value but 0 is true. */
        @JvmStatic
        fun intToBoolean(value: Int): Boolean = value != 0

        /** A value of a legacy account's extra data ("val"), as it is stored: plain text. */
        @JvmStatic
        fun decodeValue(value: String): String = value

        /**
         * Maps null and the empty string to null and returns any other string unchanged;
         * whitespace counts as content, so " " is returned as is.
         */
        @JvmStatic
        fun nullIfEmpty(s: String?): String? {
            // The safe call yields null for a null s, which the elvis turns into false, so z is
            // true only for a non-null string of length 1 or more.
            val z = s?.length?.let { it > 0 } ?: false
            return if (z) {
                s
            } else {
                null
            }
        }

        // -239 marks a range that has not been started yet
        @JvmStatic
        fun parseNestedGroups(group: TokenIterator): ParsingResult? {
            // Returns null unless the iterator stands on an opening bracket. On success the result
            // holds the iterator positioned on the matching closing bracket, one LINK_TEXT node
            // spanning both brackets, and the inner token index ranges collected in gt.
            if (group.type() != TokenTypes.LBRACKET) return null
            val gt = ArrayList<IntRange>()

            // nest counts brackets still open, starting at 1 for the one at group; closeStart
            // trails as the index of the last token consumed, and insideStart is where the current
            // run of consecutive indices began.
            var nest = 1
            var closeStart = -239
            var insideStart = -239
            var current = group.advance()
            var index: Int
            while (true) {
                index = current.index
                // Stops at the end of tokens (null type) or at a closing bracket that brings nest
                // to zero; --nest runs only for RBRACKET because && short-circuits. Example: '['
                // at 5, then 6, '[' at 7, 8, ']' at 9, ']' at 10: the ']' at 9 lowers nest to 1
                // and is kept, the one at 10 ends the loop.
                if (current.type() == null || current.type() == TokenTypes.RBRACKET && --nest == 0) break

                // A token whose index does not directly follow the previous one closes the run
                // gathered so far and opens a new one; indices 6, 7 then 10 give the range 6..7
                // and start a new run at 10.
                if (closeStart + 1 != index) {
                    if (insideStart != -239) {
                        gt.add(insideStart..closeStart)
                    }
                    insideStart = index
                }

                // Inner opening brackets raise the count but stay inside the current range, so
                // nested brackets land in gt together with the text around them.
                if (current.type() == TokenTypes.LBRACKET) {
                    nest++
                }
                current = current.advance()
                closeStart = index
            }

            // Only a matched closing bracket yields a result; running out of tokens returns null,
            // so an unbalanced group is not link text. In the example above the node spans 5..11
            // and gt receives 6..9.
            if (current.type() == TokenTypes.RBRACKET) {
                val nodes = listOf(ParsedNode(group.index..index + 1, TokenTypes.LINK_TEXT))
                if (insideStart != -239) {
                    gt.add(insideStart..closeStart)
                }
                return ParsingResult(current, nodes, gt)
            }
            return null
        }

        @JvmStatic
        fun parseForwardGroups(group: TokenIterator): ParsingResult? {
            // Same scan as parseNestedGroups without nesting: the first closing bracket ends the
            // group, and an opening bracket met inside breaks the loop with current on it, so the
            // check below fails and null is returned.
            if (group.type() != TokenTypes.LBRACKET) return null
            val gt = ArrayList<IntRange>()

            var closeStart = -239
            var insideStart = -239
            var current = group.advance()
            var index: Int
            while (true) {
                index = current.index
                // Unlike the nested variant, any RBRACKET ends the scan here, with no depth
                // counting.
                if (current.type() == TokenTypes.RBRACKET || current.type() == null) break

                if (closeStart + 1 != index) {
                    if (insideStart != -239) {
                        gt.add(insideStart..closeStart)
                    }
                    insideStart = index
                }
                if (current.type() == TokenTypes.LBRACKET) {
                    closeStart = index
                    break
                }
                current = current.advance()
                closeStart = index
            }

            if (current.type() == TokenTypes.RBRACKET) {
                // Nothing lies between the brackets: the closing one is the token right after the
                // opening one, so a pair like "[]" gives null rather than an empty label.
                if (index == group.index + 1) {
                    return null
                }
                // Example: '[' at 3, tokens 4 and 5, ']' at 6 give a LINK_LABEL node 3..7 and gt
                // holding 4..5.
                val nodes = listOf(ParsedNode(group.index..index + 1, TokenTypes.LINK_LABEL))
                if (insideStart != -239) {
                    gt.add(insideStart..closeStart)
                }
                return ParsingResult(current, nodes, gt)
            }
            return null
        }

        /**
         * Picks how to register a launcher for contract depending on what kind of caller is
         * passed; results go to callback in every branch.
         */
        @JvmStatic
        fun registerForResult(
                activityResultCaller: ActivityResultCaller,
                contract: RouterContract,
                callback: SlothResultCallback
        ): ActivityResultLauncher<*> {
            // The keyed registry call is not tied to a lifecycle, so such a launcher can be
            // registered at any point and stays registered until unregister is called on it; the
            // key comes from UiUtils.createRegistryKey.
            fun ComponentActivity.register() =
                    activityResultRegistry
                            .register(UiUtils.createRegistryKey(), contract, callback)

            // An attached fragment registers on its activity's registry; a detached one (activity
            // null) falls back to its own registerForActivityResult, as do ResultHost and any
            // other caller.
            return when (activityResultCaller) {
                is ComponentActivity -> activityResultCaller.register()
                is Fragment -> activityResultCaller.activity?.register()
                        ?: activityResultCaller.registerForActivityResult(contract, callback)
                is ResultHost -> activityResultCaller.registerForActivityResult(contract, callback)
                else -> activityResultCaller.registerForActivityResult(contract, callback)
            }
        }

        /**
         * put replaces any earlier value under the same key; putType and putPackageName behave the
         * same way for their keys.
         */
        @JvmStatic
        fun putAction(g: MutableMap<String, String>, action: String) {
            g.put("action", action)
        }

        @JvmStatic
        fun putType(g: MutableMap<String, String>, type: String) {
            g.put("type", type)
        }

        /**
         * toString on a null packageName stores the text "null" instead of leaving the key out.
         */
        @JvmStatic
        fun putPackageName(g: MutableMap<String, String>, packageName: String?) {
            g.put("package_name", packageName.toString())
        }

        /**
         * Reads into buffer from index 0 until len bytes have arrived or the stream ends, and
         * returns how many were read; buffer must hold at least len bytes. Example: len 10 with
         * reads of 4 and 6 returns 10; a stream ending after 4 returns 4; len 0 returns 0 without
         * reading.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readFully(`in`: InputStream, buffer: ByteArray, len: Int): Int {
            var offset = 0
            var read: Int

            // A read of 0 bytes leaves offset unchanged and the loop asks again; only a negative
            // result, meaning end of stream, stops it early.
            while (offset < len) {
                read = `in`.read(buffer, offset, len - offset)
                if (read < 0) {
                    break
                }
                offset += read
            }
            return offset
        }

        /**
         * Removes every char above 0x7F, so "café" becomes "caf"; both halves of a surrogate pair
         * are removed too. The pattern is compiled anew on each call.
         */
        @JvmStatic
        fun stripNonAscii(str: String): String {
            return Pattern.compile("[^\\x00-\\x7F]").matcher(str).replaceAll("")
        }

        /**
         * Returns null when no serializer for recognized can be found in the module or among the
         * built-in ones.
         */
        @JvmStatic
        fun resolveMatch(
                factory: SerializerModule,
                recognized: KType,
                greedy: Boolean
        ): Serializer? {
            // kotlinx.serialization's public lookup does the same: its caches by nullability, then a
            // serializer built from the argument types, wrapped as nullable for a nullable type.
            @Suppress("UNCHECKED_CAST")
            return factory.serializerOrNull(recognized) as Serializer?
        }

        /**
         * Splits on regex and keeps, in order, only the pieces toInt accepts; empty pieces and
         * pieces with spaces are dropped. Example: "1, x,3" split on "," gives "1", " x", "3" and
         * yields [1, 3].
         */
        @JvmStatic
        fun String.splitToIntegers(regex: Pattern): ArrayList<Int> =
                split(regex).mapNotNullTo(ArrayList()) {
                    try {
                        it.toInt()
                    } catch (e: NumberFormatException) {
                        null
                    }
                }

        @JvmStatic
        fun normalizeUid(uid: Uid): Uid {
            return Uid.from(uid)
        }

        /**
         * The argument must also be a LoginPropertiesSource from the limited API; otherwise the
         * cast throws ClassCastException before CommonFunctions is reached.
         */
        @JvmStatic
        fun toLoginProperties(h: ApiLoginProperties): LoginProperties {
            return CommonFunctions.toLoginProperties(h as LimitedLoginProperties)
        }

        /**
         * Formats a Float with one fractional digit. NaN and the two infinities get fixed names;
         * other values are scaled by ten, truncated, rounded half up and divided back.
         */
        @JvmStatic
        fun formatFloat(value: Float): String {
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                return if (value < 0) "-Infinity" else "Infinity"
            }

            val maybeFractionDigits = 0
            val fractionDigits = maxOf(1, maybeFractionDigits)
            val factor = Math.pow(10.0, fractionDigits.toDouble()).toFloat()
            val scaled = value * factor
            // Example: 2.46f scales to about 24.6, truncates to 24, the remainder 0.6 lifts it to
            // 25, and dividing by 10 gives 2.5; 2.44f stays at 24 and gives 2.4.
            val truncated = scaled.toInt()
            // rounds half up on the truncated value
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor

            // fractionDigits is at least 1 here, so the text comes from Float's own toString, such
            // as "2.5" or "3.0".
            return if (fractionDigits > 0) {
                "$rounded"
            } else {
                "${rounded.toInt()}"
            }
        }

        /**
         * Picker scaffold: resolves the image slots into bitmaps, shows a collapsing top bar with
         * a close icon, lays out PhotoPickerContent, and overlays a message dialog while the load
         * state is an error.
         */
        @OptIn(ExperimentalMaterial3Api::class)
        @JvmStatic
        @Composable
        fun PhotoPickerSection(
                selectedPhotos: (String) -> Bitmap?,
                captions: String,
                imagesLoadingStates: State<ImagesState>,
                selectedBitmaps: State<Int?>,
                showErrorDialog: () -> Unit,
                onPhotosChanged: () -> Unit,
                onButtonClick: (Int?) -> Unit,
                viewDispose: () -> Unit,
                onUriReceived: () -> Unit
        ) {
            val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
            // Loading and error states both give four empty slots, matching the four cells of
            // ImageGrid; a loaded state maps each URL to a bitmap and keeps null URLs as empty
            // slots.
            val bitmaps: List<ImageBitmap?> = when (val result = imagesLoadingStates.value) {
                ImagesLoading, is ImagesError -> Array<ImageBitmap?>(4) { null }.toList()
                is ImagesLoaded -> result.urls.map { url ->
                    if (url == null) {
                        null
                    } else {
                        // produceState is keyed on url, so selectedPhotos runs again when a slot's
                        // URL changes; until it returns, the slot reads null and is drawn empty.
                        val bitmap = produceState<Bitmap?>(null, url) {
                            value = selectedPhotos(url)
                        }
                        bitmap.value?.asImageBitmap()
                    }
                }
            }

            // The enterAlways scroll behavior, wired through nestedScroll, hides the bar as
            // content scrolls and shows it again on reverse scroll. PhotoPickerContent takes its
            // arguments by position: onPhotosChanged becomes onConfirm, onButtonClick becomes
            // onPictureSelected, viewDispose becomes onRetry and onUriReceived becomes onAdd.
            Scaffold(
                    modifier = Modifier
                            .fillMaxWidth(1f)
                            .fillMaxHeight()
                            .nestedScroll(scrollBehavior.nestedScrollConnection),
                    topBar = {
                        TopAppBar(
                                title = {},
                                navigationIcon = {
                                    IconButton(onClick = showErrorDialog) {
                                        Icon(Icons.Filled.Close, contentDescription = null)
                                    }
                                },
                                scrollBehavior = scrollBehavior
                        )
                    },
                    containerColor = Color.Unspecified
            ) { padding ->
                PhotoPickerContent(
                        padding,
                        captions,
                        bitmaps,
                        selectedBitmaps,
                        showErrorDialog,
                        onPhotosChanged,
                        onButtonClick,
                        viewDispose,
                        onUriReceived
                )
            }

            // showDialog survives recompositions; the effect reruns whenever the state value
            // changes, so a new error opens the dialog and any other state closes it.
            val showDialog = remember { mutableStateOf(false) }
            LaunchedEffect(imagesLoadingStates.value) {
                showDialog.value = imagesLoadingStates.value is ImagesError
            }
            // Remembered once, so one lambda serves both confirm and dismiss; it hides the dialog
            // first and then calls showErrorDialog, the same callback the navigation icon uses.
            val dismiss: () -> Unit = remember {
                {
                    showDialog.value = false
                    showErrorDialog()
                }
            }
            if (showDialog.value) {
                // Read again with a safe cast so nothing is shown if the state has moved on from
                // the error before showDialog was reset.
                val error = imagesLoadingStates.value as? ImagesError
                if (error != null) {
                    // A MessageError with details uses a formatted string taking details as its
                    // argument; without details a fixed message is used.
                    val message = when (error) {
                        NetworkError -> stringResource(2132017734)
                        ServiceError -> stringResource(2132017693)
                        is MessageError -> {
                            val details = error.details
                            if (details != null) {
                                stringResource(2132017711, details)
                            } else {
                                stringResource(2132017710)
                            }
                        }
                    }
                    UiUtils.MessageDialog(
                            message = message,
                            confirmText = stringResource(android.R.string.ok),
                            onConfirm = dismiss,
                            onDismiss = dismiss
                    )
                }
            }
        }

        /**
         * Binds PhotoPickerViewModel to PhotoPickerSection, adding a portrait lock and reporting
         * to the view model how the screen was left.
         */
        @JvmStatic
        @Composable
        fun PhotoPickerScreen(
                viewModel: PhotoPickerViewModel,
                onClose: () -> Unit,
                onConfirm: () -> Unit,
                onAdd: () -> Unit
        ) {
            // While composed, the activity is held in portrait; the orientation in force on entry
            // is captured and put back on dispose.
            val activity = ComposeExtensions.findActivity(LocalContext.current)
            if (activity != null) {
                DisposableEffect(Unit) {
                    val orientation = activity.requestedOrientation
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    onDispose { activity.requestedOrientation = orientation }
                }
            }
            // confirmed is set only by the confirm callback, so onClosed receives true when the
            // screen left through confirm and false for close or any other disposal.
            val confirmed = remember { mutableStateOf(false) }
            DisposableEffect(Unit) {
                onDispose { viewModel.onClosed(confirmed.value) }
            }
            // collectAsState turns the view model's flows into State objects read further down;
            // recomposition follows each new value.
            val images = viewModel.imagesState.collectAsState()
            val selected = viewModel.selectedIndex.collectAsState()
            // Positional mapping: getRemoteImage loads slot bitmaps, title fills captions, onClose
            // serves the close icon and dialog dismissal, onPictureSelected handles cell clicks,
            // onRetryClicked the retry button, and the last lambda the add button.
            PhotoPickerSection(
                    viewModel::getRemoteImage,
                    viewModel.title,
                    images,
                    selected,
                    onClose,
                    {
                        confirmed.value = true
                        onConfirm()
                    },
                    viewModel::onPictureSelected,
                    viewModel::onRetryClicked,
                    {
                        viewModel.onAddClicked()
                        onAdd()
                    }
            )
        }

        /**
         * Picker body below the top bar: a title block, the 2x2 image grid and a bottom button,
         * each shaped by whether any image is present.
         */
        @JvmStatic
        @Composable
        fun PhotoPickerContent(
                padding: PaddingValues,
                title: String,
                images: List<ImageBitmap?>,
                selectedIndex: State<Int?>,
                onClose: () -> Unit,
                onConfirm: () -> Unit,
                onPictureSelected: (Int?) -> Unit,
                onRetry: () -> Unit,
                onAdd: () -> Unit
        ) {
            // empty means every slot is null, as in the loading and error states.
            val empty = images.filterNotNull().isEmpty()
            // With images present and nothing selected, slot 0 is selected during composition, so
            // an index is set as soon as images appear.
            if (!empty && selectedIndex.value == null) {
                onPictureSelected(0)
            }
            // Top padding adds 16dp to what the scaffold reserves for its bar; the column's 130dp
            // bottom padding leaves room for the button that ContentBox draws over the bottom.
            Box(Modifier.padding(PaddingValues(top = padding.calculateTopPadding() + 16.dp))) {
                Column(
                        Modifier
                                .fillMaxHeight()
                                .padding(bottom = 130.dp)
                ) {
                    // Without images: the title plus a hint line below it; with images: a one-line
                    // title row with retry and add buttons on its right.
                    if (empty) {
                        Text(
                                text = title,
                                modifier = Modifier
                                        .fillMaxWidth(1f)
                                        .padding(start = 16.dp, end = 16.dp)
                                        .weight(1f, fill = false),
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = 24.sp,
                                fontWeight = FontWeight.SemiBold,
                                overflow = TextOverflow.Ellipsis
                        )
                        Text(
                                text = stringResource(2132017797),
                                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = 18.sp
                        )
                    } else {
                        Row(
                                Modifier
                                        .fillMaxWidth(1f)
                                        .padding(start = 16.dp, end = 16.dp)
                        ) {
                            Text(
                                    text = title,
                                    modifier = Modifier
                                            .weight(1f)
                                            .padding(end = 12.dp),
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontSize = 24.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                            )
                            val buttonColor = MaterialTheme.colorScheme.surfaceContainer
                            // Both buttons are 40dp squares with 12dp rounded corners and a
                            // centered 20dp icon; this one calls onRetry, the next one onAdd.
                            Box(
                                    Modifier
                                            .padding(end = 12.dp)
                                            .size(40.dp)
                                            .clip(RoundedCornerShape(12.dp))
                                            .background(buttonColor, RoundedCornerShape(12.dp))
                                            .clickable(onClick = onRetry)
                            ) {
                                Icon(
                                        painter = painterResource(2131231160),
                                        contentDescription = null,
                                        modifier = Modifier
                                                .size(20.dp)
                                                .align(Alignment.Center),
                                        tint = MaterialTheme.colorScheme.onSurface
                                )
                            }
                            Box(
                                    Modifier
                                            .size(40.dp)
                                            .clip(RoundedCornerShape(12.dp))
                                            .background(buttonColor, RoundedCornerShape(12.dp))
                                            .clickable(onClick = onAdd)
                            ) {
                                Icon(
                                        painter = painterResource(2131231159),
                                        contentDescription = null,
                                        modifier = Modifier
                                                .size(20.dp)
                                                .align(Alignment.Center),
                                        tint = MaterialTheme.colorScheme.onSurface
                                )
                            }
                        }
                    }
                    // The grid is shown in both cases; when empty, its four cells render as empty
                    // frames.
                    ImageGrid(images, selectedIndex, onPictureSelected)
                    if (!empty) {
                        SectionHeader(
                                Modifier
                                        .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                                        .align(Alignment.End)
                        )
                    }
                }
                // The button sits at the bottom on ContentBox's gradient; it closes the screen
                // when there are no images and confirms otherwise.
                ContentBox(Modifier.align(Alignment.BottomCenter)) {
                    Button(
                            onClick = if (empty) onClose else onConfirm,
                            modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp)
                    ) {
                        Text(stringResource(android.R.string.ok))
                    }
                }
            }
        }

        /**
         * Renders content inside BadgeDialog with fixed DialogOptions, passing da through
         * unchanged.
         */
        @JvmStatic
        @Composable
        fun BadgeContainer(
                da: () -> Unit,
                content: @Composable () -> Unit
        ) {
            BadgeDialog(da, DialogOptions(3)) {
                content()
            }
        }

        /**
         * Caption text followed by an icon centered vertically; the caller's modifier positions
         * the row, and PhotoPickerContent aligns it to the end.
         */
        @JvmStatic
        @Composable
        fun SectionHeader(modifier: Modifier) {
            Row(modifier) {
                Text(
                        text = stringResource(2132017788),
                        modifier = Modifier.padding(end = 4.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                )
                Icon(
                        painter = painterResource(2131231171),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        tint = MaterialTheme.colorScheme.onSurface
                )
            }
        }

        /**
         * Shows the whole bitmap inside a 16dp margin; ContentScale.Fit scales it to fit while
         * keeping its aspect ratio, so empty bands can remain on two sides.
         */
        @JvmStatic
        @Composable
        fun BitmapPreview(bitmap: ImageBitmap, modifier: Modifier = Modifier) {
            Column(modifier.padding(16.dp)) {
                Image(
                        bitmap = bitmap,
                        contentDescription = stringResource(2132017691),
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit
                )
            }
        }

        /**
         * Crop step layout: a toolbar styled by cropEnabled, then either the crop area or a static
         * preview. Both toolbars send the check icon to onDone and the navigation click to onBack.
         */
        @JvmStatic
        @Composable
        fun CropScreenContent(
                image: ImageBitmap?,
                cropEnabled: Boolean,
                onBack: () -> Unit,
                onDone: () -> Unit,
                onCropRectChanged: (RectF) -> Unit
        ) {
            Column(
                    Modifier
                            .fillMaxWidth(1f)
                            .fillMaxHeight()
                            .systemBarsPadding()
            ) {
                // With cropping on, the toolbar is black with white content and no title;
                // otherwise it keeps default colors and shows a title.
                if (cropEnabled) {
                    ComposeExtensions.PassportToolbar(
                            actionRes = 2132017779,
                            backgroundColor = Color.Black,
                            contentColor = Color.White,
                            actions = {
                                IconButton(onClick = onDone) {
                                    Icon(Icons.Filled.Check, contentDescription = null, tint = Color.White)
                                }
                            },
                            onNavigationClick = onBack
                    )
                } else {
                    ComposeExtensions.PassportToolbar(
                            titleRes = 2132017691,
                            actionRes = 2132017779,
                            actions = {
                                IconButton(onClick = onDone) {
                                    Icon(Icons.Filled.Check, contentDescription = null)
                                }
                            },
                            onNavigationClick = onBack
                    )
                }
                // A null image leaves just the toolbar; the crop area reports each rectangle
                // change through onCropRectChanged.
                if (image != null) {
                    if (cropEnabled) {
                        UiUtils.CropArea(image, onCropRectChanged)
                    } else {
                        BitmapPreview(image)
                    }
                }
            }
        }

        /**
         * Crop screen entry: restores the image source, decodes it onto the CropViewModel, handles
         * orientation and lifecycle callbacks, then draws CropScreenContent.
         */
        @JvmStatic
        @Composable
        fun ImageCropContent(
                scanner: CropViewModel,
                documentRect: DocumentState,
                imageUri: Uri?,
                imagePath: String?,
                toggleFlash: () -> Unit,
                addDocument: () -> Unit,
                imageCaptured: () -> Unit,
                documentJustAdded: (Boolean) -> Unit
        ) {
            // rememberSaveable keeps the first uri and path across recreation; values passed in
            // later do not replace the saved ones.
            val savedUri = rememberSaveable { mutableStateOf(imageUri) }
            val savedPath = rememberSaveable { mutableStateOf(imagePath) }
            val uri = savedUri.value
            val path = savedPath.value

            // a smaller size is tried when the full one does not fit into memory
            val bitmap: Bitmap? = uri?.let {
                val decoder = scanner.uriDecoder
                try {
                    decoder.decode(it, 2048)
                } catch (e: OutOfMemoryError) {
                    decoder.decode(it, 1024)
                }
            } ?: path?.let { scanner.pathDecoder.decode(it) }
            // The uri is preferred; the path decoder is used when there is no uri or its decode
            // yields null. The result, null included, replaces currentBitmap on each composition.
            scanner.currentBitmap = bitmap

            // Portrait is requested directly during composition, and the dispose effect sets
            // UNSPECIFIED rather than the orientation in force before.
            val activity = ComposeExtensions.findActivity(LocalContext.current)
            if (activity != null) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                DisposableEffect(Unit) {
                    onDispose { activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED }
                }
            }

            // With the crop feature on, documentJustAdded receives true once on entry and false on
            // dispose.
            val cropEnabled = scanner.cropFeature.isEnabled()
            if (cropEnabled) {
                LaunchedEffect(Unit) {
                    documentJustAdded(true)
                }
                DisposableEffect(Unit) {
                    onDispose { documentJustAdded(false) }
                }
            }
            // imageCaptured runs when this content leaves composition, whether or not cropping is
            // enabled.
            DisposableEffect(Unit) {
                onDispose { imageCaptured() }
            }
            // documentRect.sync runs on the first composition and again each time
            // documentRect.ready changes.
            LaunchedEffect(documentRect.ready) {
                documentRect.sync()
            }

            // Arguments map by position: toggleFlash becomes onBack, addDocument becomes onDone,
            // and updateRectForCrop receives crop rectangles.
            val image = scanner.currentBitmap?.asImageBitmap()
            CropScreenContent(image, cropEnabled, toggleFlash, addDocument, scanner::updateRectForCrop)
        }

        /**
         * Radio-style row: the whole row is one selectable target announced as a radio button,
         * showing SelectionIndicator beside label stacked over title.
         */
        @JvmStatic
        @Composable
        fun CheckboxItem(
                isChecked: Boolean,
                label: String,
                title: String,
                onChecked: () -> Unit,
                modifier: Modifier = Modifier
        ) {
            val mutableInteractionSource = remember {
                MutableInteractionSource()
            }
            // indication = null with its own remembered interaction source removes the press
            // effect while keeping the click and the selected semantics.
            Row(
                    modifier
                            .selectable(
                                    selected = isChecked,
                                    interactionSource = mutableInteractionSource,
                                    indication = null,
                                    enabled = true,
                                    role = Role.RadioButton,
                                    onClick = onChecked
                            )
                            .fillMaxWidth(1f)
            ) {
                SelectionIndicator(isChecked, Modifier.size(48.dp))
                Column(Modifier.padding(top = 10.dp, bottom = 10.dp)) {
                    Text(
                            text = label,
                            modifier = Modifier.padding(bottom = 2.dp),
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                            text = title,
                            color = MaterialTheme.colorScheme.secondary,
                            style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }

        /**
         * Fills the parent and pins content to its bottom edge on a background that fades in from
         * transparent.
         */
        @JvmStatic
        @Composable
        fun ContentBox(
                modifier: Modifier,
                content: @Composable () -> Unit
        ) {
            Box(modifier.fillMaxSize()) {
                // Stops run from transparent at 0 to surfaceContainerHigh at 0.03 of the inner
                // box's height, and the color holds past the last stop, so a 100dp tall box fades
                // over its top 3dp only.
                val background = Brush.verticalGradient(
                        0f to Color.Transparent,
                        0.03f to MaterialTheme.colorScheme.surfaceContainerHigh
                )
                Box(
                        Modifier
                                .fillMaxWidth()
                                .align(Alignment.BottomCenter)
                                .background(background)
                ) {
                    content()
                }
            }
        }

        @JvmStatic
        @Composable
        fun InfoRow(
                firstPart: String,
                dotColor: Color,
                onClick: () -> Unit,
                modifier: Modifier = Modifier
        ) {
            // Whole row is clickable with a ripple; the text takes the remaining width and a 28dp
            // circle filled with dotColor and a thin outline sits on the right.
            Row(
                    modifier
                            .fillMaxWidth(1f)
                            .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(),
                                    onClick = onClick
                            )
                            .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                        text = firstPart,
                        modifier = Modifier
                                .weight(1f)
                                .padding(end = 12.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 18.sp,
                        lineHeight = 22.sp
                )
                Box(
                        Modifier
                                .size(28.dp)
                                .background(dotColor, CircleShape)
                                .border(1.dp, Color(0x14000000), CircleShape)
                )
            }
        }

        /**
         * One grid slot: imageHeights[index] is the bitmap drawn here, paddingBottoms holds the
         * selected index, imagePaddingTops styles the frame and imagePaddingBottoms the image.
         * index must lie within imageHeights; ImageGrid asks for 0 to 3, so the list needs at
         * least four entries, which the loading and error states supply.
         */
        @JvmStatic
        @Composable
        fun ListItemCell(
                index: Int,
                imageHeights: List<ImageBitmap?>,
                paddingBottoms: State<Int?>,
                onImageClicked: (Int?) -> Unit,
                imagePaddingTops: Modifier,
                imagePaddingBottoms: Modifier
        ) {
            // SelectableFrame gets true for an empty slot; the image inside is drawn only when
            // present.
            UiUtils.SelectableFrame(imageHeights[index] == null, imagePaddingTops) {
                val image = imageHeights[index]
                if (image != null) {
                    // The selected slot gets a 2dp primary-colored border with 8dp corners, and a
                    // click reports this slot's index through onImageClicked.
                    Image(
                            bitmap = image,
                            contentDescription = null,
                            modifier = imagePaddingBottoms
                                    .then(
                                            if (paddingBottoms.value == index) {
                                                Modifier.border(2.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(8.dp))
                                            } else {
                                                Modifier
                                            }
                                    )
                                    .clickable { onImageClicked(index) },
                            contentScale = ContentScale.Crop
                    )
                }
            }
        }

        /**
         * Just a close icon button that calls onToggleFullScreen.
         */
        @JvmStatic
        @Composable
        fun ScreenWrapper(onToggleFullScreen: () -> Unit) {
            IconButton(onClick = onToggleFullScreen) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }

        /**
         * Lays out slots 0 to 3 as two rows of two, passing the same list and selection to each
         * cell.
         */
        @JvmStatic
        @Composable
        fun ImageGrid(images: List<ImageBitmap?>, imageLoadingStates: State<Int?>, onImageClicked: (Int?) -> Unit) {
            // In each row the left cell takes half the width and the right cell's fillMaxWidth(1f)
            // takes what remains; the second row adds top padding to keep it apart from the first.
            Row(Modifier.padding(start = 12.dp, top = 20.dp, end = 12.dp)) {
                ListItemCell(
                        0,
                        images,
                        imageLoadingStates,
                        onImageClicked,
                        Modifier
                                .fillMaxWidth(0.5f)
                                .padding(start = 4.dp, end = 8.dp)
                                .height(120.dp)
                                .clip(RoundedCornerShape(8.dp)),
                        Modifier
                                .fillMaxWidth(0.5f)
                                .padding(end = 4.dp)
                                .height(120.dp)
                                .clip(RoundedCornerShape(8.dp))
                )
                ListItemCell(
                        1,
                        images,
                        imageLoadingStates,
                        onImageClicked,
                        Modifier
                                .fillMaxWidth(1f)
                                .padding(start = 8.dp, end = 4.dp)
                                .height(120.dp)
                                .clip(RoundedCornerShape(8.dp)),
                        Modifier
                                .fillMaxWidth(1f)
                                .padding(start = 4.dp)
                                .height(120.dp)
                                .clip(RoundedCornerShape(8.dp))
                )
            }
            Row(Modifier.padding(horizontal = 12.dp)) {
                ListItemCell(
                        2,
                        images,
                        imageLoadingStates,
                        onImageClicked,
                        Modifier
                                .fillMaxWidth(0.5f)
                                .padding(start = 4.dp, top = 16.dp, end = 8.dp)
                                .height(120.dp)
                                .clip(RoundedCornerShape(8.dp)),
                        Modifier
                                .fillMaxWidth(0.5f)
                                .padding(top = 8.dp, end = 4.dp)
                                .height(120.dp)
                                .clip(RoundedCornerShape(8.dp))
                )
                ListItemCell(
                        3,
                        images,
                        imageLoadingStates,
                        onImageClicked,
                        Modifier
                                .fillMaxWidth(1f)
                                .padding(start = 8.dp, top = 16.dp, end = 4.dp)
                                .height(120.dp)
                                .clip(RoundedCornerShape(8.dp)),
                        Modifier
                                .fillMaxWidth(1f)
                                .padding(start = 4.dp, top = 8.dp)
                                .height(120.dp)
                                .clip(RoundedCornerShape(8.dp))
                )
            }
        }

        /**
         * Forwards all four arguments unchanged to AutofillEvents.notify.
         */
        @JvmStatic
        fun notifyAutofillEvent(sessionId: Int, view: View, autofillManager: AutofillManager, commit: Boolean) {
            AutofillEvents.notify(sessionId, view, autofillManager, commit)
        }

        /**
         * Parses path data into nodes and replays them onto a new android.graphics.Path. Failures
         * inside applyTo are wrapped with the path text; parse errors from parsePathNodes arise
         * before the try and reach the caller unwrapped.
         */
        @JvmStatic
        fun createPath(path: String): Path {
            val p = Path()
            val nodes = parsePathNodes(path)
            try {
                PathNode.applyTo(nodes, p)
                return p
            } catch (e: RuntimeException) {
                throw RuntimeException("Error in parsing ".plus(path), e)
            }
        }

        /**
         * Cuts pathData into segments, each starting at a command letter, and turns each into a
         * PathNode of that letter and its numbers. Example: "M10-5.5.5z" gives M with [10, -5.5,
         * 0.5] and z with none; empty input gives an empty array.
         */
        @JvmStatic
        fun parsePathNodes(pathData: String): Array<PathNode> {
            var start = 0
            var end = 1

            val list: ArrayList<PathNode> = ArrayList()
            // end starts at 1 because the first char is taken as the first segment's command;
            // start marks the current segment's letter.
            while (end < pathData.length) {
                // advance to the next command letter; 'e' and 'E' belong to exponents
                while (end < pathData.length) {
                    val current = pathData[end]
                    // (c - 'Z') * (c - 'A') <= 0 holds exactly when c lies in 'A'..'Z', as the two
                    // differences then differ in sign or one is zero; the second product does the
                    // same for lowercase.
                    if (((current - 'Z') * (current - 'A') <= 0 || (current - 'z') * (current - 'a') <= 0) && current != 'e' && current != 'E') {
                        break
                    }
                    end++
                }

                // trim drops separators around the segment, and a segment of blanks only adds no
                // node.
                val s = pathData.substring(start, end).trim()
                if (s.isNotEmpty()) {
                    // z and Z close the path and take no numbers; any other command has its
                    // numbers parsed.
                    val value =
                            if (s[0] != 'z' && s[0] != 'Z')
                                try {
                                    // Each number needs at least one char, so s.length bounds the
                                    // count; the buffer is trimmed to i afterwards.
                                    val f = FloatArray(s.length)
                                    var i = 0
                                    var j = 1
                                    val length = s.length
                                    var idx: Int
                                    // j is where the next number starts, beginning at 1 to skip
                                    // the command letter; the inner loop moves idx to where that
                                    // number ends.
                                    while (j < length) {
                                        var isExponential = false
                                        var isPreviousPeriod = false
                                        var endOfNumber = false
                                        var endWithNegOrDot = false

                                        idx = j
                                        while (idx < s.length) {
                                            val c = s[idx]
                                            // Spaces and commas end a number and are then stepped
                                            // over.
                                            if (c == ' ') {
                                                isExponential = false
                                                endOfNumber = true
                                            } else if (c == 'E' || c == 'e') {
                                                isExponential = true
                                            } else {
                                                when (c) {
                                                    ',' -> {
                                                        isExponential = false
                                                        endOfNumber = true
                                                    }
                                                    '-' -> {
                                                        // A minus starts a new number unless it is the first
                                                        // char of this one or follows an exponent marker, so
                                                        // "10-5" splits while "1e-3" stays whole.
                                                        if (idx != j && !isExponential) {
                                                            endOfNumber = true
                                                            endWithNegOrDot = true
                                                        }
                                                        isExponential = false
                                                    }
                                                    '.' -> {
                                                        // A second period within one number starts the next
                                                        // one, so "5.5.5" reads as 5.5 and .5.
                                                        if (!isPreviousPeriod) {
                                                            isPreviousPeriod = true
                                                        } else {
                                                            endOfNumber = true
                                                            endWithNegOrDot = true
                                                        }
                                                        isExponential = false
                                                    }
                                                    else -> isExponential = false
                                                }
                                            }
                                            if (endOfNumber) {
                                                break
                                            }
                                            idx++
                                        }
                                        // Two separators in a row leave an empty span, which is
                                        // skipped rather than parsed.
                                        if (j < idx) {
                                            f[i++] = s.substring(j, idx).toFloat()
                                        }

                                        // When a minus or period ended the number, that char also
                                        // begins the next one, so j stays on it; a space or comma
                                        // is stepped over.
                                        if (endWithNegOrDot) {
                                            j = idx
                                        } else {
                                            j = idx + 1
                                        }
                                    }

                                    // Copies the i parsed values into an array of exactly that
                                    // length.
                                    resizeFloatArray(f, i)

                                } catch (e: NumberFormatException) {
                                    // Leftover text toFloat rejects, such as the lone "." in
                                    // "M1..", is reported together with its segment.
                                    throw RuntimeException("error in parsing \"" + s + "\"", e)
                                }
                            else {
                                FloatArray(0)
                            }
                    list.add(PathNode(s[0], value))
                }

                // The letter that stopped the scan opens the next segment; end moves one past it
                // so the next scan does not halt on that same letter.
                start = end
                end++
            }

            // A segment with arguments is handled inside the loop, which then runs to the string's
            // end; only a final one-letter command such as a closing z remains, and it is added
            // here. A one-char input like "z" also ends up here.
            if ((end - start) == 1 && start < pathData.length) {
                val string = pathData.get(start)
                list.add(PathNode(string, FloatArray(0)))
            }
            return list.toTypedArray()
        }

        /**
         * Returns a new array of length i holding the first min(i, f.size) values of f,
         * zero-filled beyond that. Example: five values with i 3 keep three; with i 7 the last two
         * are 0. A negative i throws IllegalArgumentException.
         */
        @JvmStatic
        fun resizeFloatArray(f: FloatArray, i: Int): FloatArray {
            if (i < 0) {
                throw IllegalArgumentException()
            }
            if (f.size < 0) {
                throw ArrayIndexOutOfBoundsException()
            }
            val n = minOf(i, f.size)
            val fArr2 = FloatArray(i)
            System.arraycopy(f, 0, fArr2, 0, n)
            return fArr2
        }

        /**
         * Builds a new array whose elements come from PathNode's constructor applied to each
         * original node; requireNoNulls only changes the element type, as every slot is filled.
         */
        @JvmStatic
        fun copyPathNodes(nodes: Array<PathNode>): Array<PathNode> {
            return Array<PathNode?>(nodes.size) { PathNode(nodes[it]) }
                    .requireNoNulls()
        }

        /**
         * Copies jsonObject key by key; a nested object or array is copied with maxDepth - 1, or
         * replaced by the string "..." once maxDepth is 0. Example: {"a":{"b":{"c":1}}} with
         * maxDepth 1 gives {"a":{"b":"..."}}. A negative maxDepth never reaches 0, so nothing is
         * cut.
         */
        @JvmStatic
        fun truncateJsonObject(jsonObject: JSONObject, maxDepth: Int): JSONObject {
            val truncated = JSONObject()
            val it = jsonObject.keys()
            while (it.hasNext()) {
                val key = it.next()
                var value = jsonObject.opt(key)
                if (value is JSONObject) {
                    value = if (maxDepth == 0) "..." else truncateJsonObject(value, maxDepth - 1)
                } else if (value is JSONArray) {
                    value = if (maxDepth == 0) "..." else truncateJsonArray(value, maxDepth - 1)
                }

                truncated.put(key, value)
            }

            return truncated
        }

        /**
         * Same rule for arrays, element by element, keeping order and length; plain values go into
         * the new array as they are.
         */
        @JvmStatic
        fun truncateJsonArray(jsonArray: JSONArray, maxDepth: Int): JSONArray {
            val truncated = JSONArray()
            var i = 0
            val size = jsonArray.length()
            while (i < size) {
                val obj = jsonArray.opt(i)
                val newObj = if (obj is JSONObject) {
                    if (maxDepth == 0) "..." else truncateJsonObject(obj, maxDepth - 1)
                } else if (obj is JSONArray) {
                    if (maxDepth == 0) "..." else truncateJsonArray(obj, maxDepth - 1)
                } else {
                    obj
                }

                truncated.put(newObj)
                i++
            }

            return truncated
        }

        /**
         * Rebuilds a SafeParcelable from marshalled bytes with creator; a creator whose result is
         * not a SafeParcelable makes the cast throw ClassCastException.
         */
        @JvmStatic
        fun parcelFromBytes(bytes: ByteArray, creator: Parcelable.Creator<*>): SafeParcelable {
            Checks.checkNotNull(creator)
            val obtain = Parcel.obtain()
            // unmarshall leaves the read position at the end of the data, so it is moved back to 0
            // before the creator reads.
            obtain.unmarshall(bytes, 0, bytes.size)
            obtain.setDataPosition(0)
            val safeParcelable = creator.createFromParcel(obtain) as SafeParcelable
            // The Parcel came from the pool through obtain and is returned once the object has
            // been built.
            obtain.recycle()
            return safeParcelable
        }

        /**
         * Stores e as a Serializable under the key "exception"; any Exception qualifies, since
         * Throwable implements Serializable.
         */
        @JvmStatic
        fun exceptionToBundle(e: Exception): Bundle {
            val bundle = Bundle()
            bundle.putSerializable("exception", e)
            return bundle
        }

        /**
         * Delivers a coroutine failure to the CoroutineExceptionHandler found in context, or to
         * reportUncaughtException when none is present or the handler itself throws.
         */
        @JvmStatic
        fun handleCoroutineException(
                context: CoroutineContext,
                exception: Throwable
        ) {
            try {
                // When a handler is found and returns normally, the work ends here and the
                // platform handlers are not called.
                val handler = context[ExceptionHandlerKey] as ExceptionHandler?
                if (handler != null) {
                    handler.handleException(context, exception)
                    return
                }
            } catch (t: Throwable) {
                var reported = exception
                // A handler that rethrew the same exception has it reported as is; any other
                // throwable is wrapped in a RuntimeException carrying the original as suppressed,
                // so neither is lost.
                if (exception !== t) {
                    val runtimeException = RuntimeException("Exception while trying to handle coroutine exception", t)
                    runtimeException.addSuppressed(exception)
                    reported = runtimeException
                }
                reportUncaughtException(context, reported)
                return
            }
            reportUncaughtException(context, exception)
        }

        /**
         * Offers the exception to each registered platform handler, then passes it to the current
         * thread's uncaught-exception handler.
         */
        @JvmStatic
        fun reportUncaughtException(
                context: CoroutineContext,
                exception: Throwable
        ) {
            for (handler in PlatformExceptionHandlers.handlers) {
                try {
                    handler.handleException(context, exception)
                } catch (t: Throwable) {
                    // A failing handler does not stop the loop: its throwable, wrapped unless it
                    // is the exception itself, goes to the thread's handler and the next platform
                    // handler still runs.
                    val reported = if (exception === t) {
                        exception
                    } else {
                        val runtimeException = RuntimeException("Exception while trying to handle coroutine exception", t)
                        runtimeException.addSuppressed(exception)
                        runtimeException
                    }
                    val thread = Thread.currentThread()
                    thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
                }
            }

            // Attaches the coroutine context as a suppressed DiagnosticContextException; a failure
            // to attach is ignored so that reporting goes on.
            try {
                exception.addSuppressed(DiagnosticContextException(context))
            } catch (t: Throwable) {
            }

            // The thread's handler receives the exception last, after the loop over platform
            // handlers has finished.
            val acc = Thread.currentThread()
            acc.uncaughtExceptionHandler.uncaughtException(acc, exception)
        }
    }
}
