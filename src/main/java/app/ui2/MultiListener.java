package app.ui2;

import app.holder.ObjectWrapper;
import app.holder.ViewFinder;

import app.di.HybridHolder;

import app.locale.LocaleNames;
import app.locale.LocaleSelection;

import app.ui.view2.LayoutCallback;
import app.ui.view2.ViewLayoutWatcher;

import app.util3.CommonUtils;

import ime.proto.TouchPoint;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;

import emoji2.AdapterHolder;
import emoji2.EmojiCallback;
import emoji2.NamedKeyViewHolder;

import emoji.search.EmojiSearchPanel;

import divview.Div2View;

import function.ProtoFunction;

import com.google.android.gms.tasks.OnSuccessListener;

import app.ui.view.ViewBinder;

import com.google.android.gms.tasks.OnCompleteListener;

import androidx.core.os.CancellationSignal;
import java.util.function.Predicate;

import pointer.IntField;

import De.DialogClickListener;



import app.settings.ui.SettingsUiUtils;








import com.yandex.passport.R;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.AutoLoginActivity;
import com.yandex.passport.internal.ui.router.GlobalRouterActivity;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;
import com.google.firebase.messaging.FirebaseMessaging;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.T_2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * One class serves many callback interfaces, and kind selects the branch in the multi-case
 * methods. Each caller must pair kind with the target type that branch casts to, or a
 * ClassCastException follows.
 */
