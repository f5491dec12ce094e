/*
 * Iterates an array from index 0 upward. position always names the next element to return, so an
 * empty array reports no elements at once. Removal is refused.
 */
package app.support;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator {
   public int position;
   public final Object[] elements;

   public ArrayIterator(Object[] elements) {
      this.position = 0;
      this.elements = elements;
   }

   @Override
   public final boolean hasNext() {
      return position < this.elements.length;
   }

   @Override
   public final Object next() {
      if(position == this.elements.length) {
         // Reading past the end fails, and the message carries the position reached.
         throw new NoSuchElementException("Out of elements: "+position);
      } else  {
         int current = this.position;
         Object[] array = this.elements;
         this.position = current + 1;
         return array[current];
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Cannot remove element from an Array.");
   }
}
