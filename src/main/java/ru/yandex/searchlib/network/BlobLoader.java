package ru.yandex.searchlib.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.yandex.searchlib.network2.Parser;
import com.yandex.searchlib.network2.Request;
import com.yandex.searchlib.network2.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.Executor;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.SlExecutors;

/**
 * Loads small blobs (informer icons) by address: from the cache when it has them, otherwise from
 * the network into the cache. The consumer hears the result on the loader's thread.
 */
public class BlobLoader<C extends Cache> {

    private static final String DEFAULT_CACHE_FOLDER = "searchlib_blobs";

    private final C cache;
    private final Executor executor;

    BlobLoader(final C cache, final Executor executor) {
        this.cache = cache;
        this.executor = executor;
    }

    public static FileCache getDefaultCache(final Context context) {
        return new FileCache(context.getApplicationContext(), DEFAULT_CACHE_FOLDER);
    }

    public <T> void load(final Context context, final String url, final Transformer<T> transformer,
                         final Consumer<T> consumer) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] bytes = cache.get(url);
                    if (bytes == null) {
                        bytes = SearchLibInternalCommon.getRequestExecutorFactory()
                                .<BlobResponse>get().execute(new BlobRequest(Uri.parse(url))).bytes;
                        cache.put(url, bytes);
                    }
                    final T value = transformer.transform(bytes);
                    if (value == null) {
                        consumer.onError(new IOException("Can't decode " + url));
                    } else {
                        consumer.onSuccess(value);
                    }
                } catch (Exception e) {
                    if (e instanceof InterruptedException) {
                        Thread.currentThread().interrupt();
                    }
                    consumer.onError(e);
                }
            }
        });
    }

    public static class Builder<C extends Cache> {
        private final C cache;

        public Builder(final C cache) {
            this.cache = cache;
        }

        public BlobLoader<C> build() {
            return new BlobLoader<>(cache, SlExecutors.lowPriorityExecutor);
        }
    }

    /**
     * Turns downloaded bytes into the value the consumer wants; null when they can't be.
     */
    public interface Transformer<T> {

        /**
         * Keeps the bytes of a decodable image.
         */
        Transformer<byte[]> IMAGE = new Transformer<byte[]>() {
            @Override
            public byte[] transform(final byte[] bytes) {
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                return options.outWidth > 0 ? bytes : null;
            }
        };

        Transformer<Bitmap> BITMAP = new Transformer<Bitmap>() {
            @Override
            public Bitmap transform(final byte[] bytes) {
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        };

        T transform(byte[] bytes);
    }

    public interface Consumer<T> {

        Consumer EMPTY = new Consumer() {
            @Override
            public void onSuccess(final Object value) {
            }

            @Override
            public void onError(final Throwable throwable) {
            }
        };

        void onSuccess(T value);

        void onError(Throwable throwable);
    }

    static final class BlobResponse implements Response {
        final byte[] bytes;

        BlobResponse(final byte[] bytes) {
            this.bytes = bytes;
        }
    }

    static final class BlobRequest implements Request<BlobResponse> {
        private static final Parser<BlobResponse> PARSER = new Parser<BlobResponse>() {
            @Override
            public BlobResponse parse(final InputStream inputStream) throws IOException {
                final ByteArrayOutputStream out = new ByteArrayOutputStream();
                final byte[] buffer = new byte[8192];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                return new BlobResponse(out.toByteArray());
            }
        };

        private final Uri url;

        BlobRequest(final Uri url) {
            this.url = url;
        }

        @Override
        public Uri getUrl() {
            return url;
        }

        @Override
        public String getMethod() {
            return "GET";
        }

        @Override
        public byte[] getBody() {
            return null;
        }

        @Override
        public Map<String, String> getHeaders() {
            return null;
        }

        @Override
        public String getContentType() {
            return null;
        }

        @Override
        public Parser<BlobResponse> getResponseParser() {
            return PARSER;
        }
    }
}
