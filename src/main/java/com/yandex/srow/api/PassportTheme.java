/*
 * Four theme constants, used by login and auto-login properties.
 */
package com.yandex.srow.api;

public enum PassportTheme {
	LIGHT,

	DARK,

	LIGHT_CUSTOM,

	FOLLOW_SYSTEM
}
