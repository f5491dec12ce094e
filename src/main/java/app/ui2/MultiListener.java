/*
 * Bundles many unrelated single-method callbacks into one class: each instance holds an int kind
 * and a target object, and whichever interface method is invoked decides how target is cast and
 * used. Four methods (a, apply(Object), onEmojiSelected, onSuccess) switch on kind, and the rest
 * ignore it. Both fields are final and set once in a constructor, so an instance keeps one
 * behaviour for its lifetime. sendRequest also posts a gzip-compressed JSON batch over HTTP. It
 * reduces the reply to a status code, an optional redirect URL and a wait time.
 */
package app.ui2;

import app.holder.ObjectWrapper;
import app.holder.ViewFinder;

import app.di.HybridHolder;

import app.locale.LocaleNames;
import app.locale.LocaleSelection;

import app.ui.view2.LayoutCallback;
import app.ui.view2.ViewLayoutWatcher;
import app.ui.view.ViewBinder;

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

import views.ViewHandler;

import com.google.android.gms.tasks.OnCompleteListener;

import androidx.core.os.CancellationSignal;
import java.util.function.Predicate;

import pointer.IntField;

import De.DialogClickListener;

import androidx.appcompat.app.AlertDialog;

import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;

import app.settings.ui.SettingsUiUtils;

import backend.TransportConfig;

import net.ButtonsBinding;

import com.google.firebase.encoders.EncodingException;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;



import com.google.firebase.messaging.MessagingAnalytics;

import com.yandex.passport.R;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.AccountNotAuthorizedActivity;
import com.yandex.passport.internal.ui.AutoLoginActivity;
import com.yandex.passport.internal.ui.SocialApplicationBindActivity;
import com.yandex.passport.internal.ui.SocialBindActivity;
import com.yandex.passport.internal.ui.router.GlobalRouterActivity;
import com.yandex.passport.internal.widget.ConfirmationCodeInput;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;
import com.google.firebase.messaging.A_2;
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
 * Every method casts target, and often its argument, to the exact type its branch expects, so a
 * kind or target paired with the wrong callback fails with ClassCastException at the cast.
 */
