/*
 * Bundles many unrelated zero-argument actions into one function object: the integer tag picks
 * which branch invoke runs, and payload is cast to whatever type that branch needs. Most branches
 * are short and read or toggle a state value, invalidate a node, call a callback or build a small
 * object. Tag 11 decodes an image in three passes over one buffered stream: bounds, EXIF
 * orientation, then the pixels with sampling, density scaling, flipping and rotation applied. Tag
 * 17 collects classpath roots, opening each jar as a zip file system by parsing its
 * end-of-central-directory records and central directory. Tag and payload are fixed at
 * construction, so repeated calls run the same branch on the same object.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Calendar
import java.util.Collections
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import widgets.GuardedAction
import lookup.ResolvedEntry

/**
 * One function type whose behaviour is chosen by tag; payload is the single object each branch
 * works on, cast per branch, so pairing a tag with a payload of another type throws
 * ClassCastException when invoked.
 */
class TaggedLambda(
    val tag: Int,
    val payload: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Secondary constructor fixing the tag at 24 with the composer as payload.
     */
    constructor(
        owner: androidx.compose.runtime.Composer,
        state: androidx.compose.runtime.X_2
    ) : this(24, owner)

    /**
     * Tags 0 to 28 have their own branches, and any other value falls to the last branch. Branches
     * run only for their side effects return Unit, so every path yields a value.
     */
    override fun invoke(): Any? {
        when (tag) {
            // Resolves the payload's lookup key through the shared table; a result that isn't a
            // ResolvedEntry makes the cast throw.
            0 -> return lookup.LookupTable.resolve((payload as lookup.LookupKeySource).lookupKey()) as ResolvedEntry
            1 -> {
                val map1 = payload as aliases.AliasTable
                // Inverts the alias map: each value becomes a key whose group holds every alias
                // key mapped to it. The capacity is the alias count, the most distinct values
                // there can be.
                val map2 = HashMap<String, aliases.AliasGroup>(map1.aliases.size)
                for ((key2, value2) in map1.aliases) {
                    val key = key2 as String
                    val value = value2 as String
                    val previousSet = map2[value]
                    // A group grows in place: the first key makes a SingleAlias, the second
                    // replaces it with an AliasList of both names, and later keys are appended to
                    // that list. Example: a→x, b→x, c→y gives x→[a, b] and y→c.
                    val group = when (previousSet) {
                        null -> aliases.SingleAlias(key)
                        is aliases.SingleAlias -> aliases.AliasList(arrayListOf(previousSet.name, key))
                        is aliases.AliasList -> previousSet.also { it.names.add(key) }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Storing is required when the group changes from SingleAlias to AliasList;
                    // for an existing AliasList it writes back the same object.
                    map2[value] = group
                }
                return map2
            }
            2 -> {
                app.inject.ScreenController.launchCoroutine(payload as app.inject.ScreenController, screen.StoryEventType.CLOSE)
                return Unit
            }
            3 -> {
                return arrays.ArrayProvider(2, payload as Array<*>)
            }
            4 -> {
                // Reports to the callback that credential manager isn't supported on this device
                // instead of throwing, then returns Unit.
                val errorMessage =
                    credentials.CredentialUnsupportedException("Your device doesn't support credential manager")
                (payload as callbacks.ErrorCallback).onError(errorMessage)
                return Unit
            }
            5 -> {
                // The payload itself is the result; only the cast to StoredValue is checked.
                return payload as values.StoredValue
            }
            6 -> {
                val payload = payload as units.MeasuredItem
                return units.PackedUnitSize(payload.packedSize())
            }
            7 -> {
                return (payload as app.screen.BaseScreenDelegate).createView()
            }
            8 -> {
                val node = payload as layoutnodes.DeferredNode
                // Clears pending first, then requests layout, measure and general invalidation in
                // that order, and returns true.
                node.pending = null
                invalidation.NodeInvalidation.invalidateLayout(node)
                invalidation.NodeInvalidation.invalidateMeasure(node)
                invalidation.NodeInvalidation.invalidate(node)
                return true
            }
            9 -> {
                return (payload as invalidation.NodeTask).invoke()
            }
            10 -> {
                val imageState = payload as imageloading.ImageState
                // The request field is cast before its value is read; the value must be an
                // ImageRequest, or the cast throws.
                val requestState = imageState.request as androidx.compose.runtime.L0_2
                return requestState.value as imagerequest.ImageRequest
            }
            11 -> {
                // One Options object is shared by all three decode passes, so fields set by the
                // bounds pass, such as outMimeType and outWidth, are read again later.
                val options = BitmapFactory.Options()
                val decoder = payload as decoding.BitmapDecoder
                val imageSource = decoder.source
                // Errors from the raw source surface through catchingSource.caught, which is
                // checked after each pass; the buffered source on top lets the first two passes
                // peek without consuming the bytes the final decode needs.
                val catchingSource = decoding.CatchingSource(imageSource.source())
                val bufferedSource = bytes.BufferedByteSource(catchingSource)

                // Decode the image bounds.
                options.inJustDecodeBounds = true
                // Reads through a peek so the bytes stay available; with inJustDecodeBounds set,
                // BitmapFactory fills outWidth, outHeight and outMimeType without allocating
                // pixels.
                BitmapFactory.decodeStream(bytes.SourceInputStream(bufferedSource.peek(), 1), null, options)
                // Rethrows any error held by catchingSource before this pass's bounds are used.
                catchingSource.caught?.let { throw it }
                options.inJustDecodeBounds = false

                // Read the EXIF orientation according to the policy ordinal.
                val mimeType = options.outMimeType
                // The policy ordinal picks the branch: 0 never reads orientation, 1 reads it only
                // for MIME types in the supported list, and 2 reads it for every image.
                val policy = enumsupport.EnumOrdinals.ordinal(2)
                val exifData = when {
                    policy == 0 -> decoding.ExifData.NONE
                    // Only supported mime types carry a readable orientation.
                    policy == 1 && (mimeType == null || !decoding.ExifSupport.MIME_TYPES.contains(mimeType)) ->
                        decoding.ExifData.NONE
                    policy == 1 || policy == 2 -> {
                        // Reads EXIF from a second peek, so the final decode still starts at the
                        // first byte.
                        val reader = exif.ExifReader(
                            decoding.ExifInputStream(bytes.SourceInputStream(bufferedSource.peek(), 1))
                        )
                        val orientation = reader.orientation()
                        // EXIF orientations 2, 4, 5 and 7 are mirrored.
                        val isFlipped = orientation == 2
                                || orientation == 7
                                || orientation == 4
                                || orientation == 5
                        // Maps the EXIF orientation to a rotation: 3 and 4 give 180, 5 and 8 give
                        // 270, 6 and 7 give 90, and any other value gives 0. Together with
                        // isFlipped this covers all eight EXIF orientations.
                        val degrees = when (reader.orientation()) {
                            3, 4 -> 180
                            5, 8 -> 270
                            6, 7 -> 90
                            else -> 0
                        }
                        decoding.ExifData(degrees, isFlipped)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // A second check catches errors raised while the EXIF data was read.
                catchingSource.caught?.let { throw it }
                // Requests an immutable bitmap; nothing later sets inMutable back to true.
                options.inMutable = false
                val decodeOptions = decoder.options
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // A preferred color space is only applied from Android O; a null color space
                    // leaves the decoder default.
                    decodeOptions.colorSpace?.let { compat.BitmapOptionsCompat.setPreferredColorSpace(options, it) }
                }
                options.inPremultiplied = decodeOptions.premultipliedAlpha
                val rotationDegrees = exifData.rotationDegrees
                val isFlipped = exifData.isFlipped
                // Configure the output bitmap config.
                var config = decodeOptions.config
                // A null config is replaced too, so an image that needs a flip or rotation is
                // decoded as ARGB_8888 unless a non-hardware config was requested.
                if ((isFlipped || rotationDegrees > 0) && (config == null || bitmaps.BitmapConfigs.isHardware(config))) {
                    // Flipping or rotating draws into a software bitmap.
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 is used only for JPEG, which has no alpha channel, and only when
                // ARGB_8888 would otherwise be chosen; other configs are left as they are.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // On Android O and later, a source the bounds pass reported as RGBA_F16 keeps that
                // config unless a hardware bitmap was requested, so half-float images aren't
                // narrowed; otherwise the chosen config, possibly null, is used.
                options.inPreferredConfig =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                        options.outConfig == Bitmap.Config.RGBA_F16 &&
                        config != Bitmap.Config.HARDWARE
                    ) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }

                val metadata = imageSource.metadata()
                val context = decodeOptions.context
                val size = decodeOptions.size

                // Calculate the image sampling.
                if (metadata is decoding.ResourceMetadata && size == sizing.TargetSize.ORIGINAL) {
                    // For a resource decoded at original size, no sampling is done and
                    // BitmapFactory scales from the resource's density to the display density.
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val imageWidth = options.outWidth
                    val imageHeight = options.outHeight
                    // Unknown or invalid bounds from the first pass turn off sampling and scaling
                    // instead of being divided by.
                    if (imageWidth <= 0 || imageHeight <= 0) {
                        options.inSampleSize = 1
                        options.inScaled = false
                    } else {
                        // A 90 or 270 degree rotation swaps width and height, so the target is
                        // compared with the image as it will look after rotation.
                        val exifRotated = rotationDegrees == 90 || rotationDegrees == 270

                        val sourceWidth = if (exifRotated) imageHeight else imageWidth
                        val sourceHeight = if (exifRotated) imageWidth else imageHeight

                        val scale = decodeOptions.scale
                        // An original-size target makes the exact size equal to the oriented
                        // source size, which leads to sample 1 and scale 1.0.
                        val exactWidth = if (size == sizing.TargetSize.ORIGINAL) {
                            sourceWidth
                        } else {
                            pixels.DimensionPx.toPx(size.width, scale)
                        }
                        val exactHeight = if (size == sizing.TargetSize.ORIGINAL) {
                            sourceHeight
                        } else {
                            pixels.DimensionPx.toPx(size.height, scale)
                        }
                        // highestOneBit rounds each source-to-target ratio down to a power of two,
                        // as inSampleSize expects. Example: 4000x3000 into 1000x1000 gives ratios
                        // 4 and 3, so samples 4 and 2.
                        val widthSample = Integer.highestOneBit(sourceWidth / exactWidth)
                        val heightSample = Integer.highestOneBit(sourceHeight / exactHeight)

                        // Determine the sampling.
                        var sample = when (enumsupport.EnumOrdinals.ordinal(scale)) {
                            // Ordinal 0 takes the smaller sample (2 in the example), which keeps
                            // both decoded sides at least as large as the target; ordinal 1 takes
                            // the larger (4).
                            0 -> Math.min(widthSample, heightSample)
                            1 -> Math.max(widthSample, heightSample)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // A target larger than the source gives a ratio of 0 and highestOneBit(0)
                        // = 0; the floor keeps the sample at a valid 1.
                        if (sample < 1) {
                            sample = 1
                        }
                        options.inSampleSize = sample

                        // Calculate the scaling left after sampling.
                        val widthScale = exactWidth / (sourceWidth / sample.toDouble())
                        // The scale left after sampling is the target divided by the sampled size.
                        // With sample 2 in the example: 1000 / 2000 = 0.5 and 1000 / 1500 ≈ 0.667.
                        val heightScale = exactHeight / (sourceHeight / sample.toDouble())
                        // Ordinal 0 takes the larger factor (0.667), so the image covers the
                        // target on both sides; ordinal 1 takes the smaller, so the image fits
                        // inside it.
                        var scalingFactor = when (enumsupport.EnumOrdinals.ordinal(scale)) {
                            0 -> Math.max(widthScale, heightScale)
                            1 -> Math.min(widthScale, heightScale)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // When an inexact size is allowed, upscaling is dropped and the image is
                        // never enlarged past its sampled size; downscaling still applies.
                        if (decodeOptions.allowInexactSize && scalingFactor > 1.0) {
                            scalingFactor = 1.0
                        }
                        options.inScaled = scalingFactor != 1.0
                        if (options.inScaled) {
                            // BitmapFactory scales by inTargetDensity / inDensity.
                            if (scalingFactor > 1.0) {
                                // Putting Int.MAX_VALUE on one side of the ratio keeps the most
                                // precision in the integer densities. Example: factor 2.0 gives
                                // inDensity ≈ 1073741824 against Int.MAX_VALUE, a ratio of 2.
                                options.inDensity = (Int.MAX_VALUE / scalingFactor).roundToInt()
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                // For factor 0.667, inTargetDensity becomes about two thirds of
                                // Int.MAX_VALUE, shrinking the sampled image to the target size.
                                options.inTargetDensity = (Int.MAX_VALUE * scalingFactor).roundToInt()
                            }
                        }
                    }
                }

                // Decode the bitmap.
                var bitmap = bufferedSource.use {
                    // The final decode reads the buffered source itself rather than a peek, and
                    // use closes that source when it returns.
                    BitmapFactory.decodeStream(bytes.SourceInputStream(it, 1), null, options)
                }
                // Rethrows read errors before the null check below, so a failed read isn't
                // reported as an undecodable image.
                catchingSource.caught?.let { throw it }
                checkNotNull(bitmap) {
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory " +
                            "could not decode the image data read from the input source (e.g. network, disk, or memory) " +
                            "as it's not encoded as a valid image format."
                }
                // Setting the bitmap density to the display density makes the drawable draw the
                // pixels at the size computed above instead of scaling them again.
                bitmap.density = context.resources.displayMetrics.densityDpi

                // Apply any necessary transformations.
                if (isFlipped || rotationDegrees > 0) {
                    // Flipping and rotation happen about the bitmap centre, and the result is then
                    // shifted so it starts at the origin.
                    val matrix = Matrix()
                    val originFloatWidth = bitmap.width / 2f
                    val originFloatHeight = bitmap.height / 2f
                    // Flip the image.
                    if (isFlipped) {
                        // Both steps are post-concatenated, so the mirror is applied before the
                        // rotation.
                        matrix.postScale(-1f, 1f, originFloatWidth, originFloatHeight)
                    }
                    // Rotate the image.
                    if (rotationDegrees > 0) {
                        matrix.postRotate(
                            rotationDegrees.toFloat(),
                            originFloatWidth,
                            originFloatHeight
                        )
                    }
                    // Move the transformed bounds back to the origin.
                    val rotatedBounds = RectF(
                        0f,
                        0f,
                        bitmap.width.toFloat(),
                        bitmap.height.toFloat()
                    )
                    // Example: rotating a 400x300 bitmap 90 degrees about (200, 150) maps its
                    // bounds to left 50, top -50, right 350, bottom 350, so translating by (-50,
                    // 50) moves it to 0..300 by 0..400.
                    matrix.mapRect(rotatedBounds)
                    if (rotatedBounds.left != 0f || rotatedBounds.top != 0f) {
                        matrix.postTranslate(-rotatedBounds.left, -rotatedBounds.top)
                    }
                    // Create the modified bitmap.
                    val bitmap2 = when {
                        // Quarter turns swap the output width and height (300x400 in the example),
                        // while 180 degrees and plain flips keep the size. A null source config
                        // falls back to ARGB_8888.
                        rotationDegrees != 90 && rotationDegrees != 270 ->
                            Bitmap.createBitmap(
                                bitmap.width,
                                bitmap.height,
                                bitmap.config ?: Bitmap.Config.ARGB_8888
                            )
                        else -> Bitmap.createBitmap(
                            bitmap.height,
                            bitmap.width,
                            bitmap.config ?: Bitmap.Config.ARGB_8888
                        )
                    }
                    Canvas(bitmap2).drawBitmap(
                        bitmap,
                        matrix,
                        decoding.Paints.DEFAULT_PAINT
                    )
                    // The source bitmap is recycled once drawn, because only the transformed copy
                    // is returned.
                    bitmap.recycle()
                    bitmap = bitmap2
                }
                val drawable = BitmapDrawable(context.resources, bitmap)
                // isSampled reports that sampling or density scaling was requested; the resource
                // branch always sets inScaled, so it is true there.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                return decoding.DecodeResult(drawable, isSampled)
            }
            12 -> {
                val connection = payload as constraints.ConstraintHost
                val state = connection.state
                // The configuring function is built over the same host with tag 12 and runs
                // between begin and finish.
                val configure = TaggedFunction(12, connection)
                // The state is checked first, then processed in a fixed order: begin, configure,
                // finish, commit. The same state object is returned.
                preconditions.StateChecks.verify(state)
                val builder: builders.StateBuilder = constraints.ConstraintStateBuilder()
                builder.begin(state)
                configure.invoke(builder)
                builder.finish(state)
                connection.commit(state)
                return state
            }
            13 -> {
                val menuState = payload as menus.MenuState
                // Toggles the expanded flag by writing back the negation of its current value,
                // which must be a Boolean or the cast throws.
                val toggled = !((menuState.expanded as androidx.compose.runtime.L0_2).value as Boolean)
                @Suppress("UNCHECKED_CAST")
                (menuState.expanded as androidx.compose.runtime.L0_2).value = toggled
                return Unit
            }
            14 -> {
                val payload = payload as views.ViewFactoryHost
                // The host creates the view from itself and attaches it, and the attached view is
                // returned.
                val view = payload.createView(payload)
                payload.attachView(view)
                return view
            }
            15 -> {
                val payload = payload as units.UnitScale
                return payload.toPixels(125)
            }
            16 -> {
                val guarded = payload as GuardedAction
                // The action runs only while the blocked flag is false; a null action makes the
                // branch do nothing in either case.
                if (!((guarded.blocked as androidx.compose.runtime.L0_2).value as Boolean)) {
                    guarded.action?.invoke()
                }
                return Unit
            }
            17 -> {
                val resourceRoots = payload as resourcefs.ResourceRoots
                val classLoader = resourceRoots.classLoader
                // Directory roots: each classpath root URL with the file protocol becomes a pair
                // of the file system and that path; URLs with any other protocol are skipped.
                val fileRoots = ArrayList<Pair<*, *>>()
                for (url in Collections.list(classLoader.getResources(""))) {
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        Pair(resourceRoots.fileSystem, paths.PathSupport.toPath(File(url.toURI())))
                    }
                    if (root != null) {
                        fileRoots.add(root)
                    }
                }
                val jarRoots = ArrayList<Pair<*, *>>()
                // Jar roots: each manifest on the classpath marks one jar, which is opened as a
                // zip file system rooted at ROOT.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val text = url.toString()
                    var jarRoot: Pair<*, *>? = null
                    // Expected URL: jar:file:/path/to/jar!/META-INF/MANIFEST.MF
                    if (text.startsWith("jar:file:")) {
                        // substring(4, end) drops the jar: prefix and everything from the first !,
                        // leaving the file: URI of the jar itself.
                        val end = text.indexOf("!")
                        if (end != -1) {
                            val jarPath = paths.PathSupport.toPath(File(URI.create(text.substring(4, end))))
                            val zipFileSystem = resourceRoots.fileSystem.openReadOnly(jarPath).use { handle ->
                                var scanOffset = handle.size() - 22
                                // The end-of-central-directory record is at least 22 bytes, so a
                                // shorter file can't be a zip.
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + handle.size())
                                }
                                // The archive comment is at most 65535 bytes, so the backward
                                // search stops 65536 bytes before the last possible record start,
                                // clamped at the start of the file.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                // Scan backwards for the end of central directory signature 0x06054b50.
                                var eocd: bytes.BufferedByteSource
                                while (true) {
                                    // Each candidate offset gets a fresh buffered source, which is
                                    // closed on a miss or an error and kept open as eocd on a
                                    // match.
                                    val candidate = bytes.BufferedByteSource(handle.source(scanOffset))
                                    val found = try {
                                        candidate.readIntLe() == 101010256
                                    } catch (e: Throwable) {
                                        candidate.close()
                                        throw e
                                    }
                                    if (found) {
                                        eocd = candidate
                                        break
                                    }
                                    candidate.close()
                                    // Moves back one byte per attempt, since the comment length is
                                    // unknown until the record is found.
                                    scanOffset += -1L
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }
                                var commentByteCount = 0
                                var record = try {
                                    // The fields after the signature are little-endian unsigned
                                    // 16-bit values, masked with 0xffff.
                                    val diskNumber = eocd.readShortLe().toInt() and 0xffff
                                    val diskWithCentralDirectory = eocd.readShortLe().toInt() and 0xffff
                                    val entryCount = (eocd.readShortLe().toInt() and 0xffff).toLong()
                                    val totalEntryCount = (eocd.readShortLe().toInt() and 0xffff).toLong()
                                    // Archives spanning several disks are rejected: this disk and
                                    // the directory's disk must both be 0, and the two entry
                                    // counts must agree.
                                    if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Skips the 4-byte central directory size, which is not used.
                                    eocd.skip(4L)
                                    // The offset is an unsigned 32-bit value, widened to Long by
                                    // masking.
                                    val centralDirectoryOffset = eocd.readIntLe().toLong() and 0xffffffffL
                                    commentByteCount = 0xffff and eocd.readShortLe().toInt()
                                    val directoryEnd = resourcefs.CentralDirectoryEnd(
                                        commentByteCount,
                                        entryCount,
                                        centralDirectoryOffset
                                    )
                                    // Skip the archive comment.
                                    eocd.readUtf8(commentByteCount.toLong())
                                    directoryEnd
                                } catch (e: Throwable) {
                                    eocd.close()
                                    throw e
                                }
                                // On success the end-record source is closed here; on failure the
                                // catch above closes it.
                                eocd.close()
                                // A Zip64 locator, when present, sits in the 20 bytes directly
                                // before the end record; its values replace the 16-bit count and
                                // 32-bit offset read above.
                                val zip64LocatorOffset = scanOffset - 20
                                if (zip64LocatorOffset > 0L) {
                                    bytes.BufferedByteSource(handle.source(zip64LocatorOffset)).use { locator ->
                                        // Zip64 end of central directory locator signature 0x07064b50.
                                        if (locator.readIntLe() == 117853008) {
                                            // Locator layout after the signature: the disk holding
                                            // the Zip64 record, that record's 64-bit offset, then
                                            // the total disk count, which must be 1.
                                            val diskWithZip64Record = locator.readIntLe()
                                            val zip64RecordOffset = locator.readLongLe()
                                            if (locator.readIntLe() != 1 || diskWithZip64Record != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Opens the Zip64 end record at the offset given by
                                            // the locator and checks its signature before reading
                                            // anything else.
                                            bytes.BufferedByteSource(handle.source(zip64RecordOffset)).use { zip64 ->
                                                val signature = zip64.readIntLe()
                                                // Zip64 end of central directory record signature 0x06064b50.
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " +
                                                                com.yandex.passport.internal.ui.a_2.K(101075792) +
                                                                " but was " +
                                                                com.yandex.passport.internal.ui.a_2.K(signature)
                                                    )
                                                }
                                                // Skips the 8-byte record size and the two 2-byte
                                                // version fields.
                                                zip64.skip(12L)
                                                val diskNumber = zip64.readIntLe()
                                                val diskWithCentralDirectory = zip64.readIntLe()
                                                val entryCount = zip64.readLongLe()
                                                if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // Skips the 8-byte central directory size to reach
                                                // its 64-bit offset.
                                                zip64.skip(8L)
                                                val centralDirectoryOffset = zip64.readLongLe()
                                                // The comment length still comes from the classic
                                                // record; only the entry count and directory offset
                                                // come from Zip64.
                                                record = resourcefs.CentralDirectoryEnd(
                                                    commentByteCount,
                                                    entryCount,
                                                    centralDirectoryOffset
                                                )
                                            }
                                        }
                                    }
                                }
                                val directoryOffset = record.centralDirectoryOffset
                                val zipEntries = ArrayList<resourcefs.ZipEntryInfo>()
                                // Reads record.entryCount entries one after another from the start
                                // of the central directory.
                                bytes.BufferedByteSource(handle.source(directoryOffset)).use { directory ->
                                    val totalEntries = record.entryCount
                                    for (index in 0L until totalEntries) {
                                        val entry = com.yandex.passport.internal.ui.a_2.Z(directory)
                                        // A local file header can't lie at or after the central
                                        // directory, so such an offset marks a corrupt archive.
                                        if (entry.offset >= directoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Only entries whose canonical path passes keepPath are
                                        // indexed; the rest are read past and dropped.
                                        if (paths.PathSupport.keepPath(entry.canonicalPath)) {
                                            zipEntries.add(entry)
                                        }
                                    }
                                }
                                val index = com.yandex.passport.internal.ui.a_2.s(zipEntries)
                                // The zip file system is built from the jar path, the backing file
                                // system and the index of kept entries.
                                bytes.ZipArchiveFileSystem(jarPath, resourceRoots.fileSystem, index)
                            }
                            jarRoot = Pair(zipFileSystem, resourcefs.ResourceRoots.ROOT)
                        }
                    }
                    if (jarRoot != null) {
                        jarRoots.add(jarRoot)
                    }
                }
                // File roots come before jar roots in the returned list.
                return fileRoots + jarRoots
            }
            18 -> {
                val feedSource = payload as feeds.FeedSource
                // Returns a new ListingCallback with tag 1 over the feed source without invoking
                // it.
                val callback = listing.ListingCallback(1, feedSource)
                return callback
            }
            19 -> {
                // The Calendar uses DateValue's shared time zone and is then set to the value's
                // millis.
                return Calendar.getInstance(dates.DateValue.TIME_ZONE).apply {
                    timeInMillis = (payload as dates.DateValue).millis
                }
            }
            20 -> {
                val group = payload as groups.GroupNode
                // True when the group itself is selected, or when any child that is a list-item
                // section is selected; each child that is checked must be a Section, or the cast
                // throws.
                return nodechecks.NodeChecks.isSelected(group) || group.children.any {
                    (it as sections.Section).source == app.markdown.MarkdownTokenTypes.LIST_ITEM &&
                            nodechecks.NodeChecks.isSelected(it)
                }
            }
            21 -> {
                val content = payload as drawing.SizedContent
                var result: Any? = null
                // 9205357640488583168 packs two NaN floats: the unspecified size.
                if (((content.sizeState as androidx.compose.runtime.L0_2).value as geometry.PackedSize).packedValue != 9205357640488583168L) {
                    // Both the unspecified size and an empty size leave the result null, so this
                    // branch passes the factory only a usable size.
                    if (!geometry.PackedSize.isEmpty(((content.sizeState as androidx.compose.runtime.L0_2).value as geometry.PackedSize).packedValue)) {
                        val packed = ((content.sizeState as androidx.compose.runtime.L0_2).value as geometry.PackedSize).packedValue
                        // The factory receives the packed Long, not the PackedSize wrapper.
                        result = content.factory.create(packed)
                    }
                }
                return result
            }
            22 -> {
                return (payload as providers.ValueProvider).current()
            }
            // Invalidates the node in j only when it isn't null, and returns Unit either way.
            23 -> {
                (payload as androidx.compose.foundation.lazy.layout.C_2).j?.let(invalidation.NodeInvalidation::invalidate)
                return Unit
            }
            24 -> {
                throw NullPointerException()
            }
            25 -> {
                (payload as activity.HostActivity).reportFullyDrawn()
                return Unit
            }
            26 -> {
                (payload as activity.BackDispatcher).dispatch()
                return Unit
            }
            27 -> {
                val cCoreBackendApplication = payload as com.yandex.passport.internal.c_2
                // Reads the signature information of this app's own package; checks run in order,
                // so a package passing both is reported as production and one passing neither as
                // unknown.
                val packageManager = cCoreBackendApplication.a.packageManager
                val packageName = cCoreBackendApplication.a.packageName
                val signatureInfo = signatures.SignatureReader.read(packageManager, packageName)
                return when {
                    signatureInfo.c() -> "production"
                    signatureInfo.b() -> "development"
                    else -> "unknown"
                }
            }
            28 -> {
                val backupItemsStorage = payload as com.yandex.passport.internal.config.i
                // Opens the private shared preferences file named white_list_pref; MODE_PRIVATE
                // keeps it readable only by this app.
                return backupItemsStorage.a.getSharedPreferences(
                    "white_list_pref",
                    Context.MODE_PRIVATE
                )
            }
            else /*29*/ -> {
                val accountsUpdater = payload as com.yandex.passport.internal.core.accounts.y_2
                return accountsUpdater.c.b(false)
            }
        }
    }
}
