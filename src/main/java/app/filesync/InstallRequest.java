/*
 * Request to install or update a FilePackage for one client id. FileRepository.enqueueUpdate
 * creates it with a RetryPolicy and a RuntimeComponents handle. PackageDownloader reads clientId,
 * pkg and the policy's limits through its own fields.
 */
package app.filesync;

import app.runtime.RuntimeComponents;

public final class InstallRequest extends SyncRequest
{
    public final RuntimeComponents callback;
    public final int clientId;
    public final FilePackage pkg;
    public final RetryPolicy policy;

    public InstallRequest(int i, FilePackage filepackage, RetryPolicy retrypolicy, RuntimeComponents runtimecomponents)
    {
        clientId = i;
        pkg = filepackage;
        policy = retrypolicy;
        callback = runtimecomponents;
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
