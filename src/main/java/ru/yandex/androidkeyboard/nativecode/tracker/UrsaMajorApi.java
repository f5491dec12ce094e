/*
 * Gives the scheduler two blocking HTTP calls against one of two hosts chosen by the test flag.
 * One fetches the active public key as text; the other uploads encrypted data tagged with that
 * key's MD5. Each call builds a fresh task subclassing d_2 for host plus path, then waits on its
 * call for the result.
 */
package ru.yandex.androidkeyboard.nativecode.tracker;

import k.b.b.l.c;
import k.b.b.l.d_2;

public class UrsaMajorApi {

    private static final String PRODUCTION_HOST = "https://ursa-major.example";
    private static final String DEBUG_HOST = "https://ursa-minor.example";

    private final boolean testMode;

    public UrsaMajorApi(boolean testMode) {
        this.testMode = testMode;
    }

    private String getHost() {
        return testMode ? DEBUG_HOST : PRODUCTION_HOST;
    }

    String getActivePublicKey() throws Exception {
        return new ActivePublicKeyTask(getHost()).call();
    }

    /**
     * The response text is returned, but the scheduler discards it; failures reach the caller as
     * exceptions.
     */
    String sendEncryptedData(String publicKeyMd5, String data) throws Exception {
        return new EncryptedDataTask(getHost(), publicKeyMd5, data).call();
    }

    private static class ActivePublicKeyTask extends d_2<String> {

        private static final String TASK_URI = "/active_public_key";
        /**
         * One-second timeout, counting the value as milliseconds, passed to the base task together
         * with the full URL.
         */
        private static final int TASK_TIMEOUT = 1000;

        ActivePublicKeyTask(String host) {
            super(host + TASK_URI, TASK_TIMEOUT);
        }

        @Override
        protected String getResultFromResponse(c response) throws Exception {
            return response.getText();
        }
    }

    private static class EncryptedDataTask extends d_2<String> {

        private static final String TASK_URI_PATH = "/encrypted_data";
        private static final int TASK_TIMEOUT = 1000;

        private static final String PARAM_PUBLIC_KEY_MD5 = "public_key_md5";

        private final String publicKeyMd5;
        private final String data;

        EncryptedDataTask(String host, String publicKeyMd5, String data) {
            super(host + TASK_URI_PATH, TASK_TIMEOUT);
            this.publicKeyMd5 = publicKeyMd5;
            this.data = data;
        }

        @Override
        protected k.b.b.l.a buildNetworkRequest() {
            final k.b.b.l.a networkRequest = super.buildNetworkRequest();
            networkRequest.b(PARAM_PUBLIC_KEY_MD5, publicKeyMd5);
            networkRequest.b(data);
            return networkRequest;
        }

        @Override
        protected String getResultFromResponse(c response) throws Exception {
            return response.getText();
        }
    }
}
