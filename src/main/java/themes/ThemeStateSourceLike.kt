package themes

/** The theme list's source of themes, selection and edited theme: the settings' ThemeStateHolder. */
typealias ThemeStateSourceLike = app.themes2.ThemeStateHolder
