/*
 * Immutable tuple of four longs compared field by field in the order first, second, third, fourth.
 * Comparison stops with false at the first mismatch. The constructor takes the fields in that same
 * order, even though they are declared in a different order.
 */
package app.geometry2;

import hashing.FloatHashing;

public final class LongQuad {
   public final long first;
   public final long fourth;
   public final long second;
   public final long third;

   public LongQuad(long first, long second, long third, long fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   public final long getThird() {
      return this.third;
   }

   public final long getFourth() {
      return this.fourth;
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
      boolean sameFourth = true;
      boolean sameThird = true;
      boolean sameSecond = true;
      // Identity returns true at once. A null or non-LongQuad argument skips the field checks and
      // ends at false.
      if(this != other) {
         if(other instanceof LongQuad) {
            LongQuad quad = (LongQuad)other;
            long first = this.first;
            if(first == quad.first) {
               if(this.second != quad.second) {
                  sameSecond = false;
               }

               if(!sameSecond) {
                  return false;
               }

               if(this.third != quad.third) {
                  sameThird = false;
               }

               if(!sameThird) {
                  return false;
               }

               if(this.fourth != quad.fourth) {
                  sameFourth = false;
               }

               return sameFourth;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The hash starts from hash(first)*31, feeds second and third through FloatHashing.combine
      // with multiplier 31, and then adds hash(fourth). All four fields equals compares take part
      // in it.
      int hash = FloatHashing.combine(FloatHashing.combine(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
      return Long.hashCode(this.fourth) + hash;
   }
}
