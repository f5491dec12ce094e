/*
 * Reads the device wallpaper as a bitmap and cuts out the part that lies behind a given on-screen
 * area. getWallpaperBitmap loads the wallpaper and falls back to the built-in one.
 * getWallpaperFragment maps a screen rectangle onto the centred, screen-shaped region of that
 * bitmap, rescales the bitmap so one wallpaper pixel covers one fragment pixel, and crops it.
 * getWallpaperForView supplies a view's size and on-screen top. A crop that falls out of range
 * surfaces as WallpaperCalcException, carrying every intermediate value.
 */
package ru.yandex.searchlib.util;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

public final class WallpaperUtils {

    public static Bitmap getWallpaperBitmap(Context context) {
        // Without READ_EXTERNAL_STORAGE granted the wallpaper is not read at all, and null is
        // returned.
        if (!PermissionUtils.isPermissionGranted(context, "android.permission.READ_EXTERNAL_STORAGE")) {
            return null;
        }

        Bitmap bitmap;
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);

        Drawable drawable;
        // Any Throwable from getDrawable is logged and treated as no wallpaper, so the built-in
        // fallback below still gets its chance.
        try {
            drawable = wallpaperManager.getDrawable();
        } catch (Throwable e) {
            drawable = null;
            android.util.Log.e("[SL:WallpaperUtils]", "WallpaperManager.getDrawable() failed", e);
        }
        bitmap = GraphicsUtils.drawableToBitmap(drawable);

        // getBuiltInDrawable доступен начиная с Android 4.4
        if (bitmap == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Reset so that a failing getBuiltInDrawable leaves null instead of the first
            // drawable.
            drawable = null;
            try {
                drawable = wallpaperManager.getBuiltInDrawable();
            } catch (Throwable e) {
                android.util.Log.e("[SL:WallpaperUtils]", "WallpaperManager.getBuiltInDrawable() failed", e);
            }

            bitmap = GraphicsUtils.drawableToBitmap(drawable);
        }

