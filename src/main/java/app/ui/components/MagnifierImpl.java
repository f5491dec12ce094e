package app.ui.components;

/**
 * A shown magnifier. Positions are packed floats: x in the high 32 bits, y in the low 32 bits.
 */
public interface MagnifierImpl {
   void update(long sourceCenter, long magnifierCenter);

   void dismiss();
}
