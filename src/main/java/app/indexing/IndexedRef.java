/*
 * Pairs a FirstFrameState with an int index. Both fields are fixed by the constructor.
 */
package app.indexing;

public final class IndexedRef {
   public final int index;
   public final FirstFrameState value;

   public IndexedRef(FirstFrameState value, int index) {
      this.index = index;
      this.value = value;
   }
}
