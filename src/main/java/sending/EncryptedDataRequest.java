package sending;

import app.di.HttpClientRequest;
import app.di.HybridHolder;
import app.di.NetworkRequestTask;
import app.di.Context2;

import java.io.IOException;

/**
 * Request to the base URL plus "/encrypted_data" that carries one encrypted entry.
 */
public final class EncryptedDataRequest extends NetworkRequestTask {
    public final String publicKeyMd5;
    public final String encryptedData;

    public EncryptedDataRequest(Context2 client, String baseUrl, String publicKeyMd5, String encryptedData) {
        super(1000, client, baseUrl.concat("/encrypted_data"));
        this.publicKeyMd5 = publicKeyMd5;
        this.encryptedData = encryptedData;
    }

    @Override
    public final HttpClientRequest buildRequest() throws IOException {
        HttpClientRequest builder = super.buildRequest();
        // The key digest goes with public_key_md5 as its header, and the body is sent as plain
        // text, not JSON.
        builder.addHeader(this.publicKeyMd5, "public_key_md5");
        builder.body = this.encryptedData;
        builder.isJson = false;
        return builder;
    }

    @Override
    public final Object parseResponse(HybridHolder response) {
        // The response body text is the result of the call.
        String data = response.getDataString();
        return data;
    }
}
