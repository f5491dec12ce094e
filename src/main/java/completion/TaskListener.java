package completion;

import java.util.ArrayList;
import java.util.List;

import app.dictionary2.ComponentConfig;
import app.filesync.FilePackage;
import app.filesync.FileRepository;
import app.filesync.PackageDownloader;
import app.filesync.ProgressRunnable;
import app.filesync.RemoveRequest;
import app.filesync.SyncRequest;
import core.ProgressCallback;

/**
 * Hears how a file sync task ends. Made by FileRepository for its install and update queues: the
 * finished task is cleared, the enabled components are told, and the queue's next task starts.
 * Made by PackageDownloader for its unpacking: the unpacked bytes count towards its progress.
 */
public final class TaskListener implements ProgressCallback {
    public final Object owner;

    public TaskListener(Object owner) {
        this.owner = owner;
    }

    public void onFinished(SyncRequest request, List components) {
        FileRepository repository = (FileRepository) owner;
        synchronized (repository.lock) {
            if (repository.currentUpdate != null && repository.currentUpdate.getRequest() == request) {
                FileRepository.finishTask(repository, request, new ArrayList(components));
                return;
            }
            repository.currentInstall = null;
            FileRepository.markComponents(repository.installQueue, new ArrayList(components), true);
        }
        int clientId = request.getClientId();
        FilePackage filePackage = request.getPackage();
        for (ComponentConfig config : (ArrayList<ComponentConfig>) repository.copyList()) {
            if (config.isComponentEnabled(clientId)) {
                if (request instanceof RemoveRequest) {
                    config.fallbackProvider.invoke(filePackage);
                } else {
                    config.updatesFlow.invoke(clientId, filePackage);
                }
            }
        }
        synchronized (repository.lock) {
            repository.startInstall();
        }
    }

    public void onError(SyncRequest request, Throwable error) {
        FileRepository repository = (FileRepository) owner;
        boolean update;
        synchronized (repository.lock) {
            update = repository.currentUpdate != null && repository.currentUpdate.getRequest() == request;
            if (update) {
                repository.currentUpdate = null;
            } else {
                repository.currentInstall = null;
            }
        }
        int clientId = request.getClientId();
        FilePackage filePackage = request.getPackage();
        for (ComponentConfig config : (ArrayList<ComponentConfig>) repository.copyList()) {
            if (config.isComponentEnabled(clientId)) {
                if (request instanceof RemoveRequest) {
                    config.fallbackFlow.invoke(filePackage, error);
                } else {
                    config.enabledFlag.invoke2(clientId, filePackage, error);
                }
            }
        }
        synchronized (repository.lock) {
            if (update) {
                repository.startUpdate();
            } else {
                repository.startInstall();
            }
        }
    }

    @Override
    public void onBytesUnpacked(long count) {
        PackageDownloader downloader = (PackageDownloader) owner;
        downloader.workerHandler.post(new ProgressRunnable(downloader, count, 1));
    }
}
