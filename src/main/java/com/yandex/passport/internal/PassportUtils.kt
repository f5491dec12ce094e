/*
 * Collects unrelated static helpers in one object that Java callers reach through `@JvmStatic` and
 * `@JvmField`. The file-level `@Suppress` silences the compiler's errors on references to members
 * that are otherwise invisible here. The helpers cover a byte hash and a least-squares polynomial
 * fit, reading SQLite foreign-key and index metadata, drag-target hit testing, text diffing and
 * quoting, and Compose rows and buttons for a settings screen. The `observe*` functions call down
 * through one another, from `observeShapeDrawable` through `observeShape` and
 * `observeRoundedRectangle` to `observeFixedSize` and `observeStroke`, and register every
 * expression they reach on one subscriber with one callback. `getOrCreateSnapshot` builds on
 * `loadBitmapInto` and `propagateImageChangeCallback` to keep an overlay copy of a view up to
 * date. The only shared mutable state is `packageName`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.yandex.passport.internal

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.view.doOnDetach
import androidx.core.view.doOnNextLayout
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.UriHolder
import checks.Preconditions
import com.android.inputmethod.latin.LatinIME
import com.yandex.passport.data.network.core.ModelConversions
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.properties.AccountListProperties
import com.yandex.passport.internal.properties.SetCurrentAccountProperties
import com.yandex.passport.internal.properties.SetCurrentAccountPropertiesBuilder
import com.yandex.passport.internal.sloth.credentialmanager.RequestCredentialManagerActivity
import com.yandex.passport.internal.ui.sloth.webcard.WebCardParamsState
import com.yandex.passport.internal.ui.sloth.webcard.WebCardData as WebCardState
import com.yandex.passport.sloth.data.SlothWebCardVariant
import app.form.schema.CircleShape as CircleVariant
import layoutdata.EdgeInsetsValue as EdgeInsets
import layoutdata.FixedRadialCenter as FixedGradientCenter
import layoutdata.FixedRadialRadius as FixedGradientRadius
import layoutdata.FixedDimension as FixedSize
import app.form.schema.FixedLengthSize as FixedSizeVariant
import layoutdata.RadialCenter as GradientCenter
import layoutdata.RadialRadius as GradientRadius
import app.form.schema.MatchParentSize as MatchParentVariant
import layoutdata.RelativeRadialCenter as RelativeGradientCenter
import layoutdata.RelativeRadialRadius as RelativeGradientRadius
import app.form.schema.RoundedRectangleShape.Data as RoundedRectangleSpec
import app.form.schema.RoundedRectangleShape as RoundedRectangleVariant
import layoutdata.ShapeDrawable as ShapeDrawableVariant
import layoutdata.Shape as ShapeSpec
import app.form.schema.SizeConstraintValue as SizeConstraint
import layoutdata.Size as SizeSpec
import layoutdata.Stroke as StrokeSpec
import app.form.schema.WrapContentSize as WrapContentVariant
import dragdrop.DropTargetNode
import events.DragEvent
import app.resolve.DisplayContext as ExpressionResolver
import nodes.DelegatableNodes
import androidx.compose.ui.node.requireLayoutNode
import nodes.NodeCoordinator
import nodes.localToRoot
import dragdrop.and
import dragdrop.shr
import nodes.TraversableNode
import nodes.TraversalAction
import pointer.PointerChange
import schema.ForeignKeyEntry
import androidx.room.util.TableInfo.Index as IndexInfo
import androidx.sqlite.db.SupportSQLiteDatabase as SupportDatabase
import status.IndicatorKind
import host.ExpressionSubscriber
import textdiff.TextChange
import transitions.SnapshotTransition
import transitions.SnapshotTransitionListener
import androidx.compose.ui.input.pointer.util.VelocityTracker as PointerVelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import views.ObservableImageView
import java.util.TreeMap
import kotlin.math.sqrt

object PassportUtils {
    @JvmField
    var packageName: String = "com.yandex.passport"

    @JvmStatic
    fun cloneBytes(bytes: ByteArray?): ByteArray? = bytes?.clone()

    /**
     * Hashes from the last byte to the first, seeded with `1 + size`, multiplying by 257 and then
     * XOR-ing each byte as a sign-extended int. For example, [1, 2] gives 3, then 3*257 xor 2 =
     * 769, then 769*257 xor 1 = 197632. A null array hashes to 0 and an empty one to 1.
     */
    @JvmStatic
    fun hashBytes(array: ByteArray?): Int {
        if (array == null) return 0
        var h = 1 + array.size
        for (i in array.indices.reversed()) {
            h = h * 257 xor array[i].toInt()
        }
        return h
    }

    /**
     * Fits y ≈ c0 + c1·x + c2·x² to the first `pointCount` samples using QR decomposition and
     * writes the coefficients into `coeffs` in ascending powers. The degree is capped at 2 and at
     * `pointCount - 1`, so `coeffs` needs at least degree + 1 slots. For example, points (0,1) and
     * (1,3) give degree 1 and coeffs = [1, 2].
     */
    @JvmStatic
    fun solveLeastSquares(
        x: FloatArray, y: FloatArray,
        pointCount: Int, coeffs: FloatArray
    ) {
        if (pointCount == 0) {
            Preconditions.throwIllegalArgument("At least one point must be provided")
        }
        // One point gives degree 0, so the fit is the constant y0. Two points give a line, and
        // three or more give a parabola.
        val degree = minOf(2, pointCount - 1)
        // powers[power][sample]
        val powers = Array(degree + 1) { FloatArray(pointCount) }

        // Vandermonde matrix of the requested degree, e.g. for three points [1, x1, x1^2; 1, x2, x2^2; 1, x3, x3^2]
        for (i in 0 until pointCount) {
            powers[0][i] = 1.0f
            for (power in 1..degree) {
                powers[power][i] = powers[power - 1][i] * x[i]
            }
        }

        // Build the orthonormal basis 'q' and the upper-triangular 'r' with the Gram-Schmidt
        // orthogonalization of the columns of 'powers'.
        val q = Array(degree + 1) { FloatArray(pointCount) }
        val r = Array(degree + 1) { FloatArray(degree + 1) }
        for (i in 0..degree) {
            val qi = q[i]
            System.arraycopy(powers[i], 0, qi, 0, pointCount)
            // Subtracts the projections onto the earlier basis vectors, using `qi` as it has been
            // updated so far. Afterwards `qi` is orthogonal to every `q[j]` with j < i.
            for (j in 0 until i) {
                val qj = q[j]
                val dot = dot(qi, qj)
                for (k in 0 until pointCount) {
                    qi[k] -= qj[k] * dot
                }
            }
            var norm = sqrt(dot(qi, qi))
            // Clamping the norm to 1e-6 avoids a division by zero when a column is linearly
            // dependent, such as repeated x values. The fitted coefficients may then be very
            // large.
            if (norm < 1e-6f) {
                // The points don't span the requested degree. A different solution
                // would perform SVD and ignore the smallest singular values.
                norm = 1e-6f
            }
            val invNorm = 1.0f / norm
            for (k in 0 until pointCount) {
                qi[k] *= invNorm
            }
            val ri = r[i]
            for (j in 0..degree) {
                // Entries below the diagonal stay 0, so `r` is upper triangular. Each diagonal
                // entry equals the norm used above, which is what makes the division in the back
                // substitution valid.
                ri[j] = if (j < i) 0.0f else dot(qi, powers[j])
            }
        }

        // Solve R * coefficients = Q^T * y by back substitution, where R (= 'r') is
        // upper triangular.
        for (i in degree downTo 0) {
            var sum = dot(q[i], y)
            val ri = r[i]
            // Works from the highest power down, so every `coeffs[j]` with j > i has already been
            // computed when it is subtracted here.
            for (j in degree downTo i + 1) {
                sum -= ri[j] * coeffs[j]
            }
            coeffs[i] = sum / ri[i]
        }
    }

    /**
     * Returns a dot product of the given vectors.
     *
     * Both arrays must have same size.
     */
    @JvmStatic
    fun dot(a: FloatArray, b: FloatArray): Float {
        var dot = 0.0f
        // The loop length comes from `a`. A shorter `b` throws, and the extra entries of a longer
        // `b` are ignored. `solveLeastSquares` relies on this to pass a `y` array longer than
        // `pointCount`.
        for (i in a.indices) {
            dot += a[i] * b[i]
        }
        return dot
    }

    /**
     * Reads every remaining row from the cursor's current position, taking the `from` column as
     * the entry's table argument. Returns the rows sorted by `ForeignKeyEntry`'s own ordering, so
     * the result does not depend on the row order SQLite reports. The caller keeps ownership of
     * the cursor, which is not closed here.
     */
    @JvmStatic
    fun readForeignKeyList(cursor: Cursor): List<ForeignKeyEntry> {
        val idColumnIndex = cursor.getColumnIndex("id")
        val seqColumnIndex = cursor.getColumnIndex("seq")
        val tableColumnIndex = cursor.getColumnIndex("from")
        val toColumnIndex = cursor.getColumnIndex("to")
        val result = mutableListOf<ForeignKeyEntry>()
        while (cursor.moveToNext()) {
            val id = cursor.getInt(idColumnIndex)
            val seq = cursor.getInt(seqColumnIndex)
            val table = cursor.getString(tableColumnIndex)
            val to = cursor.getString(toColumnIndex)
            // The constructor takes its arguments in the order (from, id, seq, to), not in the
            // order the columns were read.
            val item = ForeignKeyEntry(table, id, seq, to)
            result.add(item)
        }
        return result.sorted()
    }

    @JvmStatic
    fun readIndexInfo(db: SupportDatabase, index: String, prefix: Boolean): IndexInfo? {
        var ret: IndexInfo? = null
        // `use` closes the cursor on every exit, including the early `return null`.
        db.query("PRAGMA index_xinfo(`$index`)").use { cursor ->
            val seqnoColumnIndex = cursor.getColumnIndex("seqno")
            val cidColumnIndex = cursor.getColumnIndex("cid")
            val nameColumnIndex = cursor.getColumnIndex("name")
            val descColumnIndex = cursor.getColumnIndex("desc")
            if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
                return null
            }

            // Keying both maps by `seqno` returns the columns and their sort orders in index
            // position order, however the rows arrive. A repeated `seqno` keeps only the last row
            // seen.
            val rankedColumnConsumer = TreeMap<Int, String>()
            val rankedOrderConsumer = TreeMap<Int, String>()
            while (cursor.moveToNext()) {
                val columnId = cursor.getInt(cidColumnIndex)
                // SQLite reports a negative `cid` for entries that are not plain table columns
                // (the rowid, or an expression), so those entries are left out of the column list.
                if (columnId >= 0) {
                    val seqno = cursor.getInt(seqnoColumnIndex)
                    val columnName = cursor.getString(nameColumnIndex)
                    val order = if (cursor.getInt(descColumnIndex) > 0) "DESC" else "ASC"
                    rankedColumnConsumer.put(seqno, columnName)
                    rankedOrderConsumer.put(seqno, order)
                }
            }
            val columnsList = rankedColumnConsumer.values.toList()
            val ordersList = rankedOrderConsumer.values.toList()
            ret = IndexInfo(index, prefix, columnsList, ordersList)
        }
        return ret
    }

    /**
     * Asks the input method manager to force-show the soft input for this IME's own window, using
     * the window's token. Returns silently when the IME has no window yet or the system service is
     * unavailable.
     */
    @JvmStatic
    fun showInputMethodWindow(ime: LatinIME) {
        val window = ime.window?.window ?: return
        val imm = ContextCompat.getSystemService(ime, InputMethodManager::class.java) ?: return
        imm.showSoftInputFromInputMethod(window.attributes.token, InputMethodManager.SHOW_FORCED)
    }

    @JvmStatic
    fun setPackageName(packageName: String) {
        this.packageName = packageName
    }

    /**
     * Walks the view tree depth first and sets `callback` on each `ObservableImageView` it finds.
     * Passing null clears the callbacks. Only `ViewGroup`s are searched below the root, and other
     * views are skipped.
     */
    @JvmStatic
    fun propagateImageChangeCallback(root: View, callback: (() -> Unit)?) {
        if (root is ObservableImageView) {
            root.setImageChangeCallback(callback)
        } else if (root is ViewGroup) {
            for (i in 0..<root.childCount) {
                val child = root.getChildAt(i) ?: throw IndexOutOfBoundsException()
                propagateImageChangeCallback(child, callback)
            }
        }
    }

    /**
     * Copies the original view's image into `snapshot`. An `ImageView` holding a `BitmapDrawable`
     * shares its bitmap directly. Any other view is rendered with `drawToBitmap`, which needs the
     * view to be laid out.
     */
    @JvmStatic
    fun loadBitmapInto(original: View, snapshot: ImageView) {
        val bitmap = (original as? ImageView)?.drawable?.let { it as? BitmapDrawable }?.bitmap
        if (bitmap != null) {
            snapshot.setImageBitmap(bitmap)
            return
        }
        val updateImage = { snapshot.setImageBitmap(original.drawToBitmap()) }
        if (original.isLaidOut) {
            updateImage.invoke()
        } else if (original.isLaidOut && !original.isLayoutRequested) {
            updateImage.invoke()
        } else {
            // A view that has not been laid out is rendered only once its next layout pass
            // completes, so the snapshot stays empty until then.
            original.doOnNextLayout { updateImage.invoke() }
        }
    }

    /**
     * Copies the four fields into a new instance. Field values are shared with the original, not
     * duplicated.
     */
    @JvmStatic
    fun copyAccountListProperties(orig: AccountListProperties): AccountListProperties {
        return AccountListProperties(
            orig.mode,
            orig.branding,
            orig.showCloseButton,
            orig.markPlusUsers
        )
    }

    /** The same copy, under the name that LoginProperties' defaults call it by. */
    @JvmStatic
    fun buildAccountListProperties(orig: AccountListProperties): AccountListProperties = copyAccountListProperties(orig)

    @JvmStatic
    @Composable
    fun ShowLabelText(
        modifier: Modifier = Modifier,
        text: String
    ) {
        Text(
            text = text,
            modifier = modifier,
            color = MaterialTheme.colorScheme.primary,
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Center,
            lineHeight = 16.8.sp,
        )
    }

    /**
     * Renders `fullText` with each key of `fragmentLinks` styled as a link and tagged with a "URL"
     * annotation that holds its target. A tap opens the annotation under the tapped character
     * through the platform URI handler. Only the first occurrence of each fragment becomes a link.
     */
    @JvmStatic
    @Composable
    fun ShowLinkifiedText(
        modifier: Modifier,
        fullText: String,
        fragmentLinks: Map<String, String>,
        style: TextStyle,
        linkColor: Color,
        fontWeight: FontWeight = FontWeight.W500,
        textDecoration: TextDecoration = TextDecoration.Underline,
        fontSize: TextUnit = TextUnit.Unspecified,
    ) {
        val annotatedString = buildAnnotatedString {
            append(fullText)
            fragmentLinks.forEach { (fragment, link) ->
                val fragmentStartIndex = fullText.indexOf(fragment)
                val fragmentEndIndex = fragmentStartIndex + fragment.length
                addStyle(
                    SpanStyle(
                        color = linkColor,
                        fontSize = fontSize,
                        fontWeight = fontWeight,
                        textDecoration = textDecoration,
                    ),
                    fragmentStartIndex,
                    fragmentEndIndex
                )
                addStringAnnotation(
                    tag = "URL",
                    annotation = link,
                    start = fragmentStartIndex,
                    end = fragmentEndIndex
                )
            }
            // Applies `fontSize` to the whole text. With the default `Unspecified`, the size from
            // `style` remains in effect.
            addStyle(
                SpanStyle(fontSize = fontSize),
                0, fullText.length
            )
        }

        val uriHandler = LocalUriHandler.current

        // The lookup uses a zero-width range at the tap offset, so it matches only annotations
        // that cover that character. Taps outside every link do nothing.
        ClickableText(
            text = annotatedString,
            modifier = modifier,
            style = style,
        ) { offset ->
            annotatedString.getStringAnnotations(
                tag = "URL",
                start = offset,
                end = offset
            ).firstOrNull()?.let { annotation ->
                uriHandler.openUri(annotation.item)
            }
        }
    }

    /**
     * State is hoisted: the row shows `isChecked` and reports the toggled value through
     * `onCheckedChange`, so the caller must update `isChecked` for the change to appear. The
     * description line is shown only when `description` is not null.
     */
    @JvmStatic
    @Composable
    fun ShowCheckboxRow(
        title: String,
        description: String?,
        isChecked: Boolean,
        onCheckedChange: ((Boolean) -> Unit),
        modifier: Modifier = Modifier
    ) {
        Row(
            modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .selectable(
                    selected = isChecked,
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    enabled = true,
                    role = Role.Switch,
                    onClick = { onCheckedChange(!isChecked) }
                )
                .padding(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            Column(Modifier.weight(1f).padding(end = 12.dp)) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 18.sp,
                    lineHeight = 22.sp,
                )
                description?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(top = 4.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 14.sp,
                        lineHeight = 17.sp,
                    )
                }
            }
            // A null `onCheckedChange` makes the checkbox display-only, so taps on it fall through
            // to the row's `selectable` handler instead of being handled twice.
            Checkbox(checked = isChecked, onCheckedChange = null)
        }
    }

    @JvmStatic
    @Composable
    fun ShowLogo(modifier: Modifier, logoColor: Color) {
        // Draws a filled circle with a shadow and a light-gray ring. Size and position come
        // entirely from the caller's `modifier`. The shadow uses `CircleShape` with a non-zero
        // elevation, so the background drawn after it is clipped to the circle.
        Box(
            modifier = modifier
                .shadow(5.dp, CircleShape)
                .background(logoColor)
                .border(2.dp, Color.LightGray, CircleShape),
        )
    }

    /**
     * Lays out two equal-width 48 dp buttons (theme and language) above a 112 dp logout card. All
     * three share one container colour, and each forwards its tap to the matching callback.
     */
    @JvmStatic
    @Composable
    fun ShowSettingsSection(
        onChooseTheme: () -> Unit,
        onChooseLanguage: () -> Unit,
        onLogoutClick: () -> Unit,
    ) {
        val iconTint = MaterialTheme.colorScheme.primary
        // The container colour depends on the platform version
        val containerColor = when {
            // API 35 gets `surfaceVariant`, API 36 and above get `surfaceContainerHighest`, and
            // every older level falls back to `secondaryContainer`.
            Build.VERSION.SDK_INT == Build.VERSION_CODES.VANILLA_ICE_CREAM -> MaterialTheme.colorScheme.surfaceVariant
            Build.VERSION.SDK_INT >= 36 -> MaterialTheme.colorScheme.surfaceContainerHighest
            else -> MaterialTheme.colorScheme.secondaryContainer
        }

        Column(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(48.dp),
            ) {
                // `weight(1f)` on both buttons splits the row's width equally after the fixed 8 dp
                // spacer.
                ShowSettingsButton(
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                    title = stringResource(2132017735),
                    description = stringResource(2132017715),
                    icon = painterResource(2131231169),
                    backgroundColor = containerColor,
                    onClick = onChooseTheme,
                )
                Spacer(Modifier.width(8.dp))
                ShowSettingsButton(
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                    title = stringResource(2132017718),
                    description = stringResource(2132017716),
                    icon = painterResource(2131231167),
                    backgroundColor = containerColor,
                    onClick = onChooseLanguage,
                )
            }
            Spacer(Modifier.height(8.dp))
            val logoutDescription = stringResource(2132017689)
            // The content description is set on the clickable box, so accessibility services
            // announce the card as one element. The arrow icon below has a null description
            // because it is decorative.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(112.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(containerColor)
                    .clickable(onClick = onLogoutClick)
                    .semantics { contentDescription = logoutDescription },
            ) {
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(2131231165),
                        contentDescription = stringResource(2132017717),
                        modifier = Modifier.width(162.dp).height(48.dp),
                    )
                    Spacer(Modifier.height(10.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        ShowLabelText(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            text = stringResource(2132017688),
                        )
                        Icon(
                            painter = painterResource(2131231166),
                            contentDescription = null,
                            modifier = Modifier.size(10.dp).offset(y = 1.dp),
                            tint = iconTint,
                        )
                    }
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun ShowSettingsButton(
        modifier: Modifier,
        title: String,
        description: String,
        icon: Painter,
        backgroundColor: Color,
        onClick: () -> Unit,
    ) {
        // Clipping before `background` and `clickable` keeps both the fill and the ripple inside
        // the rounded corners. `description` is used only for accessibility and is never drawn.
        Box(
            modifier = modifier
                .clip(RoundedCornerShape(12.dp))
                .background(backgroundColor)
                .clickable(onClick = onClick)
                .semantics { contentDescription = description },
        ) {
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
                Spacer(Modifier.width(4.dp))
                ShowLabelText(text = title)
            }
        }
    }

    /**
     * Registers the insets' expressions with `subscriber` so that `callback` runs whenever any of
     * them changes. Null insets register nothing.
     */
    @JvmStatic
    fun observeInsets(
        subscriber: ExpressionSubscriber,
        insets: EdgeInsets?,
        resolver: ExpressionResolver,
        callback: (Any) -> Unit
    ) {
        if (insets == null) return
        subscriber.addSubscription(insets.top.observe(resolver, callback))
        subscriber.addSubscription(insets.bottom.observe(resolver, callback))
        val end = insets.end
        val start = insets.start
        // Absolute sides are only used when no relative sides are given
        if (start == null && end == null) {
            subscriber.addSubscription(insets.left.observe(resolver, callback))
            subscriber.addSubscription(insets.right.observe(resolver, callback))
        } else {
            // Reached when at least one relative side is set. The side that is missing contributes
            // a null subscription.
            subscriber.addSubscription(start?.observe(resolver, callback))
            subscriber.addSubscription(end?.observe(resolver, callback))
        }
    }

    /**
     * Subscribes to both the number and the unit, so a change to either one re-runs the callback.
     */
    @JvmStatic
    fun observeFixedSize(
        subscriber: ExpressionSubscriber,
        size: FixedSize?,
        resolver: ExpressionResolver,
        callback: (Any) -> Unit
    ) {
        if (size == null) return
        subscriber.addSubscription(size.value.observe(resolver, callback))
        subscriber.addSubscription(size.unit.observe(resolver, callback))
    }

    /**
     * A fixed centre watches its optional unit and its value, and a relative centre watches only
     * its value. Any other kind of centre registers nothing.
     */
    @JvmStatic
    fun observeGradientCenter(
        subscriber: ExpressionSubscriber,
        center: GradientCenter?,
        resolver: ExpressionResolver,
        callback: (Any) -> Unit
    ) {
        if (center != null) {
            if (center is FixedGradientCenter) {
                val fixed = center.value
                subscriber.addSubscription(fixed.unit?.observe(resolver, callback))
                subscriber.addSubscription(fixed.value.observe(resolver, callback))
            } else if (center is RelativeGradientCenter) {
                subscriber.addSubscription(center.value.value.observe(resolver, callback))
            }
        }
    }

    /**
     * Follows the same pattern as the gradient centre, except that a fixed radius's unit is read
     * without a null check.
     */
    @JvmStatic
    fun observeGradientRadius(
        subscriber: ExpressionSubscriber,
        radius: GradientRadius?,
        resolver: ExpressionResolver,
        callback: (Any) -> Unit
    ) {
        if (radius != null) {
            if (radius is FixedGradientRadius) {
                val fixed = radius.value
                subscriber.addSubscription(fixed.unit.observe(resolver, callback))
                subscriber.addSubscription(fixed.value.observe(resolver, callback))
            } else if (radius is RelativeGradientRadius) {
                subscriber.addSubscription(radius.value.value.observe(resolver, callback))
            }
        }
    }

    /**
     * Covers the optional background colour, the corner radius, the width, the height and the
     * stroke. Each nested part handles its own null.
     */
    @JvmStatic
    fun observeRoundedRectangle(
        subscriber: ExpressionSubscriber,
        shape: RoundedRectangleSpec?,
        resolver: ExpressionResolver,
        callback: (Any) -> Unit
    ) {
        if (shape == null) return
        subscriber.addSubscription(shape.backgroundColor?.observe(resolver, callback))
        observeFixedSize(subscriber, shape.cornerRadius, resolver, callback)
        observeFixedSize(subscriber, shape.itemWidth, resolver, callback)
        observeFixedSize(subscriber, shape.itemHeight, resolver, callback)
        observeStroke(subscriber, shape.stroke, resolver, callback)
    }

    /**
     * Only rounded rectangles and circles are handled. Any other shape registers nothing.
     */
    @JvmStatic
    fun observeShape(
        subscriber: ExpressionSubscriber,
        shape: ShapeSpec?,
        resolver: ExpressionResolver,
        callback: (Any) -> Unit
    ) {
        if (shape != null) {
            if (shape is RoundedRectangleVariant) {
                observeRoundedRectangle(subscriber, shape.value, resolver, callback)
            } else if (shape is CircleVariant) {
                val circle = shape.value
                subscriber.addSubscription(circle.backgroundColor?.observe(resolver, callback))
                observeFixedSize(subscriber, circle.radius, resolver, callback)
                observeStroke(subscriber, circle.stroke, resolver, callback)
            }
        }
    }

    /**
     * A fixed size watches its value and unit, and match-parent watches its optional weight.
     * Wrap-content watches its own value plus the value and unit of both its optional constraints.
     */
    @JvmStatic
    fun observeSize(
        subscriber: ExpressionSubscriber,
        size: SizeSpec?,
        resolver: ExpressionResolver,
        callback: (Any) -> Unit
    ) {
        if (size != null) {
            if (size is FixedSizeVariant) {
                val fixed = size.value
                subscriber.addSubscription(fixed.value.observe(resolver, callback))
                subscriber.addSubscription(fixed.unit.observe(resolver, callback))
            } else if (size is MatchParentVariant) {
                subscriber.addSubscription(size.value.weight?.observe(resolver, callback))
            } else if (size is WrapContentVariant) {
                val wrap = size.value
                subscriber.addSubscription(wrap.value?.observe(resolver, callback))
                // `secondary` is the wrap-content's `secondPart` and is read as the maximum
                // constraint. `primary` (the `firstPart`) is read as the minimum.
                val maxSize = wrap.secondary as SizeConstraint?
                subscriber.addSubscription(maxSize?.value?.observe(resolver, callback))
                subscriber.addSubscription(maxSize?.unit?.observe(resolver, callback))
                val minSize = wrap.primary as SizeConstraint?
                subscriber.addSubscription(minSize?.value?.observe(resolver, callback))
                subscriber.addSubscription(minSize?.unit?.observe(resolver, callback))
            }
        }
    }

    /**
     * Colour, width and unit are all watched, so restyling any of the three re-runs the callback.
     */
    @JvmStatic
    fun observeStroke(
        subscriber: ExpressionSubscriber,
        stroke: StrokeSpec?,
        resolver: ExpressionResolver,
        callback: (Any) -> Unit
    ) {
        if (stroke == null) return
        subscriber.addSubscription(stroke.color.observe(resolver, callback))
        subscriber.addSubscription(stroke.width.observe(resolver, callback))
        subscriber.addSubscription(stroke.unit.observe(resolver, callback))
    }

    /**
     * Hit-tests a root-space position against the drop target's bounds. A detached node, or one
     * whose coordinator tail is detached, never contains a position.
     */
    @JvmStatic
    fun containsPosition(target: DropTargetNode, position: Long): Boolean {
        var contains = false
        if (target.node.isAttached) {
            val coordinator = target.requireLayoutNode().nodes.outerCoordinator as NodeCoordinator
            if (coordinator.tail.isAttached) {
                // Offset and size are packed as two 32-bit halves of a long
                val topLeft = coordinator.localToRoot(0L)
                val left = Float.fromBits((topLeft shr 32).toInt())
                val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
                val size = target.size
                // The packed size holds the width in its upper 32 bits and the height in its lower
                // 32 bits. Both bounds are inclusive, so a target at (10, 20) sized 100 by 50
                // contains x from 10 to 110 and y from 20 to 70.
                val bottom = (size and 0xffffffffL).toInt() + top
                val x = Float.fromBits((position shr 32).toInt())
                if (left <= x && x <= (size shr 32).toInt() + left) {
                    val y = Float.fromBits((position and 0xffffffffL).toInt())
                    if (top <= y && y <= bottom) {
                        contains = true
                    }
                }
            }
        }
        return contains
    }

    /**
     * Delivers the enter event before the move event, so the target is told it was entered before
     * it sees the position change.
     */
    @JvmStatic
    fun dispatchEnterAndMove(target: DropTargetNode, event: DragEvent) {
        target.onEntered(event)
        target.onMoved(event)
    }

    /**
     * Calls `block` on the node itself first and searches the descendants only when it returns
     * `ContinueTraversal`. Any other action ends the walk right there.
     */
    @JvmStatic
    fun traverseSelfAndDescendants(node: TraversableNode, block: (TraversableNode) -> TraversalAction) {
        if (block(node) == TraversalAction.ContinueTraversal) {
            DelegatableNodes.traverseDescendants(node, block)
        }
    }

    @JvmStatic
    fun addPointerChange(tracker: PointerVelocityTracker, change: PointerChange) {
        // The library's public call does the same: a press resets the samples, every change but the lift adds its
        // historical and current positions, and a lift after a pause of more than 40 ms drops the gesture.
        tracker.addPointerInputChange(change)
    }

    /**
     * Wraps `value` in double quotes and percent-encodes LF, CR and the double quote, so the
     * result stays on one line and cannot end the quoted value early. For example, a"b becomes
     * "a%22b". Every other character, including '%', is copied unchanged.
     */
    @JvmStatic
    fun appendQuotedString(builder: StringBuilder, value: String) {
        builder.append('"')
        for (i in 0 until value.length) {
            when (val c = value[i]) {
                '\n' -> builder.append("%0A")
                '\r' -> builder.append("%0D")
                '"' -> builder.append("%22")
                else -> builder.append(c)
            }
        }
        builder.append('"')
    }

    /**
     * Picks an icon and a label by the kind's ordinal (0 to 3). Any other ordinal throws
     * `NoWhenBranchMatchedException`. Sets the icon as the start compound drawable at `iconSize`
     * square and replaces the view's text with the label.
     */
    @JvmStatic
    fun bindStatusIndicator(view: TextView, kind: IndicatorKind, iconSize: Int) {
        val context = view.context
        val iconRes = when (kind.ordinal) {
            0 -> 2131230955
            1 -> 2131230958
            2 -> 2131230957
            3 -> 2131230956
            else -> throw NoWhenBranchMatchedException()
        }
        val drawable = ContextCompat.getDrawable(context, iconRes)
        if (drawable != null) {
            // `setCompoundDrawablesRelative` draws with the bounds the drawable already has, so
            // they are set to `iconSize` square here, keeping the current left and top.
            drawable.bounds.right = drawable.bounds.left + iconSize
            drawable.bounds.bottom = drawable.bounds.top + iconSize
        }
        // The top, end and bottom drawables are kept. Only the start slot changes, and it is
        // cleared if the drawable could not be loaded.
        val compoundDrawables = view.compoundDrawablesRelative
        view.setCompoundDrawablesRelative(
            drawable,
            compoundDrawables[1],
            compoundDrawables[2],
            compoundDrawables[3]
        )
        val textRes = when (kind.ordinal) {
            0 -> 2132017270
            1 -> 2132017274
            2 -> 2132017273
            3 -> 2132017271
            else -> throw NoWhenBranchMatchedException()
        }
        view.text = view.context.getString(textRes)
    }

    /**
     * Finds the changed region between two strings: its start, the length in [after]
     * and the length in [before].
     */
    @JvmStatic
    fun diffStrings(before: String, after: String): TextChange {
        // Calls itself with the arguments swapped, so the rest of the method can assume `after` is
        // at least as long. The swapped result's two lengths are then exchanged to keep the
        // documented order.
        if (before.length > after.length) {
            val swapped = diffStrings(after, before)
            return TextChange(swapped.start, swapped.removed, swapped.added)
        }
        // `end` walks back from the last index of `after`. The matching index in `before` is
        // always `end - lengthDiff`.
        var end = after.length - 1
        val lengthDiff = after.length - before.length
        var start = 0
        // The common prefix scan stops one short of `end`, which leaves the last character of
        // `after` for the suffix scan.
        while (start < end && start < before.length && before[start] == after[start]) {
            start++
        }
        // The suffix scan stops before the `before` index falls below `start`, so the prefix and
        // suffix never overlap.
        while (true) {
            val beforeIndex = end - lengthDiff
            if (beforeIndex < start || before[beforeIndex] != after[end]) {
                break
            }
            end--
        }
        // `end` becomes exclusive. For "abc" to "abxc" the scans stop at start 2 and end 3, giving
        // TextChange(2, 1, 0): one character inserted at index 2 and none removed. Equal strings
        // give a length of 0.
        end++
        val changed = end - start
        return TextChange(start, changed, changed - lengthDiff)
    }

    @JvmStatic
    fun createCredentialManagerIntent(context: Context): Intent {
        return Intent(context, RequestCredentialManagerActivity::class.java)
    }

    /**
     * Returns the overlay image that stands in for `view` during `transition`, creating it on the
     * first call and reusing it after that. `location` is the view's position on screen. It is
     * converted to the group's coordinates, so a view at (100, 300) inside a group at (0, 200) is
     * placed at (100, 100).
     */
    @JvmStatic
    fun getOrCreateSnapshot(
        view: View,
        group: ViewGroup,
        transition: SnapshotTransition,
        location: IntArray
    ): View {
        // The snapshot is cached in the view's tag, so repeated calls for the same view return the
        // same overlay child.
        val existing = view.getTag(2131428435) as? View
        if (existing != null) {
            return existing
        }
        val snapshot = ImageView(view.context)
        snapshot.scaleType = ImageView.ScaleType.CENTER_CROP
        loadBitmapInto(view, snapshot)
        snapshot.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY)
        )
        snapshot.layout(0, 0, view.width, view.height)
        val groupLocation = IntArray(2)
        group.getLocationOnScreen(groupLocation)
        snapshot.offsetLeftAndRight(location[0] - groupLocation[0])
        snapshot.offsetTopAndBottom(location[1] - groupLocation[1])
        // The tag is stored before the snapshot is added to the overlay, so any later call for
        // this view returns this snapshot instead of creating a second one.
        view.setTag(2131428435, snapshot)
        val overlay = group.overlay
        // Hides the original while the overlay copy is shown. The listener receives the view, the
        // overlay and the snapshot.
        view.visibility = View.INVISIBLE
        overlay.add(snapshot)
        transition.addListener(SnapshotTransitionListener(view, overlay, snapshot, 2))
        // While the snapshot is shown, any image change inside the view reloads the snapshot.
        // Detaching the snapshot clears those callbacks so the view stops referring to it.
        propagateImageChangeCallback(view) { loadBitmapInto(view, snapshot) }
        snapshot.doOnDetach { propagateImageChangeCallback(view, null) }
        return snapshot
    }

    @JvmStatic
    fun intEquals(first: Int, second: Int): Boolean = first == second

    /**
     * Converts the builder's raw uid and progress into their model types and returns a new
     * properties object.
     */
    @JvmStatic
    fun buildSetCurrentAccountProperties(builder: SetCurrentAccountPropertiesBuilder): SetCurrentAccountProperties {
        val uid = Uid.from(builder.uid)
        val properties = ModelConversions.toProgressProperties(builder.progress)
        return SetCurrentAccountProperties(uid, properties)
    }

    @JvmStatic
    fun createUriHolder(uri: Uri): UriHolder {
        val holder = UriHolder(16, false)
        holder.uri = uri
        return holder
    }

    @JvmStatic
    fun getPackageName(): String = packageName

    // Formats an ASN.1 tag from its class bits and number
    @JvmStatic
    fun tagToString(tagClass: Int, tagNumber: Int): String {
        // Only 64 (application), 128 (context-specific) and 192 (private) are recognised. Any
        // other class value, including 0, is formatted as universal. For example, (128, 3) gives
        // "[CONTEXT 3]".
        if (tagClass != 64) {
            if (tagClass != 128) {
                if (tagClass != 192) {
                    return "[UNIVERSAL $tagNumber]"
                }
                return "[PRIVATE $tagNumber]"
            }
            return "[CONTEXT $tagNumber]"
        }
        return "[APPLICATION $tagNumber]"
    }

    // A thematic break is at least three '*', '-' or '_' after up to three spaces,
    // optionally separated by spaces or tabs
    @JvmStatic
    fun isThematicBreak(line: CharSequence, startIndex: Int): Boolean {
        val length = line.length
        var marker: Char? = null
        var leadingSpaces = 0
        // `count` starts at 1 because the first marker is recorded without being counted in the
        // loop. A line with no marker therefore stays at 1 and fails.
        var count = 1
        for (i in startIndex until length) {
            val c = line[i]
            // Before a marker appears, only up to three spaces are accepted. A fourth space, or
            // any other character, rejects the line at once.
            if (marker == null) {
                if (c != '*' && c != '-' && c != '_') {
                    if (leadingSpaces >= 3 || c != ' ') {
                        return false
                    }
                    leadingSpaces++
                } else {
                    marker = c
                }
            } else if (c == marker) {
                count++
            } else if (c != ' ' && c != '\t') {
                return false
            }
        }
        return count >= 3
    }

    /**
     * True only for a params state whose variant is a `SlothWebCardVariant`. Every other state,
     * and a state without params, gives false.
     */
    @JvmStatic
    fun isWebCardVariant(state: WebCardState): Boolean {
        val params = (state as? WebCardParamsState)?.params
        return params?.variant is SlothWebCardVariant
    }

    /**
     * `style`'s `mainValue` is watched directly, `firstPart` is passed to `observeShape` and
     * `secondPart` is passed to `observeStroke`. A null drawable registers nothing.
     */
    @JvmStatic
    fun observeShapeDrawable(
        subscriber: ExpressionSubscriber,
        drawable: ShapeDrawableVariant?,
        resolver: ExpressionResolver,
        callback: (Any) -> Unit
    ) {
        if (drawable != null) {
            val group = drawable.value
            subscriber.addSubscription(group.value.observe(resolver, callback))
            observeShape(subscriber, group.primary as ShapeSpec?, resolver, callback)
            observeStroke(subscriber, group.secondary as StrokeSpec?, resolver, callback)
        }
    }

    /** Whether the environment is a testing one (the web card's sloth flag is 1 only there). */
    @JvmStatic
    fun isTesting(environment: com.yandex.passport.common.account.Environment2): Boolean =
        environment == com.yandex.passport.common.account.Environment2.TESTING ||
            environment == com.yandex.passport.common.account.Environment2.TEAM_TESTING
}

/** The layout values' parts under the names the observers read them by. */
private val CircleVariant.value get() = data
private val RoundedRectangleVariant.value get() = data
/**
 * The wrap-content parts are mapped so that `primary` reads `firstPart` and `secondary` reads
 * `secondPart`, which `observeSize` treats as the minimum and maximum constraints.
 */
private val app.form.schema.WrapContentSize.WrapContent.value get() = mainValue
private val app.form.schema.WrapContentSize.WrapContent.primary get() = firstPart
private val app.form.schema.WrapContentSize.WrapContent.secondary get() = secondPart
/**
 * A shape drawable's `value` is its `style`, whose parts are read by `observeShapeDrawable`
 * through the mappings below.
 */
private val ShapeDrawableVariant.value get() = style
private val ShapeDrawableVariant.Style.value get() = mainValue
private val ShapeDrawableVariant.Style.primary get() = firstPart
private val ShapeDrawableVariant.Style.secondary get() = secondPart
