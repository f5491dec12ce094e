package app.di3;

/**
 * What the locator's sound slot hands out (AppContextHolder); its users reach it only through
 * that class.
 */
public interface ClickCallback {
}
