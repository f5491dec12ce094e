/*
 * Immutable wrapper around one long. Equality holds on identity or on an equal value, and the hash
 * is Long.hashCode of that value.
 */
package app.geometry2;

public final class LongValue {
   public final long value;

   public LongValue(long value) {
      this.value = value;
   }

   public final long getValue() {
      return this.value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      boolean sameValue = true;
      // Identity returns true without reading fields. A null or other type falls through to false.
      if(this != other) {
         if(other instanceof LongValue) {
            long otherValue = ((LongValue)other).value;
            if(this.value != otherValue) {
               sameValue = false;
            }

            return sameValue;
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.value);
   }
}
