package dao;

/**
 * The data access object of the keyboard themes database's themes table (keyboard_themes_table: a theme's
 * uuid, group, day and night style ids and timestamps); KeyboardThemesDatabase.themeStyleDao hands it out.
 */
public interface ThemeDao {
}
