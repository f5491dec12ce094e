/*
 * Keeps one of several unrelated records in the same four untyped slots plus two ints, and the
 * constructor picks the layout: an HTTP response, a set of pointer columns, a Paint wrapper, a
 * Room open-helper callback, a draw host with two rects, or a session/settings triple for a
 * feature check. Each method casts the slots to the types its own layout uses, so calling it on an
 * object built by another constructor fails with a cast or null error. The database methods follow
 * a lifecycle: onCreate or onUpgrade prepare the file, then onOpen runs and drops the
 * configuration that onUpgrade reads.
 */
package app.di

import android.database.sqlite.SQLiteDatabase
import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.os.Build
import buildinfo.BuildFlags
import environment.Environment
import app.settings2.FeatureFlags
import app.settings2.SettingsStore
import androidx.compose.ui.graphics.ColorFilter as ColorFilterHolder
import androidx.compose.ui.graphics.asAndroidColorFilter
import graphics.ColorUtils
import androidx.compose.ui.graphics.PathEffect as PathEffectHolder
import androidx.compose.ui.graphics.asAndroidPathEffect
import okhttp3.Headers as ResponseHeaders
import paintkit.DrawDelegate
import pointer.IntField
import render.DrawHost
import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenHelper.Delegate as OpenHelperDelegate
import session.SessionState
import androidx.sqlite.db.SupportSQLiteDatabase as SupportDb
import androidx.sqlite.db.SimpleSQLiteQuery as SimpleQuery
import versionhistory.VersionMigration
import java.io.File
import java.io.InputStream
import kotlin.math.round

class HybridHolder : Context2 {
    /**
     * Layout tag set by each constructor: 0 for a response, 2 for paint, 3 for the database
     * helper, 4 for the draw host and 5 for the session check. The int constructor stores whatever
     * it is given, and toString treats 1 as the pointer layout.
     */
    @JvmField var mode: Int = 0
    /**
     * Meaning depends on the layout: pointer capacity, HTTP status code, the Paint's last applied
     * blend mode (starting at 3) or the database version.
     */
    @JvmField var size: Int = 0
    /**
     * first holds the url, x column, Paint, draw host, identity hash or session. second holds the
     * response bytes, y column, shader, draw delegate, database configuration or environment.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    /**
     * third holds the headers, id column, color filter holder, a Rect, open-helper delegate or
     * settings. fourth holds the body stream, time column, path effect holder, a Rect or the
     * legacy hash.
     */
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null

    /** The pointer modes' first column (x): its count is the number of points held. */
    val data: Any?
        get() = first

    /**
     * Any mode other than 3 allocates four IntField columns, each built as IntField(size, 1). Mode
     * 3 only records size and leaves the slots for the database constructor to fill.
     */
    constructor(size: Int, mode: Int) {
        this.mode = mode
        when (mode) {
            3 -> this.size = size
            else -> {
                this.size = size
                first = IntField(size, 1)
                second = IntField(size, 1)
                third = IntField(size, 1)
                fourth = IntField(size, 1)
            }
        }
    }

    constructor(session: SessionState?, environment: Environment?, settings: SettingsStore?) {
        mode = 5
        first = session
        second = environment
        third = settings
    }

    constructor(paint: Paint?) {
        mode = 2
        first = paint
        size = 3
    }

    /**
     * Two fresh Rects go into third and fourth. size stays 0.
     */
    constructor(host: DrawHost?, delegate: DrawDelegate?) {
        mode = 4
        first = host
        second = delegate
        third = Rect()
        fourth = Rect()
    }

    /**
     * The three response constructors differ only in the body: a stream in fourth, no body, or
     * bytes in second. Only the byte form lets getDataString succeed.
     */
    constructor(url: String?, code: Int, body: InputStream?, headers: ResponseHeaders?) {
        mode = 0
        first = url
        size = code
        second = null
        fourth = body
        third = headers
    }

