package app.ui.components;

import android.widget.Magnifier;

/**
 * Subclass whose update unpacks two long-encoded positions into float coordinates and shows the
 * platform Magnifier.
 */
public final class ZoomMagnifier extends MagnifierWrapper {
   public ZoomMagnifier(Magnifier magnifier) {
      super(magnifier);
   }

   @Override
   public final void update(long sourceCenter, long magnifierCenter) {
      if(!Float.isNaN(Float.NaN)) {
         this.magnifier.setZoom(Float.NaN);
      }

      // positions are packed floats: x in the high 32 bits, y in the low 32 bits
      if((9223372034707292159L & magnifierCenter) != 9205357640488583168L) {
         // Four-argument form: the first pair is the source position and the second pair is where
         // the magnifier is shown. For example, a long whose high word holds the bits of 1.0f and
         // whose low word holds the bits of 2.0f unpacks to x 1.0 and y 2.0.
         this.magnifier.show(Float.intBitsToFloat((int)(sourceCenter >> 32)), Float.intBitsToFloat((int)(4294967295L & sourceCenter)), Float.intBitsToFloat((int)(magnifierCenter >> 32)), Float.intBitsToFloat((int)(magnifierCenter & 4294967295L)));
      } else {
         // Two-argument form passes only the source position, and magnifierCenter is not used.
         this.magnifier.show(Float.intBitsToFloat((int)(sourceCenter >> 32)), Float.intBitsToFloat((int)(4294967295L & sourceCenter)));
      }

   }
}
