/*
 * Pair of string resource ids: a full name and a short name.
 */
package app.locale;

public final class ResPair {
   public final int fullNameResId;
   public final int shortNameResId;

   public ResPair(int fullNameResId, int shortNameResId) {
      this.fullNameResId = fullNameResId;
      this.shortNameResId = shortNameResId;
   }
}
