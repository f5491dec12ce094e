package components;

import android.content.Context;

/**
 * What the app's route screen reads from the app for its experiments request (RouteLauncher:
 * AppComponents.of(activity).requestContext): requestContext is the source the request names in its
 * X-Yandex-SourceService header.
 * Guess: the source is the app's own package name (the caller only hands it to RequestLauncher as
 * its source name).
 */
public final class AppComponents {
    public final String requestContext;

    private AppComponents(String requestContext) {
        this.requestContext = requestContext;
    }

    public static AppComponents of(Context context) {
        return new AppComponents(context.getPackageName());
    }
}
