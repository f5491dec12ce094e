package com.yandex.passport.internal.database;

import android.content.Context;

import androidx.room.Room;

import room.SqlDatabase;

/**
 * The SDK's room database (the process component's passportDatabase, ContextModule): the diary's
 * tables (diary_method, diary_parameter, diary_upload) that the diary DAOs read and write.
 * PassportDatabase_Impl is its room implementation.
 */
public abstract class PassportDatabase extends SqlDatabase {
    /** The database file's name; given nowhere in the code, a plain one. */
    public static final String NAME = "passport_diary.db";

    public static PassportDatabase create(Context context) {
        return Room.databaseBuilder(context, PassportDatabase.class, NAME).build();
    }
}
