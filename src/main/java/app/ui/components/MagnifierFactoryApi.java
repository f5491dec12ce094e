package app.ui.components;

import android.view.View;

import androidx.compose.ui.unit.Density;

/**
 * Builds the platform magnifier for a view.
 */
public interface MagnifierFactoryApi {
   MagnifierImpl create(View view, Density density);

   boolean isSupported();
}
