package ui.crop;

import kotlin.Unit;
import android.net.Uri;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.w_2;
import app.screen3.DialogVisibilityController;
import com.yandex.passport.common.util.j_2;
import app.function.Callback;
import app.function.Function1;
import app.function.Function2;

/**
 * Composable body that passes its captured crop-screen values, in fixed order, to j_2.h.
 */
public final class ImageCropContent implements Function2 {
    public final Callback onCancel;
    public final DialogVisibilityController cropState;
    public final Uri imageUri;
    public final String imageName;
    public final Callback onDone;
    public final Callback onRetry;
    public final Function1 onRender;
    public final CropViewModel viewModel;

    public ImageCropContent(CropViewModel viewModel, DialogVisibilityController cropState, Uri imageUri, String imageName, Callback onCancel, Callback onDone, Callback onRetry, Function1 onRender, int flags) {
        this.viewModel = viewModel;
        this.cropState = cropState;
        this.imageUri = imageUri;
        this.imageName = imageName;
        this.onCancel = onCancel;
        this.onDone = onDone;
        this.onRetry = onRetry;
        this.onRender = onRender;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        ((Integer) changedArg).getClass();
        int key = w_2.E(9);
        j_2.h(this.viewModel, this.cropState, this.imageUri, this.imageName, this.onCancel, this.onDone, this.onRetry, this.onRender, composer, key);
        return Unit.INSTANCE;
    }
}
