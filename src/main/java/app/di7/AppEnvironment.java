/*
 * Holds the Application and an EventReporter together with a mutable ready flag, which starts
 * false after construction.
 */
package app.di7;

import app.metrics.EventReporter;

import android.app.Application;

public final class AppEnvironment {
    public final Application application;
    public final EventReporter environment;
    public boolean ready;

    public AppEnvironment(Application application, EventReporter environment) {
        this.application = application;
        this.environment = environment;
    }
}
