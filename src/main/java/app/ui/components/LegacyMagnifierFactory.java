/*
 * Builds a platform Magnifier for the view and wraps it in a plain MagnifierWrapper, ignoring
 * density. isSupported reports false.
 */
package app.ui.components;

import android.view.View;
import android.widget.Magnifier;

import androidx.compose.ui.unit.Density;

public final class LegacyMagnifierFactory implements MagnifierFactoryApi {
   public static final LegacyMagnifierFactory INSTANCE = new LegacyMagnifierFactory();

   @Override
   public final MagnifierImpl create(View view, Density density) {
      // density is unused. The platform Magnifier is built from the view alone.
      return new MagnifierWrapper(new Magnifier(view));
   }

   @Override
   public final boolean isSupported() {
      return false;
   }
}
