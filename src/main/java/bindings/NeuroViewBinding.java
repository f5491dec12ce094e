package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of layout/ycg_view_neuro_card that the neuro card keeps.
 */
public final class NeuroViewBinding {
    public final ImageView image;
    public final LinearLayout layout;
    public final TextView firstText;
    public final TextView secondText;

    public NeuroViewBinding(ImageView image, LinearLayout layout, TextView firstText, TextView secondText) {
        this.image = image;
        this.layout = layout;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
