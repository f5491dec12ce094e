package appinfo;

/**
 * The build of the app that runs (its version code and name are compiled in as constants where
 * they are shown): the about-the-app row (app.fenladex.ComposableLambda kind 3) is drawn for an
 * AppInfo and a BuildInfo and reads nothing else from it.
 */
public final class BuildInfo {
}
