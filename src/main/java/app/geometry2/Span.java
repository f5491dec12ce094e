/*
 * Immutable pair of longs, start and end, compared field by field with a 31-multiplier hash. The
 * two colour getters read these same fields, and end has no accessor of its own besides
 * getBackground.
 */
package app.geometry2;

public final class Span {
   public final long end;
   public final long start;

   public Span(long start, long end) {
      this.start = start;
      this.end = end;
   }

   public final long getStart() {
      return this.start;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      boolean sameEnd = true;
      if(this != other) {
         if(other instanceof Span) {
            Span span = (Span)other;
            long start = this.start;
            // start is checked first. A mismatch there returns false without reading end.
            if(start == span.start) {
               if(this.end != span.end) {
                  sameEnd = false;
               }

               return sameEnd;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int startHash = Long.hashCode(this.start);
      int endHash = Long.hashCode(this.end);
      // Example: start 0 and end 5 give 0*31 + 5 = 5, while start 5 and end 0 give 155.
      return startHash * 31 + endHash;
   }

   /** The tab strip's text colour (ColorScheme.tabs). */
   public final long getForeground() {
      return this.start;
   }

   /** The tab strip's selected-tab colour. */
   public final long getBackground() {
      return this.end;
   }
}
