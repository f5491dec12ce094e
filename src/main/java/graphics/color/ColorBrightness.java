package graphics.color;

import android.graphics.Color;

public final class ColorBrightness {
    
    // Weighted luma threshold for deciding whether a color reads as light.
    public final boolean isLightColor(int color) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        
        // Rec. 601 luma weights; alpha is ignored. Mid gray 128 gives about 128, so it is not
        // light.
        double brightness = 0.299 * r + 0.587 * g + 0.114 * b;
        return brightness > 186.0;
    }

    /** The same test, under the name the key colour helpers call it by. */
    public final boolean isLight(int color) {
        return isLightColor(color);
    }
}
