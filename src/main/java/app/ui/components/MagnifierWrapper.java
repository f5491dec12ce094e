package app.ui.components;

import android.widget.Magnifier;

/**
 * A platform Magnifier that shows the content around the source point; the magnifier center is
 * left to the platform.
 */
public class MagnifierWrapper implements MagnifierImpl {
   public final Magnifier magnifier;

   public MagnifierWrapper(Magnifier magnifier) {
      this.magnifier = magnifier;
   }

   @Override
   public void update(long sourceCenter, long magnifierCenter) {
      this.magnifier.show(Float.intBitsToFloat((int)(sourceCenter >> 32)), Float.intBitsToFloat((int)(4294967295L & sourceCenter)));
   }

   @Override
   public void dismiss() {
      this.magnifier.dismiss();
   }
}
