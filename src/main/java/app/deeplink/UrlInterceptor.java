package app.deeplink;

/**
 * Takes the app's own links ("yandexkeyboard..." urls) that a div screen's action carries
 * (app.callbacks.DivImageActionHandler): true when it handled the link, false to let the settings activity
 * open it as its intent's data.
 */
public interface UrlInterceptor {
    boolean intercept(String url);
}
