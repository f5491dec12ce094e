/*
 * Builds a platform Magnifier for the view, ignoring density, and wraps it in a ZoomMagnifier.
 * isSupported reports true.
 */
package app.ui.components;

import android.view.View;
import android.widget.Magnifier;

import androidx.compose.ui.unit.Density;

public final class MagnifierFactory implements MagnifierFactoryApi {
   public static final MagnifierFactory INSTANCE = new MagnifierFactory();

   @Override
   public final MagnifierImpl create(View view, Density density) {
      // The ZoomMagnifier wrapper adds the packed-position unpacking in update.
      return new ZoomMagnifier(new Magnifier(view));
   }

   @Override
   public final boolean isSupported() {
      return true;
   }
}