public final class MultiListener implements ProtoFunction, ShapeAppearanceModel.CornerSizeUnaryOperator,
        OnSuccessListener, EmojiCallback, LayoutCallback, OnCompleteListener,
        ViewUtils.OnApplyWindowInsetsListener, CancellationSignal.OnCancelListener, Predicate {

    public final int kind;
    public final Object target;

    public MultiListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores the view and fixes kind to 1, which matches no explicit case, so the multi-case
     * methods take their default branches.
     */
    public MultiListener(ViewBinder binder, Div2View view) {
        this.kind = 1;
        this.target = binder;
    }

    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat win, ViewUtils.RelativePadding padding) {
        View paddedView = ((SearchView) target).getToolbar();
        boolean isRtl = ViewUtils.isLayoutRtl(paddedView);
        int left = isRtl ? padding.end : padding.start;
        int top = padding.top;
        int right = isRtl ? padding.start : padding.end;
        paddedView.setPadding(left + win.getSystemWindowInsetLeft(), top, right + win.getSystemWindowInsetRight(), padding.bottom);
        // Returns the insets unchanged, so handlers further down still receive them.
        return win;
    }

    // create (the sign-in SDK's router intent factory: router.a_2, its interface views.ViewHandler: absent); nothing in the tree uses this listener as one.

    // a (the sign-in SDK's activity callbacks of kinds 20-28: its activities' private members, legacy lx.a_2: absent); nothing in the tree builds this kind.

    @Override
    public Object apply(Object inst) {
        switch (kind) {
            case 2: {
                OutputStream stream = (OutputStream) inst;
                return com.yandex.passport.internal.util.r_2.o((InputStream) target, stream);
            }
            case 5: {
                Integer id = (Integer) inst;
                com.google.protobuf.v_2 builder = TouchPoint.newBuilder();
                HybridHolder holder = (HybridHolder) target;
                // Each value is read from its field by the same id. fourth feeds the timestamp and
                // third the pointer id, so field order does not match setter order.
                int res = CommonUtils.getOrZero(((IntField) holder.first).values, id);
                builder.c();
                TouchPoint.setX((TouchPoint) builder.b, res);
                int element = CommonUtils.getOrZero(((IntField) holder.second).values, id);
                builder.c();
                TouchPoint.setY((TouchPoint) builder.b, element);
                int elementType = CommonUtils.getOrZero(((IntField) holder.fourth).values, id);
                builder.c();
                TouchPoint.setTimestamp((TouchPoint) builder.b, elementType);
                int id2 = CommonUtils.getOrZero(((IntField) holder.third).values, id);
                builder.c();
                TouchPoint.setPointerId((TouchPoint) builder.b, id2);
                return (TouchPoint) builder.a();
            }
            default: {
                Locale locale = (Locale) inst;
                try {
                    // getISO3Country and getISO3Language throw MissingResourceException when no
                    // three-letter code exists. For en_US the result is "eng (USA)".
                    String country = locale.getISO3Country();
                    String language = locale.getISO3Language();
                    // An empty country leaves the three-letter language on its own.
                    if (!"".equals(country))
                        language = language
                                + " (" + country + ")";
                    return language;
                } catch (MissingResourceException exp) {
                    // The pseudo-locale has no ISO3 code, so the selected name is shown
                    // upper-cased in the default locale.
                    if (locale.getLanguage()
                            .equals(LocaleNames.PSEUDO_LOCALE.getLanguage())) {
                        String prefix = ((LocaleSelection) target).getSelectedName();
                        Locale locale2 = Locale.getDefault();
                        String language2 = prefix.toUpperCase(locale2);
                        return language2;
                    }
                    // Any other failing locale falls back to its two-letter language.
                    return locale.getLanguage();
                }
            }
        }
    }

    @Override
    public CornerSize apply(CornerSize keyShape) {
        // An already scaled shape is returned unchanged so it is not scaled twice.
        if (keyShape instanceof RelativeCornerSize) {
            return (RelativeCornerSize) keyShape;
        }
        RectF rect = (RectF) target;
        // Size is divided by the shorter side, so 20 in a 200x100 rect gives 0.2. A zero-width or
        // zero-height rect gives an infinite or NaN scale rather than an exception.
        return new RelativeCornerSize(keyShape.getCornerSize(rect) / Math.min(rect.width(), rect.height()));
    }

    @Override
    public void onEmojiSelected(int code, String str) {
        switch (kind) {
            case 7:
                ((EmojiSearchPanel) target).onEmojiPicked(code, str, true);
                return;
            default: {
                AdapterHolder holder = (AdapterHolder) target;
                // The holder is released before the callback runs. A null callback drops the
                // selection silently.
                holder.release();
                EmojiCallback callback = holder.callback;
                if (callback != null)
                    callback.onEmojiSelected(code, str);
                return;
            }
        }
    }

    @Override
    public void onLayoutSettled(ViewLayoutWatcher watcher) {
        View view = watcher.view;
        // Both listeners are removed first, so the panel is notified only once per watcher.
        view.removeOnLayoutChangeListener(watcher);
        view.removeOnAttachStateChangeListener(watcher);
        ((NamedKeyViewHolder) target).fitText();
    }

    // sendRequest (the datatransport library's CCT backend request: its internal config, payload and JSON encoder: absent); nothing in the tree calls it.

    public List getItems() {
        // Returns the target list itself, so changes through it affect the target.
        return (ArrayList) this.target;
    }

    public boolean commitContent(androidx.core.view.inputmethod.InputContentInfoCompat commitContentRequest, int flags,
            Bundle opts) {
        // Permission is requested only on API 25+ when bit 1 of flags is set. If the request
        // throws, nothing is committed and false is returned.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                commitContentRequest.requestPermission();
            } catch (Exception exp) {
                return false;
            }
            Parcelable inputContentInfo = (Parcelable) commitContentRequest.unwrap();
            if (opts == null) {
                opts = new Bundle();
            } else {
                // The caller's bundle is copied, so adding the content info leaves it unmodified.
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        androidx.core.view.inputmethod.InputContentInfoCompat info = commitContentRequest;
        ClipDescription description = info.getDescription();
        ClipData.Item item = new ClipData.Item(info.getContentUri());
        ClipData clipData = new ClipData(description, item);
        // Source 2 is SOURCE_INPUT_METHOD; the builder picks the platform ContentInfo on API 31+.
        androidx.core.view.ContentInfoCompat.Builder builder = new androidx.core.view.ContentInfoCompat.Builder(clipData, 2);
        builder.setLinkUri(info.getLinkUri());
        builder.setExtras(opts);
        androidx.core.view.ContentInfoCompat clipInfo = builder.build();
        // Succeeds only when receiveContent returns null.
        return androidx.core.view.ViewCompat.performReceiveContent((View) target, clipInfo) == null;
    }

    @Override
    public void onCancel() {
        // onCancel: androidx.fragment's private cancellation target (a0_2, absent); nothing in the tree builds this kind.
    }

    @Override
    public void onComplete(Task complete) {
        // onComplete: firebase messaging's private intent helper (A_2, absent); nothing in the tree builds this kind.
    }

    @Override
    public void onSuccess(Object token) {
        Object obj = this.target;
        switch (this.kind) {
            case 17: {
                // kind 17: firebase messaging's private message tracking (MessageTracker, absent); nothing in the tree builds this kind.
                return;
            }
            default:
                ((com.yandex.passport.internal.ui.domik.common.a_2) obj).invoke(token);
                return;
        }
    }

    @Override
    public boolean test(Object value) {
        // A null target gives false. A null or non-String value throws.
        return ((String) value).equals((String) target);
    }
}
