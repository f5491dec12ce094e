package app.filesync;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.concurrent.Callable;

import app.di.Context2;
import app.di.HttpException;
import app.di.HybridHolder;
import app.http.Headers;

/**
 * Downloads one component file: GET url into directory/fileName, checking its md5. The bytes read
 * are reported to progress as they arrive (the downloader's progress listener). Every failure comes
 * as an HttpException: with the response when the server answered an error status, else with the
 * cause (a ChecksumException for a wrong md5, a FileNotFoundException for a missing file).
 */
public final class DownloadTask implements Callable<File> {
    public final String url;
    public final String directory;
    public final String fileName;
    public final boolean retry;
    public final Context2 context;
    public final String md5;
    public final Headers progress;

    public DownloadTask(String url, String directory, String fileName, boolean retry, Context2 context, String md5, Headers progress) {
        this.url = url;
        this.directory = directory;
        this.fileName = fileName;
        this.retry = retry;
        this.context = context;
        this.md5 = md5;
        this.progress = progress;
    }

    @Override
    public File call() {
        File file = new File(directory, fileName);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new HttpException(null, new HybridHolder(url, code, null));
            }
            MessageDigest digest = MessageDigest.getInstance("MD5");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    digest.update(buffer, 0, n);
                    progress.dispatchFrame(n);
                }
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            if (md5 != null && !md5.isEmpty() && !md5.equalsIgnoreCase(hex.toString())) {
                file.delete();
                throw new HttpException(new ChecksumException(fileName), null);
            }
            return file;
        } catch (FileNotFoundException e) {
            throw new HttpException(e, null);
        } catch (IOException | java.security.NoSuchAlgorithmException e) {
            throw new HttpException(e, null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
