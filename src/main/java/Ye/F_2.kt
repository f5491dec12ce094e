package Ye

/** Which of a theme's styles is shown, day or night (themes.ThemeType), under its shrunk name. */
typealias F_2 = themes.ThemeType
