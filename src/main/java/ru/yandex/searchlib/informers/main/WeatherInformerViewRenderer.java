/*
 * Fills a weather widget's RemoteViews with a temperature text, an icon and an optional
 * description, all taken from a WeatherInformerData that may be null. The icon source depends on
 * the URL. An http URL is loaded in the background by the BlobLoader and applied later by an
 * IconSetter callback. A resource URI becomes a drawable id, and any other URI is opened through
 * the ContentResolver and decoded on the calling thread. A missing URL, or a failed load or
 * decode, falls back to a default drawable. Subclasses can change the theme name, the text color
 * and the temperature text through protected hooks.
 */
package ru.yandex.searchlib.informers.main;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import java.io.FileInputStream;
import java.io.IOException;

import ru.yandex.searchlib.common.R;
import ru.yandex.searchlib.informers.BaseInformerViewRenderer;
import ru.yandex.searchlib.network.BlobLoader;
import ru.yandex.searchlib.network.FileCache;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.ResUrlHelper;
import ru.yandex.searchlib.util.Uris;
import ru.yandex.searchlib.util.Utils;

public class WeatherInformerViewRenderer extends BaseInformerViewRenderer {

    /**
     * Fallback drawable, used whenever no icon URL applies or the bitmap could not be obtained.
     */
    public static final int defaultIconRes
            = R.drawable.weather_icon_default;

    /**
     * Built over the default blob cache; used only for http icon URLs in applyIcon.
     */
    private final BlobLoader<FileCache> blobLoader;
    /**
     * May be null; render checks it before every read, so a null data still yields a dash and the
     * default icon path.
     */
    private final WeatherInformerData data;

    public WeatherInformerViewRenderer(final Context context,
                                       final WeatherInformerData data) {
        this.data = data;
        blobLoader = new BlobLoader.Builder<>(BlobLoader.getDefaultCache(context)).build();
    }

    /**
     * Hides all four weather views; render later makes the temperature and icon visible again, and
     * the description only when it is shown.
     */
    public static void hideViews(final RemoteViews views) {
        views.setViewVisibility(R.id.weather_temperature, View.GONE);
        views.setViewVisibility(R.id.weather_icon, View.GONE);
        views.setViewVisibility(R.id.weather_description, View.GONE);
        views.setViewVisibility(R.id.weather_description_placeholder, View.GONE);
    }

