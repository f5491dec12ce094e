/*
 * Receives a downloaded file from Glide and moves it to targetFile. It then has
 * CompatHelper.loadImage show that file in imageView and report to listener. All three fields are
 * set from outside after construction, and a delivery that arrives while targetFile or imageView
 * is null is ignored.
 */
package sybeza;

import image.target.LoadTarget;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;

import app.util2.AndroidUtils;
import fonts.CompatHelper;

public final class PictureCacheTarget extends LoadTarget {
    public PictureLoadListener listener;
    public File targetFile;
    public AppCompatImageView imageView;

    @Override
    public final void onReady(Object resource) {
        File sourceFile = (File) resource;
        if (this.targetFile != null && this.imageView != null) {
            try {
                File parentFile = this.targetFile.getParentFile();
                if (parentFile != null) {
                    try {
                        // Folders are created first so the rename can land in a cache subfolder
                        // that does not exist yet; a SecurityException here is swallowed and the
                        // rename is still tried.
                        parentFile.mkdirs();
                    } catch (SecurityException unused) {
                    }
                }
                sourceFile.renameTo(this.targetFile);
            } catch (Exception unused2) {
                // On any exception the downloaded file is deleted, yet the load below still runs
                // against targetFile.
                AndroidUtils.deleteFileOrDirectory(sourceFile);
            }
            File fileObject = this.targetFile;
            AppCompatImageView imageView2 = this.imageView;
            PictureLoadListener listener2 = this.listener;
            CompatHelper.loadImage(fileObject, imageView2, listener2);
        }
    }
}
