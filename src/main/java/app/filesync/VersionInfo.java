/*
 * Pairs a version string with an array of names; EMPTY holds version "1.0" and a zero-length
 * array.
 */
package app.filesync;

public final class VersionInfo
{
    public static final VersionInfo EMPTY = new VersionInfo("1.0", new String[0]);
    public final String version;
    public final String[] names;

    public VersionInfo(String s, String[] a)
    {
        version = s;
        names = a;
    }
}
