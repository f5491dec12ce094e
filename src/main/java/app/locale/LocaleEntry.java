/*
 * One selectable layout item with a tag, a description and two names, whose identity is its tag.
 */
package app.locale;

public final class LocaleEntry {
   public String description;
   public String nativeName;
   public String tag;
   public String displayName;

   /**
    * Equality compares tag only, so description and names never affect it.
    */
   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         return !(other instanceof LocaleEntry) ? false : ((LocaleEntry)other).tag.equals(tag);
      }
   }

}
