package storage

/** Room's names under the ones the generated databases (the *_Impl classes) use. */
typealias DatabaseConfiguration = androidx.room.DatabaseConfiguration
typealias DatabaseConfig = androidx.room.DatabaseConfiguration
typealias TableTracker = androidx.room.InvalidationTracker
