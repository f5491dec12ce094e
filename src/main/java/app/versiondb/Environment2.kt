package app.versiondb

/** The version check's name for the versions database store (VersionCheckContinuation's `database`). */
typealias Environment2 = VersionDbStore
