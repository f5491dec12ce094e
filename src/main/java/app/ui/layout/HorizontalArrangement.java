package app.ui.layout;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's horizontal arrangement, under the name PlatformShim implements it by (arrange places the children). */
public interface HorizontalArrangement extends Arrangement.Horizontal {
}
