/*
 * Immutable pair of longs with field-by-field equality and a 31-multiplier hash, so equal pairs
 * always hash alike.
 */
package app.geometry2;

public final class Extent {
   public final long first;
   public final long second;

   public Extent(long first, long second) {
      this.first = first;
      this.second = second;
   }

   public final long getFirst() {
      return this.first;
   }

   public final long getSecond() {
      return this.second;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(!(other instanceof Extent)) {
         return false;
      }

      Extent extent = (Extent)other;
      long first = extent.first;
      return this.first == first && this.second == extent.second;
   }

   @Override
   public final int hashCode() {
      // The hash is hash(first)*31 + hash(second), so swapped pairs usually differ: (1,2) gives 33
      // and (2,1) gives 63.
      int firstHash = Long.hashCode(this.first) * 31;
      return Long.hashCode(this.second) + firstHash;
   }

   /** The suggestion panel's names: first = background, second = foreground. */
   public final long getBackground() {
      return this.first;
   }

   public final long getForeground() {
      return this.second;
   }
}
