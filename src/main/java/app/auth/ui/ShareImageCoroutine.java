/*
 * Coroutine body that carries out the pending effect of a gym UiState. Dismiss calls the supplied
 * callback, Share builds a share chooser and launches it, and Haptic plays feedback on the view;
 * after any of the three it sends Reset to the view model to clear the effect. A null effect does
 * nothing. Share writes a bundled image to the app cache and exposes it through a FileProvider
 * URI, falling back to a text-only share when any step of that throws.
 */
package app.auth.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import androidx.compose.runtime.MutableState;

import app.util3.CommonUtils;

import appinfo.AppInfo;
import appinfo.AppInfoHolder;

import java.io.File;
import java.io.FileOutputStream;

public final class ShareImageCoroutine extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final MutableState state;

    public final kotlin.jvm.functions.Function0 onDismiss;

    public final Context context;

    public final View view;

    public final GymViewModel viewModel;

    public ShareImageCoroutine(MutableState y_2, kotlin.jvm.functions.Function0 onDismiss, Context context, View view, GymViewModel gymViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = y_2;
        this.onDismiss = onDismiss;
        this.context = context;
        this.view = view;
        this.viewModel = gymViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ShareImageCoroutine(this.state, this.onDismiss, this.context, this.view, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        return ((ShareImageCoroutine) g(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Environment2 action;
        com.yandex.passport.internal.util.r_2.W(obj);
        // The UiState field read here is the slot that GymViewModel.emitEffect writes.
        action = ((UiState) this.state.getValue()).error;
        if (action != null) {
            kotlin.jvm.functions.Function0 callback = this.onDismiss;
            Context context = this.context;
            View view = this.view;
            GymViewModel gymViewModel = this.viewModel;
            if (action.equals(Dismiss.INSTANCE)) {
                callback.invoke();
            } else if (action.equals(Share.INSTANCE)) {
                // The share text and the image both come from app resources, given by id.
                String string = context.getString(2132017658);
                Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(context.getResources(), 2131231544);
                Uri uri = null;
                try {
                    // getUriForFile throws IllegalArgumentException if this folder lies outside
                    // the provider's configured paths; the catch below then falls back to a
                    // text-only share.
                    File file = new File(context.getApplicationContext().getCacheDir(), "images");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The file name is fixed, so each share overwrites the previous image.
                    File file2 = new File(file, "shared_image.png");
                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
                    // If decodeResource returned null, this call throws and the catch leaves uri
                    // null.
                    bitmapDecodeResource.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    AppInfo appInfoData;
                    synchronized (AppInfoHolder.lock) {
                        appInfoData = AppInfoHolder.appInfo;
                    }
                    // A missing AppInfo also throws inside the try, so the share still goes ahead
                    // without the image.
                    if (appInfoData == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    uri = androidx.core.content.FileProvider.getUriForFile(context, "ru.yandex.androidkeyboard.keyboard.sharefileprovider", file2);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", string);
                if (uri != null) {
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.setType("image/*");
                    intent.addFlags(1);
                } else {
                    intent.setType("text/plain");
                }
                CommonUtils.startActivityQuietly(context, Intent.createChooser(intent, "Share"));
            } else {
                // Only the three known effect objects are handled; any other throws before Reset
                // is sent.
                if (!action.equals(Haptic.INSTANCE)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                view.performHapticFeedback(17);
            }
            // Runs after each handled effect so that the next read of state does not act on the
            // same effect again.
            gymViewModel.onAction(Reset.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
