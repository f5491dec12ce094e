/*
 * Composable content lambda that captures the crop view model, the DialogVisibilityController, the
 * image uri and name, and four callbacks. On every invocation it passes them, together with the
 * current composer, to j_2.h.
 */
package ui.crop;

import kotlin.Unit;
import android.net.Uri;
import androidx.compose.runtime.Composer;
import app.screen3.DialogVisibilityController;
import com.yandex.passport.common.util.j_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageCropContent implements Function2 {
    public final Function0 onCancel;
    public final DialogVisibilityController cropState;
    public final Uri imageUri;
    public final String imageName;
    public final Function0 onDone;
    public final Function0 onRetry;
    public final Function1 onRender;
    public final CropViewModel viewModel;

    public ImageCropContent(CropViewModel viewModel, DialogVisibilityController cropState, Uri imageUri, String imageName, Function0 onCancel, Function0 onDone, Function0 onRetry, Function1 onRender, int flags) {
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
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int key = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
        j_2.h(this.viewModel, this.cropState, this.imageUri, this.imageName, this.onCancel, this.onDone, this.onRetry, this.onRender, composer, key);
        return Unit.INSTANCE;
    }
}
