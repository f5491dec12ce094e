/*
 * Fetches the config over HTTP with a condition. The stored ETag goes out as If-None-Match, a 2xx
 * body is streamed into the ConfigFileStore, and the result records success, the response's ETag
 * and the stored file. Any other status gives an unsuccessful result without a body, so a 304
 * leaves the existing file untouched. call wraps failures in HttpException, with the response
 * attached only when parsing failed.
 */
package keyboard.config;

import app.di.Context2;
import app.di.HttpClientRequest;
import app.di.HttpException;
import app.di.HybridHolder;
import app.di.NetworkRequestTask;
import okhttp3.Headers;
import java.io.IOException;
import java.io.InputStream;
import text.SpanCopier;
import paint.PaintUtils;

public final class EtagRequest extends NetworkRequestTask {
	public final String etag;
	public final ConfigFileStore store;

	public EtagRequest(String url, int priority, String etag, ConfigFileStore store, Context2 context) {
		super(priority, context, url);
		this.etag = etag;
		this.store = store;
	}

	@Override
	public final HttpClientRequest buildRequest() throws IOException {
		HttpClientRequest request = super.buildRequest();
		request.streamResponse = true;
		String etag = this.etag;
		// A null or blank tag sends no header, which makes the request unconditional.
		if (etag != null && !SpanCopier.isBlank(etag))
			request.setHeader("If-None-Match", etag);
		return request;
	}

	@Override
	public final FetchResult parseResponse(HybridHolder response) throws IOException {
		String etag = ((Headers) response.third).get("ETag");
		// The status code is read from response.size: 200 to 299 counts as success, so 304 or 404
		// gives success false.
		boolean success = response.size >= 200 && response.size < 300;
		InputStream stream = (InputStream)response.fourth;
		Object body = null;
		if (success) {
			if (stream != null) {
				try {
					body = store.parse(stream);
				} catch (Throwable t) {
					try {
						throw t;
					} finally {
						PaintUtils.closeFinally(stream, t);
					}
				}

				PaintUtils.closeFinally(stream, null);
			}
		} else if (stream != null) {
			// Bodies of non-success responses are closed without being read.
			stream.close();
		}

		return new FetchResult(success, etag, body);
	}

	@Override
	public final Object call() throws IOException {
		HttpClientRequest request = buildRequest();

		HybridHolder response;
		try {
			response = request.execute();
		} catch (Exception e) {
			throw new HttpException(e, null);
		}

		try {
			return parseResponse(response);
		} catch (Exception e) {
			throw new HttpException(e, response);
		}
	}
}
