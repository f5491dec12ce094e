/*
 * Carries one fetch outcome: whether the status was 2xx, the response ETag, and the stored body or
 * null.
 */
package keyboard.config;

public final class FetchResult {
	public final boolean success;
	public final String etag;
	public final Object body;

	public FetchResult(boolean success, String etag, Object body) {
		this.success = success;
		this.etag = etag;
		this.body = body;
	}
}
