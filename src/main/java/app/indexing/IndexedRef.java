package app.indexing;

/**
 * Immutable pairing of a value with its int index; both fields are final.
 */
public final class IndexedRef {
   public final int index;
   public final IndexedValue value;

   public IndexedRef(IndexedValue value, int index) {
      this.index = index;
      this.value = value;
   }
}
