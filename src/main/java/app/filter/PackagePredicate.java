package app.filter;

import app.filesync.FilePackage;
import app.filesync.SyncRequest;

import java.util.Objects;
import java.util.function.Predicate;

/** Accepts the sync requests of one client for one file package (DictionaryUpdater.cancelFile). */
public final class PackagePredicate implements Predicate<Object> {
    public final int clientId;
    public final FilePackage filePackage;

    public PackagePredicate(int clientId, FilePackage filePackage) {
        this.clientId = clientId;
        this.filePackage = filePackage;
    }

    @Override
    public boolean test(Object obj) {
        SyncRequest request = (SyncRequest) obj;
        return request.getClientId() == clientId && Objects.equals(filePackage, request.getPackage());
    }
}
