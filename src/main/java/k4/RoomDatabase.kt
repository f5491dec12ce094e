package k4

/** Room's database base class, under the name the theme database uses. */
typealias RoomDatabase = androidx.room.RoomDatabase
