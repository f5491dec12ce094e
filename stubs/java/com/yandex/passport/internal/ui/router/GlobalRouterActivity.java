// Stand-in: the sign-in SDK's GlobalRouterActivity (the screen that routes to the sign-in flows), not in the tree; the members its callers read, and a screen that stands for the sign-in service: it puts the sign-in it is opened for to the sign-in backend through the SDK's client, which refuses it (the stand-in never signs anyone in), and answers no account (cancelled).
package com.yandex.passport.internal.ui.router;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.passport.common.network.NetworkPayload;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.di.PassportDi;
import com.yandex.passport.internal.network.NetworkSettings;
import com.yandex.passport.internal.network.client.PassportClient;

public class GlobalRouterActivity extends AppCompatActivity {
    // Fields the callers read only to have the class initialised first; they carry no value.
    public static int G;
    public static int MODE;
    public static int STABILITY;
    public static int INIT_FLAG;
    public static int INIT_MARKER;

    /** The screen's model, made on first read (a property reference reads it). */
    public final kotlin.Lazy modelHolder = kotlin.LazyKt.lazy(GlobalRouterModel::new);

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String route = String.valueOf(getIntent().getExtras() != null ? getIntent().getExtras().get("passport_action") : null);
        new Thread(() -> {
            try {
                PassportClient client = PassportDi.getComponent().getClientChooser().getClient(Environment.PRODUCTION);
                client.execute(client.callback.enqueue((kotlin.jvm.functions.Function1<NetworkPayload, Object>) payload -> {
                    payload.path("/1/bundle/auth/start/");
                    payload.addField("client_id", client.credentials.getClientId());
                    payload.addField("route", route);
                    return null;
                }), NetworkSettings::readOkJson);
            } catch (Exception refused) {
                // Refused (or unreachable): nobody is signed in.
            }
            runOnUiThread(() -> {
                setResult(RESULT_CANCELED);
                finish();
            });
        }).start();
    }

    /** Takes a sign-in flow's result: there is none to take. */
    public void processResult(Object result) {
    }

    /** Whether finishing runs the smooth close transition: no. */
    public boolean shouldAnimateClose() {
        return false;
    }
}
