/*
 * Base for install and remove requests: each gives the client id and the FilePackage it targets.
 */
package app.filesync;

public abstract class SyncRequest
{

    public SyncRequest()
    {
    }

    public abstract int getClientId();

    public abstract FilePackage getPackage();
}
