/*
 * Consumer for the removal job that InstallTask queues. Kind 0 on success runs
 * InstallTask.complete. Any other kind clears the task handle and reports the Throwable with the
 * RemoveRequest to the task's TaskListener, so the package and component flags stay unchanged.
 */
package app.filesync;

import androidx.core.util.Consumer;

public final class InstallCallback
    implements Consumer
{

    public final InstallTask owner;
    public final int kind;

    public InstallCallback(InstallTask installtask, int i)
    {
        kind = i;
        owner = installtask;
    }

    @Override
    public final void accept(Object obj)
    {
        switch (kind)
        {
        case 0: // '\0'
            owner.complete();
            return;

        default:
        {
            Throwable throwable = (Throwable)obj;
            InstallTask installtask = owner;
            installtask.task = null;
            installtask.listener.onError(installtask.request, throwable);
            return;
        }
        }
    }
}
