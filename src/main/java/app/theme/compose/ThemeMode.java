/*
 * Two theme modes. Declaration order gives DAY ordinal 0 and NIGHT ordinal 1.
 */
package app.theme.compose;

public enum ThemeMode {
   DAY,
   NIGHT;
}