    constructor(url: String?, code: Int, headers: ResponseHeaders?) {
        mode = 0
        first = url
        size = code
        second = null
        fourth = null
        third = headers
    }

    constructor(url: String?, code: Int, data: ByteArray?, headers: ResponseHeaders?) {
        mode = 0
        first = url
        size = code
        second = data
        fourth = null
        third = headers
    }

    /**
     * Delegates to the int constructor with mode 3, so size holds the delegate's version before
     * the slots are filled.
     */
    constructor(
        configuration: DatabaseConfiguration?,
        delegate: OpenHelperDelegate,
        identityHash: String?,
        legacyHash: String?,
    ) : this(delegate.version, 3) {
        second = configuration
        third = delegate
        first = identityHash
        fourth = legacyHash
    }

    /**
     * Creates the one-row table that keeps the schema hash at id 42 and overwrites that row with
     * the expected hash from first. onCreate, onOpen and onUpgrade each end their schema work with
     * this call.
     */
    fun createMasterTable(db: SupportDb) {
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + (first as String) + "')")
    }

    /**
     * Bitmap filtering is on for every quality code that ColorUtils does not equate with 0.
     */
    fun setFilterBitmap2(quality: Int) {
        (first as Paint).isFilterBitmap = !ColorUtils.filterQualityEquals(quality, 0)
    }

    /**
     * Codes 2, 1 and 0 map to SQUARE, ROUND and BUTT. Any other code falls back to BUTT, the same
     * default getStrokeCapCode uses in reverse.
     */
    fun setStrokeCap2(cap: Int) {
        (first as Paint).strokeCap =
            if (ColorUtils.strokeCapEquals(cap, 2)) android.graphics.Paint.Cap.SQUARE
            else if (ColorUtils.strokeCapEquals(cap, 1)) android.graphics.Paint.Cap.ROUND
            else if (ColorUtils.strokeCapEquals(cap, 0)) android.graphics.Paint.Cap.BUTT
            else android.graphics.Paint.Cap.BUTT
    }

    /**
     * Join codes are 0 for MITER, 1 for ROUND and 2 for BEVEL. Unknown codes give MITER, matching
     * getStrokeJoinCode.
     */
    fun setStrokeJoin2(join: Int) {
        (first as Paint).strokeJoin =
            if (ColorUtils.strokeJoinEquals(join, 0)) android.graphics.Paint.Join.MITER
            else if (ColorUtils.strokeJoinEquals(join, 2)) android.graphics.Paint.Join.BEVEL
            else if (ColorUtils.strokeJoinEquals(join, 1)) android.graphics.Paint.Join.ROUND
            else android.graphics.Paint.Join.MITER
    }

    fun setStrokeWidth2(width: Float) {
        (first as Paint).strokeWidth = width
    }

    /**
     * Only 1 gives STROKE; every other value gives FILL.
     */
    fun setStyle2(style: Int) {
        (first as Paint).style =
            if (style == 1) android.graphics.Paint.Style.STROKE else android.graphics.Paint.Style.FILL
    }

    /**
     * The Compose filter is kept in third next to the converted Android filter on the Paint.
     * Passing null clears both.
     */
    fun setColorFilter2(filter: ColorFilterHolder?) {
        third = filter
        (first as Paint).colorFilter = filter?.asAndroidColorFilter()
    }

    /**
     * Works like setColorFilter2, except the path effect holder goes into fourth.
     */
    fun setPathEffect2(effect: PathEffectHolder?) {
        (first as Paint).pathEffect = effect?.asAndroidPathEffect()
        fourth = effect
    }

    fun getStrokeCapCode(): Int =
        when ((first as Paint).strokeCap) {
            Paint.Cap.BUTT   -> 0
            Paint.Cap.ROUND  -> 1
            Paint.Cap.SQUARE -> 2
            else             -> 0
        }

    fun getStrokeJoinCode(): Int =
        when ((first as Paint).strokeJoin) {
            Paint.Join.MITER -> 0
            Paint.Join.BEVEL -> 2
            Paint.Join.ROUND -> 1
            else             -> 0
        }

    /**
     * Alpha is a 0..1 fraction scaled to 0..255 and rounded, so 0.2 gives 51. Values outside 0..1
     * are passed on without clamping.
     */
    fun setAlpha2(alpha: Float) {
        (first as Paint).alpha = round(alpha * 255.0f).toInt()
    }

    fun setColorCompat(color: Long) {
        (first as Paint).color = ColorUtils.toArgb(color)
    }

    /**
     * The shader is remembered in second as well as set on the Paint.
     */
    fun setShader2(shader: Shader?) {
        second = shader
        (first as Paint).shader = shader
    }

    /**
     * size caches the last applied mode, so a repeated equal mode skips the Paint update. API 29
     * and later set Paint.blendMode directly; older releases use a PorterDuffXfermode.
     */
    fun setBlendModeCompat(blendMode: Int) {
        if (!ColorUtils.blendModeEquals(size, blendMode)) {
            size = blendMode
            if (Build.VERSION.SDK_INT >= 29) {
                (first as Paint).blendMode = ColorUtils.toAndroidBlendMode(blendMode)
            } else {
                (first as Paint).xfermode = PorterDuffXfermode(ColorUtils.toPorterDuffMode(blendMode))
            }
        }
    }

    /**
     * True only when both build flags hold, the session is active and the experiment setting's
     * current value is true. Because && short-circuits, session and settings are not read when a
     * build flag is off. A non-Boolean setting value throws.
     */
    fun isEnabledFlag(): Boolean =
        BuildFlags.featureEnabled && BuildFlags.platformSupported &&
            (first as SessionState).isActive() &&
            (third as SettingsStore).get(FeatureFlags.experimentEnabled).current() as Boolean

    fun getDataString(): String {
        // Only the byte-array response constructor fills second, so a response built with a stream
        // or with no body throws here.
        val data = second as ByteArray? ?: throw NullPointerException("Data is not present!")
        return String(data, charset(Context2.CHARSET))
    }

    /** The response body as text, under the name the translate and GPT clients call. */
    fun bodyString(): String = getDataString()

    /**
     * Counts schema objects other than android_metadata before createAllTables, so a non-zero
     * count means the file arrived with content. Counting afterwards would always be non-zero.
     */
    fun onCreate(db: SupportDb) {
        val isEmptyDatabase = db.query(
            "SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'"
        ).use { c -> c.moveToFirst() && c.getInt(0) == 0 }
        (third as OpenHelperDelegate).let { delegate ->
            delegate.createAllTables(db)
            // Validation runs only for such pre-populated files and fails the create on a schema
            // mismatch.
            if (!isEmptyDatabase) delegate.onValidateSchema(db).let { result ->
                if (!result.isValid) throw IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg)
            }
            createMasterTable(db)
            delegate.onCreate(db)
        }
    }

    /**
     * Two cases: a file that already has the hash table must match a known hash; otherwise the
     * file is validated and stamped now.
     */
    fun onOpen(db: SupportDb) {
        val hasMasterTable = db.query(
            "SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='room_master_table'"
        ).use { c -> c.moveToFirst() && c.getInt(0) != 0 }
        (third as OpenHelperDelegate).let { delegate ->
            if (hasMasterTable) {
                // A missing row yields a null savedHash, which matches neither hash and so throws.
                db.query(SimpleQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1"))
                    .use { c -> if (c.moveToFirst()) c.getString(0) else null }
                    .let { savedHash ->
                        val expectedHash = first as String
                        // Either the current identity hash (first) or the legacy hash (fourth) is
                        // accepted. fourth is only read when first does not match.
                        val isKnown = expectedHash.equals(savedHash)
                                || (fourth as String).equals(savedHash)
                        if (!isKnown) throw IllegalStateException(
                            "Room cannot verify the data integrity. Looks like" +
                                " you've changed schema but forgot to update the" +
                                " version number. You can simply fix this by" +
                                " increasing the version number. Expected identity" +
                                " hash: $expectedHash, found: $savedHash"
                        )
                    }
            } else {
                delegate.onValidateSchema(db).let {
                    if (!it.isValid) throw IllegalStateException("Pre-packaged database has an invalid schema: " + it.expectedFoundMsg)
                }
                createMasterTable(db)
            }
            delegate.onOpen(db)
            // The configuration in second is released once the database is open. Any later
            // onUpgrade call on this object finds none and throws.
            second = null
        }
    }

    /**
     * step is the file's current version and target the wanted one. A migration path is tried
     * first, then destructive recreation; if neither applies, it throws.
     */
    fun onUpgrade(db: SupportDb, step: Int, target: Int) {
        val upgrade = second as DatabaseConfiguration?
        val delegate = third as OpenHelperDelegate
        if (upgrade != null) {
            val edges = upgrade.migrationContainer
            // Walks from `step` towards `target`, always taking the farthest reachable migration; null if stuck.
            val collectedEdges: List<VersionMigration>? = if (step == target) {
                emptyList()
            } else run {
                // Example: with migrations 1→2, 1→3 and 3→4, upgrading 1 to 4 takes 1→3, because 3
                // is the highest key in 2..4, and then 3→4. If 3 had no entries, the walk would
                // stop and the result would be null.
                val goingForward = target > step
                val path = ArrayList<VersionMigration>()
                var gap = step
                while (if (goingForward) gap < target else gap > target) {
                    // getMigrations is keyed by start version; each value maps end versions to
                    // migrations.
                    val targets = edges.getMigrations()[gap] as java.util.TreeMap<Int, VersionMigration>?
                    var found = false
                    if (targets != null) {
                        // Forward walks scan end versions from highest down and backward walks
                        // from lowest up, so the first key in range is the longest hop.
                        val keys = if (goingForward) targets.descendingKeySet() else targets.keys
                        for (key in keys) {
                            // Forward accepts keys in gap+1..target and backward accepts keys in
                            // target..gap-1, so no hop overshoots target or stays in place.
                            val inRange = if (goingForward) key in (gap + 1)..target else key in target until gap
                            if (inRange) {
                                path.add(targets[key]!!)
                                gap = key
                                found = true
                                break
                            }
                        }
                    }
                    // With no usable hop from this version, the whole path is abandoned and
                    // control falls through to the destructive option.
                    if (!found) return@run null
                }
                path
            }
            if (collectedEdges != null) {
                // All collected steps run between onPreMigrate and one final validation. Each step
                // is applied by its kind through the switch below.
                delegate.onPreMigrate(db)
                collectedEdges.forEach { e ->
                    when (e.kind) {
                        // Kind 0 rebuilds versions_table by create, copy, drop and rename, keeping
                        // every column and id. The rename must follow the drop because the target
                        // name is taken until then.
                        0 -> {
                            db.execSQL("CREATE TABLE IF NOT EXISTS `_new_versions_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version_install_timestamp` INTEGER NOT NULL, `host_app_version_code` INTEGER NOT NULL, `host_app_version_name` TEXT NOT NULL, `keyboard_library_version_code` INTEGER NOT NULL, `keyboard_library_version_name` TEXT NOT NULL, `keyboard_native_library_version` TEXT NOT NULL)")
                            db.execSQL("INSERT INTO `_new_versions_table` (`id`,`version_install_timestamp`,`host_app_version_code`,`host_app_version_name`,`keyboard_library_version_code`,`keyboard_library_version_name`,`keyboard_native_library_version`) SELECT `id`,`version_install_timestamp`,`host_app_version_code`,`host_app_version_name`,`keyboard_library_version_code`,`keyboard_library_version_name`,`keyboard_native_library_version` FROM `versions_table`")
                            db.execSQL("DROP TABLE `versions_table`")
                            db.execSQL("ALTER TABLE `_new_versions_table` RENAME TO `versions_table`")
                        }
                        else -> db.execSQL("CREATE TABLE IF NOT EXISTS `auth_cookie` (`uid` TEXT NOT NULL, `cookies` TEXT NOT NULL, PRIMARY KEY(`uid`))")
                    }
                }
                // One check after the loop covers the whole path and throws if the resulting
                // schema differs from what the delegate expects.
                delegate.onValidateSchema(db).let { result ->
                    if (!result.isValid) throw IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg)
                }
                createMasterTable(db)
                return
            }
        }
        val fallback = second as DatabaseConfiguration?
        if (fallback != null) {
            // Tables are dropped and recreated, losing all data, only when migration is not
            // required or `step` is listed as exempt.
            // requireMigration, unless `step` is one of the configuration's migrationNotRequiredFrom.
            @Suppress("DEPRECATION")
            val migrationRequired = fallback.isMigrationRequiredFrom(step)
            // Destructive fallback drops and recreates every table, discarding all data.
            if (!migrationRequired) {
                delegate.dropAllTables(db)
                delegate.createAllTables(db)
                return
            }
        }
        // Thrown when neither a migration path nor the destructive fallback applies, including
        // when no configuration is held.
        throw IllegalStateException(
            "A migration from $step to $target was required but not found." +
                " Please provide the necessary Migration path via" +
                " RoomDatabase.Builder.addMigration(Migration ...) or allow" +
                " for destructive migrations via one of the" +
                " RoomDatabase.Builder.fallbackToDestructiveMigration*" +
                " methods."
        )
    }

    /**
     * Mode 1 prints the x column's count and all four columns; other modes use the default.
     */
    override fun toString(): String = if (mode == 1) {
        val xs = first as IntField
        "size=" + xs.count + " id=" + (third as IntField) +
            " time=" + (fourth as IntField) + " x=" + xs +
            " y=" + (second as IntField)
    } else super.toString()

    /**
     * Gives each column a new zeroed array of capacity size and resets its count. Requires the
     * pointer layout.
     */
    fun resetArrays() {
        val xs = first as IntField
        val count = size
        xs.values = IntArray(count)
        xs.count = 0
        val ys = second as IntField
        ys.values = IntArray(count)
        ys.count = 0
        val ids = third as IntField
        ids.values = IntArray(count)
        ids.count = 0
        val times = fourth as IntField
        times.values = IntArray(count)
        times.count = 0
    }

    fun setVersion(version: Int, what: String?) {
        if (version != size) {
            size = version
        }
    }

    companion object {
        /**
         * Deletes a database file unless the name is ":memory:" in any letter case or is blank.
         * Deletion errors are ignored.
         */
        @JvmStatic
        fun deleteDatabaseFile(fileName: String) {
            if (!fileName.equals(":memory:", ignoreCase = true)) {
                // Two-pointer trim: i skips leading characters with code ≤ 32, then index moves
                // back over trailing ones. For " a.db " the scan ends with i=1 and index=4,
                // leaving "a.db".
                var index = fileName.length - 1
                var isCleanInput = false

                var i = 0
                while (i <= index) {
                    val padding = if (isCleanInput) index else i
                    val char = fileName[padding]
                    val isWhitespace = char.code <= 32

                    if (!isCleanInput) {
                        if (!isWhitespace) {
                            isCleanInput = true
                        } else {
                            i++
                        }
                    } else if (!isWhitespace) {
                        break
                    } else {
                        index--
                    }
                }

                // An all-blank name leaves i past index; "  " ends with i=2 and index=1, an empty
                // range, so nothing is deleted.
                if (fileName.subSequence(i, index + 1).toString().isEmpty()) return

                try {
                    // The untrimmed name is used, and SQLiteDatabase.deleteDatabase also removes
                    // the file's journal and related files.
                    SQLiteDatabase.deleteDatabase(File(fileName))
                } catch (e: Exception) {}
            }
        }
    }
}
