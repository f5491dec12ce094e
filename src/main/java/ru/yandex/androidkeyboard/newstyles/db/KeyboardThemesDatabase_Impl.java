/*
 * Defines the SQLite schema for a keyboard styles table and a keyboard themes table, and supplies
 * the parts the base class asks for. Method e builds an open helper around an anonymous callback.
 * In that callback, a creates the tables, indexes and a master row; b calls a(db) on each entry of
 * g; c stores the database and calls l; and f compares the tables in the database with the
 * expected column and index layout. Methods d, f, g and h return fixed values: the two table
 * names, an empty list, an empty set, and a map keyed by the two DAO interfaces. The two DAO
 * getters each create one instance lazily, using double-checked locking on this.
 */
package ru.yandex.androidkeyboard.newstyles.db;

import android.content.Context;

import dao.KeyboardStyleDao;
import dao.KeyboardThemeDao;
import dao.StyleDao;
import dao.ThemeDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k4.g0_2;
import k4.n_2;
import k4.u_2;

public final class KeyboardThemesDatabase_Impl extends KeyboardThemesDatabase {
    /**
     * Volatile, so the unlocked first read in the getter sees a DAO that another thread has fully
     * published; themeDao() fills this field with a KeyboardStyleDao.
     */
    public volatile KeyboardStyleDao styleDao;
    /**
     * Filled lazily by themeStyleDao() with a KeyboardThemeDao; volatile for the same unlocked
     * read.
     */
    public volatile KeyboardThemeDao themeDao;

    @Override
    public final u_2 d() {
        HashMap hashMap = new HashMap(0);
        // Passes the table names styles first, then themes, together with two empty maps.
        return new u_2(this, hashMap, new HashMap(0), "keyboard_styles_table", "keyboard_themes_table");
    }

