/*
 * Immutable wrapper around one long with value-based equality. Two instances are equal exactly
 * when their longs match. hashOf gives the same hash that a wrapper of that long would report, and
 * toString labels the value SuggestsBackgroundColor.
 */
package app.geometry2;

public final class ColorValue {
   public final long value;

   public ColorValue(long value) {
      this.value = value;
   }

   public static final ColorValue of(long value) {
      return new ColorValue(value);
   }

   public static int hashOf(long value) {
      return Long.hashCode(value);
   }

   public final long getValue() {
      return this.value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // A null or foreign type fails the instanceof test and yields false.
      if(other instanceof ColorValue) {
         long otherValue = ((ColorValue)other).value;
         if(this.value == otherValue) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return "SuggestsBackgroundColor(value=" + this.value + ")";
   }
}