public final class MultiListener implements ViewHandler, ProtoFunction, ShapeAppearanceModel.CornerSizeUnaryOperator,
        OnSuccessListener, EmojiCallback, LayoutCallback, OnCompleteListener,
        ViewUtils.OnApplyWindowInsetsListener, CancellationSignal.OnCancelListener, Predicate, com.yandex.passport.legacy.lx.a_2,
        com.yandex.passport.legacy.lx.d_2 {

    /**
     * Unmatched values fall to the default branch of whichever switch is running, so the same kind
     * can select different default behaviours in different methods.
     */
    public final int kind;
    public final Object target;

    public MultiListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 1 and keeps the binder as target; 1 matches no case label, so any switching
     * method takes its default branch.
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
        // The insets come back unchanged.
        return win;
    }

    @Override
    public Object create(Object android) {
        Context context = (Context) android;
        int i = GlobalRouterActivity.G;
        return com.yandex.passport.internal.ui.router.RouterIntents.loginIntent(context, (LoginProperties) target, true, null, null);
    }

    @Override
    public void a(Object target) {
        int i;
        switch (kind) {
            case 20: {
                // Kinds 20 and 21 put a delivered bitmap into each activity's avatar view.
                Bitmap bitmap = (Bitmap) target;
                int i2 = AccountNotAuthorizedActivity.Y;
                AccountNotAuthorizedActivity activity = (AccountNotAuthorizedActivity) this.target;
                CircleImageView iv = activity.I;
                iv.setImageBitmap(bitmap);
                return;
            }
            case 21: {
                Bitmap bitmap2 = (Bitmap) target;
                int i3 = AutoLoginActivity.defaultFlags;
                AutoLoginActivity activity = (AutoLoginActivity) this.target;
                CircleImageView iv2 = activity.avatarView;
                iv2.setImageBitmap(bitmap2);
                return;
            }
            case 22: {
                String str = (String) target;
                com.yandex.passport.internal.ui.c_2 activity = (com.yandex.passport.internal.ui.c_2) this.target;
                // A null package name shows no dialog and leaves the activity running.
                if (str != null) {
                    PackageManager pm = activity.getPackageManager();
                    String label;
                    try {
                        label = pm.getApplicationLabel(pm.getApplicationInfo(str, 128)).toString();
                    } catch (PackageManager.NameNotFoundException exp) {
                        // An uninstalled package still gets a dialog, using its raw package name
                        // in place of the label.
                        label = str;
                    }
                    Resources res = activity.getResources();
                    i = R.string.passport_invalid_signature_dialog_text;
                    // The resolved label fills the format argument of the message text.
                    String str2 = res.getString(i, label);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage(str2);
                    builder.setCancelable(false);
                    builder.setTitle(R.string.passport_invalid_signature_dialog_title);
                    // OK is handled by a DialogClickListener of kind 2 bound to the activity, and
                    // a cancel finishes the activity.
                    builder.setPositiveButton(android.R.string.ok,
                            new DialogClickListener(2, activity));
                    builder.setOnCancelListener(dialog -> activity.finish());
                    builder.create().show();
                }
                return;
            }
            case 23: {
                Boolean bool = (Boolean) target;
                int i4 = SocialApplicationBindActivity.L;
                SocialApplicationBindActivity activity3 = (SocialApplicationBindActivity) this.target;
                // True sets RESULT_OK (-1) with an empty intent, and false sets RESULT_CANCELED
                // (0); either way the activity finishes, so the result must be set before finish.
                if (bool) {
                    Intent intent = new Intent();
                    activity3.setResult(-1, intent);
                    activity3.H.b("success");
                } else {
                    activity3.H.b("cancelled");
                    activity3.setResult(0);
                }
                activity3.finish();
                return;
            }
            case 24: {
                Throwable th = (Throwable) target;
                int i5 = SocialBindActivity.G;
                SocialBindActivity activity4 = (SocialBindActivity) this.target;
                // Logs at ERROR and hands the throwable to E.Z before cancelling, so the error is
                // recorded even though the caller only sees RESULT_CANCELED.
                com.yandex.passport.legacy.LegacyLogger.log(Log.ERROR, "Error getting master token on binding social to passport account",
                        th);
                activity4.E.Z(com.yandex.passport.internal.x_2.a(activity4.C.d), th);
                activity4.setResult(0);
                activity4.finish();
                return;
            }
            case 27:
                ((com.yandex.passport.internal.ui.domik.common.b_2) this.target).t0();
                return;
            case 28: {
                com.yandex.passport.internal.ui.social.gimap.l_2 fragment = (com.yandex.passport.internal.ui.social.gimap.l_2) this.target;
                fragment.G0.setEnabled(fragment.A0());
                return;
            }
            default: {
                // Any kind not listed above, including 1, treats this.target as a
                // ConfirmationCodeInput and updates every entry of its h list after the code
                // changes.
                int i6 = ConfirmationCodeInput.w;
                ConfirmationCodeInput input = (ConfirmationCodeInput) this.target;
                input.invalidate();
                String code = input.getCode();
                for (com.yandex.passport.internal.ui.domik.common.c_2 cell : (ArrayList<com.yandex.passport.internal.ui.domik.common.c_2>) input.h) {
                    // x0 runs only once the code has reached input.g characters, and t0 runs for
                    // every cell regardless. Example: with g 6, a 6-character code calls both,
                    // while a 5-character code calls only t0.
                    if (code.length() == input.g) {
                        cell.a.x0();
                    }
                    cell.a.t0();
                }
                return;
            }
        }
    }

    @Override
    public Object apply(Object inst) {
        switch (kind) {
            case 2: {
                OutputStream stream = (OutputStream) inst;
                try {
                    // Kind 2 copies the stored InputStream into the given OutputStream; the
                    // IOException is rethrown unchecked because apply cannot declare checked
                    // exceptions.
                    return com.yandex.passport.internal.util.r_2.o((InputStream) target, stream);
                } catch (IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            }
            case 5: {
                Integer id = (Integer) inst;
                // Kind 5 builds a TouchPoint for key id from four IntField tables in the holder,
                // and a key missing from a table yields 0. The pairing is first to x, second to y,
                // fourth to timestamp and third to pointerId.
                com.google.protobuf.v_2 builder = TouchPoint.newBuilder();
                HybridHolder holder = (HybridHolder) target;
                int res = CommonUtils.getOrZero(((IntField) holder.first).values, id);
                // Each setter on builder.b follows a builder.c() call; a new field should keep
                // that same pairing.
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
                // The default kind renders a locale as its three-letter language plus the
                // three-letter country in parentheses when one exists. Example: language fr,
                // country CA gives "fra (CAN)", and a locale with no country gives just "fra".
                Locale locale = (Locale) inst;
                try {
                    String country = locale.getISO3Country();
                    String language = locale.getISO3Language();
                    if (!"".equals(country))
                        language = language
                                + " (" + country + ")";
                    return language;
                } catch (MissingResourceException exp) {
                    // getISO3* throws when no three-letter code exists. The pseudo-locale then
                    // shows the selected name upper-cased with the default locale's rules, and
                    // other locales fall back to their plain language code.
                    if (locale.getLanguage()
                            .equals(LocaleNames.PSEUDO_LOCALE.getLanguage())) {
                        String prefix = ((LocaleSelection) target).getSelectedName();
                        Locale locale2 = Locale.getDefault();
                        String language2 = prefix.toUpperCase(locale2);
                        return language2;
                    }
                    return locale.getLanguage();
                }
            }
        }
    }

    @Override
    public CornerSize apply(CornerSize keyShape) {
        // A size that is already relative passes through unchanged, with no rect needed.
        if (keyShape instanceof RelativeCornerSize) {
            return (RelativeCornerSize) keyShape;
        }
        RectF rect = (RectF) target;
        // An absolute size is divided by the shorter side of the RectF target. Example: 8 px on a
        // 100×40 rect gives 8 / 40 = 0.2.
        return new RelativeCornerSize(keyShape.getCornerSize(rect) / Math.min(rect.width(), rect.height()));
    }

    @Override
    public void onEmojiSelected(int code, String str) {
        switch (kind) {
            // Kind 7 forwards the pick to the search panel with the extra flag set to true.
            case 7:
                ((EmojiSearchPanel) target).onEmojiPicked(code, str, true);
                return;
            default: {
                AdapterHolder holder = (AdapterHolder) target;
                // The holder is released before its callback is read, and a null callback just
                // drops the selection.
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
        // The watcher detaches itself from both listener lists before fitting, so each watcher
        // triggers fitText at most once.
        view.removeOnLayoutChangeListener(watcher);
        view.removeOnAttachStateChangeListener(watcher);
        ((NamedKeyViewHolder) target).fitText();
    }

    /**
     * Sends request.payload to request.url and reduces the outcome to a status, an optional
     * redirect URL and a wait time in milliseconds. A failure after the body is written, such as
     * while reading the reply, is thrown to the caller as IOException.
     */
    public com.google.crypto.tink.shaded.protobuf.d_2 sendRequest(ButtonsBinding request)
            throws IOException {
        TransportConfig config = (TransportConfig) target;
        boolean loggable = Log.isLoggable(SettingsUiUtils.truncateLogTag("CctTransportBackend"),
                4);
        URL url = (URL) request.url;
        if (loggable)
            String.format("Making request to: %s", url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 s, while the read timeout comes from the transport
        // config.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(config.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically; 301, 302 and 307 are handed back with their
        // Location so the caller can resend.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.apiKey;
        if (apiKey != null)
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        // Only failures while opening the connection or writing the body map to an error response
        try (OutputStream out = httpURLConnection.getOutputStream();
                OutputStream gzipOut = new GZIPOutputStream(out)) {
            T_2 encoder = config.encoder;
            BatchedLogRequest payload = (BatchedLogRequest) request.payload;
            // The writer wraps the gzip stream; flush pushes the buffered JSON into it, and
            // closing gzipOut before out writes the gzip trailer.
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOut));
            JsonDataEncoderBuilder jsonConfig = (JsonDataEncoderBuilder) encoder.b;
            jsonConfig.build().encode(payload, writer);
            writer.flush();
        } catch (ConnectException | UnknownHostException connectException) {
            SettingsUiUtils.truncateLogTag("CctTransportBackend");
            return new com.google.crypto.tink.shaded.protobuf.d_2(500, null, 0L);
        } catch (EncodingException | IOException e2) {
            SettingsUiUtils.truncateLogTag("CctTransportBackend");
            return new com.google.crypto.tink.shaded.protobuf.d_2(400, null, 0L);
        }

        int responseCode = httpURLConnection.getResponseCode();
        Integer statusCode = responseCode;
        if (Log.isLoggable(SettingsUiUtils.truncateLogTag("CctTransportBackend"), 4))
            String.format("Status Code: %d", statusCode);

        SettingsUiUtils.logDebug("CctTransportBackend", "Content-Type: %s",
                httpURLConnection.getHeaderField("Content-Type"));
        SettingsUiUtils.logDebug("CctTransportBackend", "Content-Encoding: %s",
                httpURLConnection.getHeaderField("Content-Encoding"));
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String string = httpURLConnection.getHeaderField("Location");
            return new com.google.crypto.tink.shaded.protobuf.d_2(responseCode, new URL(string), 0L);
        }
        // Any other non-200 status returns with a zero wait and the body left unread.
        if (responseCode != 200)
            return new com.google.crypto.tink.shaded.protobuf.d_2(responseCode, null, 0L);

        try (InputStream inputStream = httpURLConnection.getInputStream();
                InputStream gzipStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                        ? new GZIPInputStream(inputStream)
                        : inputStream) {
            // The wait time parsed from the JSON reply is carried back in the result alongside the
            // 200 status.
            long roll = LogResponse.fromJson(new BufferedReader(new InputStreamReader(gzipStream))).getNextRequestWaitMillis();
            return new com.google.crypto.tink.shaded.protobuf.d_2(responseCode, null, roll);
        }
    }

    public List getItems() {
        // Returns target itself rather than a copy, so changes through the list affect the stored
        // object.
        return (ArrayList) this.target;
    }

    public boolean commitContent(androidx.core.view.inputmethod.InputContentInfoCompat commitContentRequest, int flags,
            Bundle opts) {
        // On API 25 and above, when the low flag bit is set, permission is requested before
        // delivery; if that request throws, the content is rejected with false.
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
                // Copying opts keeps the caller's bundle unmodified when the platform content info
                // is added.
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        androidx.core.view.inputmethod.InputContentInfoCompat info = commitContentRequest;
        ClipDescription description = info.getDescription();
        // The content URI becomes a one-item ClipData that keeps the original description; the
        // link URI and extras ride along in the ContentInfoCompat.
        ClipData.Item item = new ClipData.Item(info.getContentUri());
        ClipData clipData = new ClipData(description, item);
        // Source 2 is SOURCE_INPUT_METHOD; the builder picks the platform ContentInfo on API 31+.
        androidx.core.view.ContentInfoCompat.Builder builder = new androidx.core.view.ContentInfoCompat.Builder(clipData, 2);
        builder.setLinkUri(info.getLinkUri());
        builder.setExtras(opts);
        androidx.core.view.ContentInfoCompat clipInfo = builder.build();
        // Reports success only when the view consumes all of the content, meaning
        // performReceiveContent returns no remainder.
        return androidx.core.view.ViewCompat.performReceiveContent((View) target, clipInfo) == null;
    }

    @Override
    public void onCancel() {
        // The fragment library's private cancel of its running effect (shrunk a0_2.a()): no public form; nothing in the tree makes this kind.
    }

    @Override
    public void onComplete(Task complete) {
        // The completed task's outcome is ignored, and the stored Intent is always passed to
        // A_2.b.
        A_2.b((Intent) this.target);
    }

    @Override
    public void onSuccess(Object token) {
        Object obj = this.target;
        switch (this.kind) {
            case 17: {
                CloudMessage cloudMessage = (CloudMessage) token;
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) obj;
                // Kind 17 logs notification receipt for a non-null CloudMessage's intent; a null
                // message is ignored.
                if (cloudMessage != null) {
                    MessagingAnalytics.logNotificationReceived(cloudMessage.getIntent());
                    // then FirebaseMessaging's private handling of proxied notification data (shrunk e()): no public form; nothing in the tree makes this kind.
                }
                return;
            }
            default:
                ((kotlin.jvm.functions.Function1) obj).invoke(token);
                return;
        }
    }

    @Override
    public boolean test(Object value) {
        // A null value throws NullPointerException, while a null target simply never matches.
        return ((String) value).equals((String) target);
    }
}