    /**
     * Returns null when the descriptor cannot be opened, when IOException or OutOfMemoryError
     * occurs, or when BitmapFactory cannot decode the stream; callers then fall back to the
     * default icon.
     */
    private static Bitmap loadBitmap(final Context context, final Uri uri) {
        Bitmap bitmap = null;
        FileInputStream iconInputStream = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r");
            if (parcelFileDescriptor != null) {
                iconInputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
            } else {
                Log.w("[SL:WeatherInformerViewRenderer]", " Could not open file descriptor for URI: " + uri.toString());
                return null;
            }
            bitmap = BitmapFactory.decodeStream(iconInputStream);
        } catch (IOException | OutOfMemoryError e) {
            Log.e("[SL:WeatherInformerViewRenderer]", "", e);
        } finally {
            // The finally block also runs on the early return above, where the stream is still
            // null.
            Utils.closeQuietly(iconInputStream);
        }
        return bitmap;
    }

    @Override
    public void render(final Context context, final RemoteViews views, final boolean showDescription) {
        // The value from getTemperature is held in humidity and passed on to getTemperatureText;
        // it is null when there is no data.
        final Integer humidity = (data != null) ? data.getTemperature() : null;
        views.setViewVisibility(R.id.weather_temperature, View.VISIBLE);
        views.setTextViewText(R.id.weather_temperature, getTemperatureText(context, humidity));
        applyTextColor(context, views, R.id.weather_temperature);

        // BaseWeatherInformerData gets a theme-specific icon, so a subclass overriding
        // getThemeName picks a different icon set.
        final String iconUrl = (data instanceof BaseWeatherInformerData)
                ? ((BaseWeatherInformerData) data).getIcon(getThemeName())
                : (data != null) ? data.getIcon() : null;
        applyIcon(context, views, iconUrl, R.id.weather_icon, defaultIconRes);

        String description = (data != null) ? data.getDescription() : null;
        // The description appears only when the caller asks for it and the text is non-empty;
        // otherwise the placeholder is made visible.
        if (showDescription && !TextUtils.isEmpty(description)) {
            views.setViewVisibility(R.id.weather_description, View.VISIBLE);
            views.setTextViewText(R.id.weather_description, description);
            applyTextColor(context, views, R.id.weather_description);
            // The placeholder is hidden so it does not occupy space next to a real description.
            views.setViewVisibility(R.id.weather_description_placeholder, View.GONE);
        } else {
            views.setViewVisibility(R.id.weather_description_placeholder, View.VISIBLE);
        }
    }

    protected void applyTextColor(final Context context, final RemoteViews views, final int viewId) {
        views.setTextColor(viewId, ContextCompat.getColor(context,
                getTextColorRes()));
    }

    protected void applyIcon(final Context context,
                             final RemoteViews views,
                             final String iconUrl,
                             final int viewId,
                             final int defaultRes) {
        // Icon source by URL kind: no icon goes to defaultRes, http goes through the asynchronous
        // loader, a resource URI goes to its id, and anything else is read synchronously via
        // loadBitmap.
        if (!MainInformers.hasIcon(iconUrl)) {
            setIconResource(views, viewId, defaultRes);
        } else {
            final Uri uri = Uri.parse(iconUrl);
            if (Uris.isHttpUri(uri)) {
                // The IconSetter keeps this same RemoteViews and view id and writes the bitmap
                // into them when the load completes.
                blobLoader.load(context, iconUrl, BlobLoader.Transformer.BITMAP,
                        new IconSetter(views, viewId, defaultRes));
            } else if (ResUrlHelper.isResourceUri(uri)) {
                setIconResource(views, viewId, ResUrlHelper.getResourceId(uri));
            } else {
                setIconOrBitmap(views, viewId, loadBitmap(context, uri), defaultRes);
            }
        }
    }

    protected WeatherInformerData getData() {
        return data;
    }

    protected String getThemeName() {
        return "light";
    }

    /**
     * For null, returns a dash; for 0, the dedicated zero string; otherwise
     * weather_temperature_format filled with the value, for example 5.
     */
    protected String getTemperatureText(final Context context, final Integer humidity) {
        return (humidity == null)
            ? "—"
            : ((humidity == 0) ? context.getString(R.string.weather_temperature_zero)
                               : context.getString(R.string.weather_temperature_format, humidity));
    }

    protected int getTextColorRes() {
        return R.color.weather_text_color;
    }

    /**
     * Makes the view visible either way; a null bitmap swaps in defaultRes.
     */
    static void setIconOrBitmap(final RemoteViews views,
                                final int viewId,
                                final Bitmap bitmap,
                                final int defaultRes) {
        views.setViewVisibility(viewId, View.VISIBLE);
        if (bitmap != null) {
            views.setImageViewBitmap(viewId, bitmap);
        } else {
            setIconResource(views, viewId, defaultRes);
        }
    }

    static void setIconResource(final RemoteViews views,
                                final int viewId,
                                final int resource) {
        views.setViewVisibility(viewId, View.VISIBLE);
        views.setImageViewResource(viewId, resource);
    }

    /**
     * Loader callback bound to one RemoteViews target; a successful but null bitmap and an error
     * both end in iconRes.
     */
    static final class IconSetter implements BlobLoader.Consumer<Bitmap> {

        private final int viewId;
        private final int iconRes;
        private final RemoteViews views;

        IconSetter(final RemoteViews views,
                   final int viewId,
                   final int iconRes) {
            this.views = views;
            this.viewId = viewId;
            this.iconRes = iconRes;
        }

        @Override
        public final void onSuccess(final Bitmap value) {
            setIconOrBitmap(views, viewId, value, iconRes);
        }

        @Override
        public final void onError(final Throwable throwable) {
            setIconResource(views, viewId, iconRes);
        }

    }

}