        // A zero-sized bitmap is as unusable as none, so both cases return null.
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return null;
        }

        return bitmap;
    }

    public static Bitmap getWallpaperForView(View view) throws WallpaperCalcException {
        int pos[] = new int[2];
        view.getLocationOnScreen(pos);

        // The top is clamped to 0 because getWallpaperFragment rejects a negative y. A view partly
        // above the screen at y = -40 is treated as starting at 0.
        return getWallpaperFragment(view.getContext(), view.getWidth(), view.getHeight(), Math.max(0, pos[1]));
    }

    public static Bitmap getWallpaperFragment(Context context, int fragmentWidth, int fragmentHeight, int y)
            throws WallpaperCalcException {
        // Checked before the wallpaper is loaded, so a bad y fails fast with an unchecked
        // exception rather than WallpaperCalcException.
        if (y < 0) {
            throw new IllegalArgumentException("top must be >= 0");
        }

        Bitmap wallpaper = WallpaperUtils.getWallpaperBitmap(context);
        if (wallpaper == null) {
            return null;
        }

        // A fragment with no size returns the whole wallpaper, uncropped.
        if (fragmentWidth < 1 || fragmentHeight < 1) {
            return wallpaper;
        }

        // wallpaperViewport - где на обоях находится изображение экрана
        Point screenSize = GraphicsUtils.getScreenSize(context);
        int wallpaperWidth = wallpaper.getWidth();
        int wallpaperHeight = wallpaper.getHeight();
        float screenRatio = (float) screenSize.x / screenSize.y;
        int viewportWidth;
        int viewportHeight;
        // Picks the largest screen-shaped rectangle that fits the wallpaper. A wallpaper narrower
        // than the screen ratio keeps its full width, and a wider one keeps its full height. For a
        // 1080x1920 screen (ratio 0.5625) and a 2160x1920 wallpaper (ratio 1.125), the else branch
        // gives a 1080x1920 viewport.
        if ((float) wallpaperWidth / wallpaperHeight <= screenRatio) {
            viewportHeight = (int) (wallpaperWidth / screenRatio);
            viewportWidth = wallpaperWidth;
        } else {
            viewportWidth = (int) (wallpaperHeight * screenRatio);
            viewportHeight = wallpaperHeight;
        }
        // Centres the viewport. In the example, left is (2160 - 1080) / 2 = 540 and top is 0.
        int viewportLeft = (wallpaperWidth - viewportWidth) / 2;
        int viewportTop = (wallpaperHeight - viewportHeight) / 2;
        Rect wallpaperViewport = new Rect(viewportLeft, viewportTop,
                viewportLeft + viewportWidth, viewportTop + viewportHeight);

        // Вписываем фрагмент в экран и вычисляем, какая часть обоев ему соответствует
        float scale = Math.max(1, Math.max(
                fragmentWidth / (float) screenSize.x,
                fragmentHeight / (float) (screenSize.x / screenRatio)
        ));

        // scale exceeds 1 only when the fragment is wider or taller than the screen (screenSize.x
        // / screenRatio is the screen height), and then shrinks the fragment to fit. widthScale
        // converts screen pixels to wallpaper pixels; in the example it is 1080 / 1080 = 1.
        float widthScale = (float) wallpaperViewport.width() / screenSize.x;

        // For a 1080x300 fragment at y = 200, with scale and widthScale both 1, the wallpaper
        // fragment is 1080x300 with top 200.
        int wallpaperFragmentWidth = (int) (fragmentWidth / scale * widthScale);
        int wallpaperFragmentHeight = (int) (fragmentHeight / scale * widthScale);

        int top = wallpaperViewport.top + (int) (y / scale * widthScale);
        // The fragment is centred horizontally in the viewport, not placed at the view's x
        // position. In the example, left is 540 + 0 = 540.
        int left = wallpaperViewport.left + (wallpaperViewport.width() - wallpaperFragmentWidth) / 2;

        Rect wallpaperFragment = new Rect(
                left,
                top,
                left + wallpaperFragmentWidth,
                top + wallpaperFragmentHeight
        );

        // A fragment that starts below the wallpaper gives null instead of an exception.
        if (wallpaperFragment.top > wallpaper.getHeight()) {
            return null;
        }

        // Integer truncation can shrink a tiny fragment to zero width or height. The scale below
        // divides by this width.
        if (wallpaperFragment.width() == 0 || wallpaperFragment.height() == 0) {
            return null;
        }

        try {
            // wallpaperScale maps wallpaper pixels back to fragment pixels, and when it is exactly
            // 1, as in the example, the original bitmap is cropped directly. With a 1080x960
            // wallpaper instead, the viewport is 540 wide and the fragment is 540x150 at (270,
            // 100). wallpaperScale is then 2, so the crop is taken at (540, 200) from a 2160x1920
            // scaled copy.
            float wallpaperScale = fragmentWidth / (float) wallpaperFragment.width();
            int scaledLeft = wallpaperFragment.left;
            int scaledTop = wallpaperFragment.top;
            Bitmap scaledWallpaper;
            if (wallpaperScale == 1) {
                scaledWallpaper = wallpaper;
            } else {
                // The whole bitmap is resized without filtering (last argument false), so the crop
                // origin is scaled by the same factor below.
                scaledWallpaper = Bitmap.createScaledBitmap(
                        wallpaper,
                        (int) (wallpaper.getWidth() * wallpaperScale),
                        (int) (wallpaper.getHeight() * wallpaperScale),
                        false
                );

                scaledLeft = (int) (scaledLeft * wallpaperScale);
                scaledTop = (int) (scaledTop * wallpaperScale);
            }

            // The crop is always fragmentWidth by fragmentHeight. createBitmap throws
            // IllegalArgumentException when that rectangle runs past the bitmap, and the exception
            // is rethrown below.
            return Bitmap.createBitmap(scaledWallpaper,
                    scaledLeft,
                    scaledTop,
                    fragmentWidth,
                    fragmentHeight);
        } catch (IllegalArgumentException e) {
            // The message carries every input and intermediate rectangle, so a failed crop can be
            // rebuilt from the log.
            throw new WallpaperCalcException("fragmentWidth = " + fragmentWidth + ", fragmentHeight = " +
                    fragmentHeight + ", fragmentTop = " + y + ", wallpaper.getWidth() = " + wallpaper.getWidth() +
                    ", wallpaper.getHeight() = " + wallpaper.getHeight() + ", screenSize.x = " + screenSize.x +
                    ", screenSize.y = " + screenSize.y + ", wallpaperViewport.left = " + wallpaperViewport.left +
                    ", wallpaperViewport.top = " + wallpaperViewport.top + ", wallpaperViewport.width() = " +
                    wallpaperViewport.width() + ", wallpaperViewport.height() = " + wallpaperViewport.height() +
                    ", wallpaperFragment.left = " + wallpaperFragment.left + ", wallpaperFragment.top = " +
                    wallpaperFragment.top + ", wallpaperFragment.width() = " + wallpaperFragment.width() +
                    ", wallpaperFragment.height() = " + wallpaperFragment.height(), e);
        }
    }

    /**
     * Checked exception raised when the computed crop does not fit the wallpaper. Its constructor
     * is package-private, so only this package creates it.
     */
    public static class WallpaperCalcException extends Exception {
        WallpaperCalcException(String message, Throwable throwable) {
            super(message, throwable);
        }
    }
}
