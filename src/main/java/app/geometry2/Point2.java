/*
 * Immutable pair of longs compared field by field, first then second. getBackground and
 * getForeground read the same two fields under other names.
 */
package app.geometry2;

public final class Point2 {
   public final long first;
   public final long second;

   public Point2(long first, long second) {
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
      boolean result = true;
      boolean sameSecond = true;
      // Identity returns true. A non-Point2 argument, or one whose first differs, ends at false
      // without checking second.
      if(this != other) {
         if(other instanceof Point2) {
            Point2 point = (Point2)other;
            long first = this.first;
            if(first == point.first) {
               if(this.second != point.second) {
                  sameSecond = false;
               }

               return sameSecond;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int firstHash = Long.hashCode(this.first);
      int secondHash = Long.hashCode(this.second);
      // Example: first 1 and second 2 give 1*31 + 2 = 33.
      return firstHash * 31 + secondHash;
   }

   /** The suggestion panel's names: first = background, second = foreground. */
   public final long getBackground() {
      return this.first;
   }

   public final long getForeground() {
      return this.second;
   }
}
