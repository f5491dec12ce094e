package app.translate2;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.di.Context2;
import app.di.HttpClientRequest;
import app.translate.TranslateParams;
import ime.text.ImeController;
import voice.prefs.items.PreferenceItemFactory;

/**
 * The translation server's client for one translator session: each request posts
 * {"text", "source", "target", "city"} as JSON to the server's "translate" endpoint, on a worker
 * thread, and hands the answer's "text" to the listeners' session stores on the main thread under
 * the request's id (a store keeps only the newest request's result). A failed request gives "".
 * The server is reached through the setting translate.server.url (a system property).
 */
public final class TranslationClient {
    /** The setting that points the requests at a server (this machine's stand-in in runs and tests). */
    public static final String SERVER_URL_SETTING = "translate.server.url";

    public final ImeController session;
    public final String city;
    public final Context2 context;
    public final CopyOnWriteArrayList<SessionHolder> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "TranslationClient");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TranslationClient(ImeController session, String city, Context2 context) {
        this.session = session;
        this.city = city;
        this.context = context;
    }

    /** The server's base address: the setting's value, else the address the app names. */
    public static String baseUrl() {
        return System.getProperty(SERVER_URL_SETTING, "https://api.example/translate/");
    }

    public void addListener(SessionHolder listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(SessionHolder listener) {
        listeners.remove(listener);
    }

    public void translate(TranslateParams params, int requestId) {
        worker.execute(() -> {
            String result;
            try {
                result = request(params);
            } catch (Exception e) {
                result = "";
            }
            String text = result;
            mainHandler.post(() -> {
                for (SessionHolder listener : listeners) {
                    listener.store.setResult(requestId, text);
                }
            });
        });
    }

    private String request(TranslateParams params) throws Exception {
        JSONObject body = new JSONObject();
        body.put("text", params.text);
        body.put("source", params.source);
        body.put("target", params.target);
        body.put("city", city == null ? "" : city);
        HttpClientRequest request = ((PreferenceItemFactory) context).createPreference(baseUrl().concat("translate"));
        request.protocolMode = 0;
        request.method = "POST";
        request.timeoutMillis = (int) TimeUnit.SECONDS.toMillis(10);
        request.body = body.toString();
        request.isJson = true;
        return new JSONObject(request.execute().bodyString()).optString("text", "");
    }
}
