/*
 * Gives a splash screen's resource id and its mode, both as ints.
 */
package ru.yandex.searchlib;

public interface SplashConfig {
	public int getResId();
	public int getMode();
}
