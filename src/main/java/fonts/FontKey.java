package fonts;

import com.airbnb.lottie.model.MutablePair;

/**
 * The lottie font manager's lookup key (lottie's MutablePair of family and style) under the merged
 * name the app's font asset manager builds it by; the kind is the merged class's and is not kept.
 */
public final class FontKey extends MutablePair<String> {
    public FontKey(int kind) {
        super();
    }
}
