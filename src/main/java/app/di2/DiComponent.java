package app.di2;

import okhttp3.Request;

/**
 * The stories' request factory (ScreensComponent's, built by ScreensComponentFactory): each screens
 * request starts from a fresh HTTP request builder that the fetch fills with the URL
 * (FetchScreenContent names the call createDictionaryGroup).
 */
public final class DiComponent {
    public Request.Builder createDictionaryGroup() {
        return new Request.Builder();
    }
}