    @Override
    public final o4.b_2 e(n_2 configuration) {
        // The open helper takes the callback below plus two fixed hash strings that are passed
        // through unchanged.
        g0_2 openHelper = new g0_2(configuration, new g0_2.a_2() {
            @Override
            public final void a(o4.a_2 db) {
                p4.a_2 database = (p4.a_2) db;
                // IF NOT EXISTS lets this run against a database that already holds the table
                // without failing; the 29 columns here must match the 29 entries that f expects.
                database.o("CREATE TABLE IF NOT EXISTS `keyboard_styles_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyboard_background_color` INTEGER NOT NULL, `is_background_gradient_enabled` INTEGER NOT NULL, `keyboard_background_second_gradient_color` INTEGER NOT NULL, `is_using_background_image` INTEGER NOT NULL, `background_image_opacity` REAL NOT NULL, `is_using_key_background` INTEGER NOT NULL, `key_background_color` INTEGER NOT NULL, `key_background_shadow_color` INTEGER NOT NULL, `key_text_color` INTEGER NOT NULL, `key_additional_symbols_color` INTEGER NOT NULL, `is_using_functional_key_background` INTEGER NOT NULL, `functional_key_background_color` INTEGER NOT NULL, `functional_key_background_shadow_color` INTEGER NOT NULL, `functional_key_text_color` INTEGER NOT NULL, `functional_key_additional_symbols_color` INTEGER NOT NULL, `is_using_input_key_background` INTEGER NOT NULL, `input_key_background_color` INTEGER NOT NULL, `input_key_background_shadow_color` INTEGER NOT NULL, `input_key_text_color` INTEGER NOT NULL, `input_key_additional_text_color` INTEGER NOT NULL, `suggest_panel_background_color` INTEGER NOT NULL, `suggest_panel_text_color` INTEGER NOT NULL, `suggest_panel_selected_color` INTEGER NOT NULL, `swipe_line_color` INTEGER NOT NULL, `swipe_line_width_coef` REAL NOT NULL, `more_keys_background_color` INTEGER NOT NULL, `is_paint_bottom_nav_bar` INTEGER NOT NULL, `yandex_button_color` INTEGER NOT NULL)");
                // The id here may be NULL, unlike the styles id, and it has no AUTOINCREMENT; f
                // mirrors this with a false not-null flag for themes.id.
                database.o("CREATE TABLE IF NOT EXISTS `keyboard_themes_table` (`id` INTEGER, `uuid` TEXT NOT NULL, `group_name` TEXT NOT NULL, `default_style_id` INTEGER NOT NULL, `is_day_night_theme_enabled` INTEGER NOT NULL, `night_style_id` INTEGER NOT NULL, `last_update_timestamp_millis` INTEGER NOT NULL, `addition_timestamp_millis` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                database.o("CREATE UNIQUE INDEX IF NOT EXISTS `index_keyboard_themes_table_uuid` ON `keyboard_themes_table` (`uuid`)");
                database.o("CREATE INDEX IF NOT EXISTS `index_keyboard_themes_table_group_name` ON `keyboard_themes_table` (`group_name`)");
                // The unique indexes on default_style_id and night_style_id mean two themes can
                // never point to the same day style or the same night style; a second insert with
                // a used id fails on the constraint.
                database.o("CREATE UNIQUE INDEX IF NOT EXISTS `index_keyboard_themes_table_default_style_id` ON `keyboard_themes_table` (`default_style_id`)");
                database.o("CREATE UNIQUE INDEX IF NOT EXISTS `index_keyboard_themes_table_night_style_id` ON `keyboard_themes_table` (`night_style_id`)");
                database.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE overwrites the single row with id 42 on a rerun instead of
                // failing on the duplicate primary key.
                database.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c1c94a834eafbf98308650e9be997516')");
            }

            @Override
            public final void b(o4.a_2 db) {
                // A null g skips the loop; otherwise each entry is called in list order with the
                // same db.
                if (KeyboardThemesDatabase_Impl.this.g != null) {
                    int size = KeyboardThemesDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        KeyboardThemesDatabase_Impl.this.g.get(i).a(db);
                    }
                }
            }

            @Override
            public final void c(o4.a_2 db) {
                // The field is assigned before l runs, so it already holds db when l is called.
                KeyboardThemesDatabase_Impl.this.a = db;
                KeyboardThemesDatabase_Impl.this.l(db);
                if (KeyboardThemesDatabase_Impl.this.g != null) {
                    int size = KeyboardThemesDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        // Callbacks have no open hook to run; each one is only looked up.
                        KeyboardThemesDatabase_Impl.this.g.get(i);
                    }
                }
            }

            @Override
            public final g0_2.b_2 f(o4.a_2 db) {
                // Sized for the 29 styles columns; in each entry, the flag and number mirror the
                // NOT NULL and PRIMARY KEY clauses above. For example, id is true,1 here, while
                // every other column is true,0.
                HashMap hashMap = new HashMap(29);
                hashMap.put("id", new m4.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                hashMap.put("keyboard_background_color", new m4.d_2.a_2("keyboard_background_color", "INTEGER", true, 0, null, 1));
                hashMap.put("is_background_gradient_enabled", new m4.d_2.a_2("is_background_gradient_enabled", "INTEGER", true, 0, null, 1));
                hashMap.put("keyboard_background_second_gradient_color", new m4.d_2.a_2("keyboard_background_second_gradient_color", "INTEGER", true, 0, null, 1));
                hashMap.put("is_using_background_image", new m4.d_2.a_2("is_using_background_image", "INTEGER", true, 0, null, 1));
                hashMap.put("background_image_opacity", new m4.d_2.a_2("background_image_opacity", "REAL", true, 0, null, 1));
                hashMap.put("is_using_key_background", new m4.d_2.a_2("is_using_key_background", "INTEGER", true, 0, null, 1));
                hashMap.put("key_background_color", new m4.d_2.a_2("key_background_color", "INTEGER", true, 0, null, 1));
                hashMap.put("key_background_shadow_color", new m4.d_2.a_2("key_background_shadow_color", "INTEGER", true, 0, null, 1));
                hashMap.put("key_text_color", new m4.d_2.a_2("key_text_color", "INTEGER", true, 0, null, 1));
                hashMap.put("key_additional_symbols_color", new m4.d_2.a_2("key_additional_symbols_color", "INTEGER", true, 0, null, 1));
                hashMap.put("is_using_functional_key_background", new m4.d_2.a_2("is_using_functional_key_background", "INTEGER", true, 0, null, 1));
                hashMap.put("functional_key_background_color", new m4.d_2.a_2("functional_key_background_color", "INTEGER", true, 0, null, 1));
                hashMap.put("functional_key_background_shadow_color", new m4.d_2.a_2("functional_key_background_shadow_color", "INTEGER", true, 0, null, 1));
                hashMap.put("functional_key_text_color", new m4.d_2.a_2("functional_key_text_color", "INTEGER", true, 0, null, 1));
                hashMap.put("functional_key_additional_symbols_color", new m4.d_2.a_2("functional_key_additional_symbols_color", "INTEGER", true, 0, null, 1));
                hashMap.put("is_using_input_key_background", new m4.d_2.a_2("is_using_input_key_background", "INTEGER", true, 0, null, 1));
                hashMap.put("input_key_background_color", new m4.d_2.a_2("input_key_background_color", "INTEGER", true, 0, null, 1));
                hashMap.put("input_key_background_shadow_color", new m4.d_2.a_2("input_key_background_shadow_color", "INTEGER", true, 0, null, 1));
                hashMap.put("input_key_text_color", new m4.d_2.a_2("input_key_text_color", "INTEGER", true, 0, null, 1));
                hashMap.put("input_key_additional_text_color", new m4.d_2.a_2("input_key_additional_text_color", "INTEGER", true, 0, null, 1));
                hashMap.put("suggest_panel_background_color", new m4.d_2.a_2("suggest_panel_background_color", "INTEGER", true, 0, null, 1));
                hashMap.put("suggest_panel_text_color", new m4.d_2.a_2("suggest_panel_text_color", "INTEGER", true, 0, null, 1));
                hashMap.put("suggest_panel_selected_color", new m4.d_2.a_2("suggest_panel_selected_color", "INTEGER", true, 0, null, 1));
                hashMap.put("swipe_line_color", new m4.d_2.a_2("swipe_line_color", "INTEGER", true, 0, null, 1));
                hashMap.put("swipe_line_width_coef", new m4.d_2.a_2("swipe_line_width_coef", "REAL", true, 0, null, 1));
                hashMap.put("more_keys_background_color", new m4.d_2.a_2("more_keys_background_color", "INTEGER", true, 0, null, 1));
                hashMap.put("is_paint_bottom_nav_bar", new m4.d_2.a_2("is_paint_bottom_nav_bar", "INTEGER", true, 0, null, 1));
                hashMap.put("yandex_button_color", new m4.d_2.a_2("yandex_button_color", "INTEGER", true, 0, null, 1));
                // Both sets are empty because the styles table is created with no indexes.
                m4.d_2 expectedStyles = new m4.d_2("keyboard_styles_table", hashMap, new HashSet(0), new HashSet(0));
                m4.d_2 existingStyles = m4.d_2.a(db, "keyboard_styles_table");
                // Equality covers every column's name, type and flags, so any drift between the
                // CREATE statement and this map fails validation with the Expected/Found text.
                if (!expectedStyles.equals(existingStyles)) {
                    return new g0_2.b_2(false, "keyboard_styles_table(ru.yandex.androidkeyboard.newstyles.db.model.KeyboardStyleEntity).\n Expected:\n" + expectedStyles + "\n Found:\n" + existingStyles);
                }
                // The themes id entry carries false,1: nullable but primary key, matching its
                // CREATE statement.
                HashMap hashMap2 = new HashMap(8);
                hashMap2.put("id", new m4.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                hashMap2.put("uuid", new m4.d_2.a_2("uuid", "TEXT", true, 0, null, 1));
                hashMap2.put("group_name", new m4.d_2.a_2("group_name", "TEXT", true, 0, null, 1));
                hashMap2.put("default_style_id", new m4.d_2.a_2("default_style_id", "INTEGER", true, 0, null, 1));
                hashMap2.put("is_day_night_theme_enabled", new m4.d_2.a_2("is_day_night_theme_enabled", "INTEGER", true, 0, null, 1));
                hashMap2.put("night_style_id", new m4.d_2.a_2("night_style_id", "INTEGER", true, 0, null, 1));
                hashMap2.put("last_update_timestamp_millis", new m4.d_2.a_2("last_update_timestamp_millis", "INTEGER", true, 0, null, 1));
                hashMap2.put("addition_timestamp_millis", new m4.d_2.a_2("addition_timestamp_millis", "INTEGER", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(4);
                // The unique flag follows the SQL: true for uuid, default_style_id and
                // night_style_id, and false for group_name, which uses a plain CREATE INDEX.
                hashSet2.add(new m4.d_2.d_3("index_keyboard_themes_table_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
                hashSet2.add(new m4.d_2.d_3("index_keyboard_themes_table_group_name", false, Arrays.asList("group_name"), Arrays.asList("ASC")));
                hashSet2.add(new m4.d_2.d_3("index_keyboard_themes_table_default_style_id", true, Arrays.asList("default_style_id"), Arrays.asList("ASC")));
                hashSet2.add(new m4.d_2.d_3("index_keyboard_themes_table_night_style_id", true, Arrays.asList("night_style_id"), Arrays.asList("ASC")));
                // The fourth argument holds the four index descriptors; the third stays empty.
                m4.d_2 expectedThemes = new m4.d_2("keyboard_themes_table", hashMap2, hashSet, hashSet2);
                m4.d_2 existingThemes = m4.d_2.a(db, "keyboard_themes_table");
                // The themes table is checked only after the styles table has passed, so the
                // result reports the first mismatch it finds.
                if (!expectedThemes.equals(existingThemes)) {
                    return new g0_2.b_2(false, "keyboard_themes_table(ru.yandex.androidkeyboard.newstyles.db.model.KeyboardThemeEntity).\n Expected:\n" + expectedThemes + "\n Found:\n" + existingThemes);
                } else {
                    // Success carries a null message; both failure paths carry the two table
                    // dumps.
                    return new g0_2.b_2(true, null);
                }
            }

            @Override
            public final void d() {
            }

            @Override
            public final void e(o4.a_2 db) {
                m4.c_2.a(db);
            }
        }, "c1c94a834eafbf98308650e9be997516", "3c75b8635bc979857cc4c788c682c7c9");
        Context context = configuration.b;
        String str = configuration.c;
        // A null context throws before any helper is built; the name taken from c is passed as-is.
        if (context != null) {
            return new p4.b_2(context, str, openHelper, false);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final List<l4.b_2> f() {
        // No entries, so the list is empty.
        return Arrays.asList(new l4.b_2[0]);
    }

    @Override
    public final Set<Class<? extends l4.a_2>> g() {
        // A fresh empty set on each call.
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        HashMap hashMap = new HashMap();
        // Both DAO interfaces are listed with empty lists, one entry per getter below.
        hashMap.put(StyleDao.class, Collections.emptyList());
        hashMap.put(ThemeDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final StyleDao themeDao() {
        // The fast path reads the volatile field without locking once it is set.
        if (this.styleDao != null) {
            return this.styleDao;
        }
        synchronized (this) {
            // The re-check inside the lock stops two threads that both saw null from creating two
            // DAOs; themeStyleDao() uses the same lock.
            if (this.styleDao == null) {
                this.styleDao = new KeyboardStyleDao(this);
            }
            return this.styleDao;
        }
    }

    @Override
    public final ThemeDao themeStyleDao() {
        // Same double-checked pattern as themeDao(), here for the themeDao field.
        if (this.themeDao != null) {
            return this.themeDao;
        }
        synchronized (this) {
            if (this.themeDao == null) {
                this.themeDao = new KeyboardThemeDao(this);
            }
            return this.themeDao;
        }
    }
}
