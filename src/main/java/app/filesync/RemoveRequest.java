/*
 * Request to remove a FilePackage for one client id. FileRepository tells it apart from
 * InstallRequest with instanceof to choose the removal notifications, and InstallTask carries it
 * out.
 */
package app.filesync;

public final class RemoveRequest extends SyncRequest
{
    public final int clientId;
    public final FilePackage pkg;

    public RemoveRequest(int i, FilePackage filepackage)
    {
        clientId = i;
        pkg = filepackage;
    }

    @Override
    public final int getClientId()
    {
        return clientId;
    }

    @Override
    public final FilePackage getPackage()
    {
        return pkg;
    }
}
