package com.yandex.passport.data.network.token;
import com.yandex.passport.internal.ui.router.RouterIntents;

import com.yandex.passport.common.network.ErrorDetailResponse;
import com.yandex.passport.common.network.ErrorListResponse;
import com.yandex.passport.common.network.ErrorResponse;
import com.yandex.passport.common.network.NetworkResult;
import com.yandex.passport.data.network.core.RequestFactory;
import com.yandex.passport.data.network.core.ResponseParser;

/**
 * Helpers shared by the network token requests and the config: the keys under which a location's
 * values are kept (their formats are given nowhere: plain ones). The kind chosen at construction
 * tells the instances of the request wiring apart. Kinds 0 to 2 are also the answer parsers of the
 * master-token requests that the process component pairs with TokenResponseHelper kinds 1 to 3:
 * 0 (ExternalActionRequest) a TokenResponse or an ErrorListResponse, 1 (GetMasterTokenByDeviceCode)
 * an AutoLoginResponse or an ErrorResponse, 2 (MailishSocialTaskId) a PayloadResponse or an
 * ErrorDetailResponse.
 */
public final class ExternalActionIntents implements RequestFactory, com.yandex.passport.data.network.core.RequestExecutor {
    public final int kind;

    public ExternalActionIntents(int kind) {
        this.kind = kind;
    }

    /**
     * The image search's answer (zenlevex.search.ZenlevexSearchClient.searchImages) read from its
     * body: the picture addresses of the top-level "images" array, in order (empty when absent).
     */
    public static java.util.ArrayList<String> readList(java.io.InputStream stream) throws java.io.IOException {
        android.util.JsonReader reader = new android.util.JsonReader(new java.io.InputStreamReader(stream, java.nio.charset.StandardCharsets.UTF_8));
        java.util.ArrayList<String> images = new java.util.ArrayList<>();
        reader.beginObject();
        while (reader.hasNext()) {
            if ("images".equals(reader.nextName())) {
                reader.beginArray();
                while (reader.hasNext()) {
                    images.add(reader.nextString());
                }
                reader.endArray();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return images;
    }

    /** The key naming a backend location. */
    public static String locationKeyOf(long locationId) {
        return "location_" + locationId;
    }

    /** The preferences key of the value stored for a location. */
    public static String preferenceKeyOf(long locationId) {
        return "stored_value_" + locationId;
    }

    /**
     * The account of [accounts] (ModernAccounts) with the uid [uid] when one is given, else the one
     * named [name]; null when there is none.
     */
    public static com.yandex.passport.internal.ModernAccount findAccount(java.util.List<?> accounts, com.yandex.passport.internal.entities.Uid uid, String name) {
        for (Object item : accounts) {
            com.yandex.passport.internal.ModernAccount account = (com.yandex.passport.internal.ModernAccount) item;
            if (uid != null ? uid.equals(account.uid) : account.name.equals(name)) {
                return account;
            }
        }
        return null;
    }

    /** The account of [accounts] named [name] (or with the uid [uid] when one is given); null when there is none. */
    public static com.yandex.passport.internal.ModernAccount findAccountByName(java.util.List<?> accounts, com.yandex.passport.internal.entities.Uid uid, String name) {
        return findAccount(accounts, uid, name);
    }

    /**
     * The stored row of [accounts] for the system account [account] (matched by its name), else the
     * one with the uid [uid] or named [name]; null when there is none.
     */
    public static com.yandex.passport.internal.ModernAccount findAccountRow(java.util.List<?> accounts, android.accounts.Account account, com.yandex.passport.internal.entities.Uid uid, String name) {
        return account != null ? findAccount(accounts, null, account.name) : findAccount(accounts, uid, name);
    }

    @Override
    public NetworkResult createRequest(okhttp3.Response response) {
        switch (kind) {
            case 0:
                return new ResponseParser(TokenResponse.serializer(), ErrorListResponse.serializer()).createRequest(response);
            case 1:
                return new ResponseParser(AutoLoginResponse.serializer(), ErrorResponse.serializer()).createRequest(response);
            case 2:
                return new ResponseParser(PayloadResponse.serializer(), ErrorDetailResponse.serializer()).createRequest(response);
            default:
                throw new IllegalStateException("Not an answer parser: kind " + kind);
        }
    }

    /**
     * Kind 3 is also the result mapper of GetMasterTokenByTrackIdRequest (TrackIdRequest): its
     * TrackIdBody becomes the master token ("-" or empty: none); a failure throws the first backend
     * error of the answer.
     */
    @Override
    public Object execute(Object params, NetworkResult result) {
        return TrackIdBody.toMasterToken(result);
    }

    /**
     * The intent of the sign-in router's route kind (11 = WEB_VIEW, the external action screen of the
     * web card) for the account's environment, in the theme, with the extras (the url, the return url).
     */
    public static android.content.Intent createIntent(com.yandex.passport.internal.Environment environment, android.content.Context context, com.yandex.passport.api.PassportTheme theme, int kind, android.os.Bundle extras) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putParcelable("environment", environment);
        bundle.putSerializable("com.yandex.passport.THEME", theme);
        return RouterIntents.buildIntent(context, kind, bundle, extras);
    }
}
