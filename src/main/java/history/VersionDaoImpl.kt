package history

/** The version history database's DAO (its generated implementation is app.version.db.VersionDao). */
typealias VersionDaoImpl = app.version.db.VersionDao
