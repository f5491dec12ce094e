// Stand-in: the ads SDK's banner over the keyboard, which is not served to us; no banner ever shows, so hiding it does nothing.
package ads.banner;

public final class KeyboardAdBanner {
    public static final KeyboardAdBanner NONE = new KeyboardAdBanner();

    private KeyboardAdBanner() {
    }

    public void hide() {
    }
}
