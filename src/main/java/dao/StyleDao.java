package dao;

/**
 * The data access object of the keyboard themes database's styles table (keyboard_styles_table: a theme's
 * colours, gradients, background image and key styles); KeyboardThemesDatabase.themeDao hands it out.
 */
public interface StyleDao {
}
