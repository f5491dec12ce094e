package sqliteimpl

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.di.HybridHolder

/**
 * The platform SQLite open helper of a generated database: the database file `name` in the app's
 * databases, opened through the framework helper, with the Room open-helper callback (a
 * HybridHolder in its Room mode: version in `size`, onCreate/onOpen/onUpgrade) run at the
 * points Android's SQLiteOpenHelper calls them. A downgrade runs the same migration search as an
 * upgrade.
 */
class OpenHelperImpl(context: Context, name: String?, private val holder: HybridHolder) :
    SupportSQLiteOpenHelper by FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context)
            .name(name)
            .callback(object : SupportSQLiteOpenHelper.Callback(holder.size) {
                override fun onCreate(db: SupportSQLiteDatabase) = holder.onCreate(db)
                override fun onOpen(db: SupportSQLiteDatabase) = holder.onOpen(db)
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) =
                    holder.onUpgrade(db, oldVersion, newVersion)
                override fun onDowngrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) =
                    holder.onUpgrade(db, oldVersion, newVersion)
            })
            .build()
    )

typealias PlatformOpenHelper = OpenHelperImpl
