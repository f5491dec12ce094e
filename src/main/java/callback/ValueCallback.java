package callback;

import android.graphics.ColorFilter;

import com.airbnb.lottie.value.SimpleLottieValueCallback;

/**
 * A Lottie value callback for the colour-filter property (LottieProperty.COLOR_FILTER): the filter
 * every matching layer of the animation is drawn with (app.style.IdPredicate tints a card's
 * animation with its theme colour).
 */
public interface ValueCallback extends SimpleLottieValueCallback<ColorFilter> {
}
