/*
 * Names two promo screens: CONGRATS and THEMES.
 */
package app.promo;

public enum PromoScreen {
  CONGRATS,
  THEMES;

  private PromoScreen() {}
}
