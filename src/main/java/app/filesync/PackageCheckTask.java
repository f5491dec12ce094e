package app.filesync;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

import app.dictionary2.DictionaryFiles;
import app.dictionary2.FileComponent;

/**
 * The sync step before downloads: checks each package against what is on disk. A component is
 * downloaded when its version file is there (DictionaryFiles.readVersionInfo), has an update when
 * that version differs from the manifest's, and is damaged when a file it lists is missing (the
 * component's completed, cancelled and failed flags, as DictionaryUpdater reads them). A package is
 * installed when all its components are downloaded and outdated when one has an update. Gives the
 * packages back (to the sync's listeners).
 */
public final class PackageCheckTask implements Callable<List<FilePackage>> {
    public final List<FilePackage> packages;
    public final DictionaryFiles files;

    public PackageCheckTask(List<FilePackage> packages, DictionaryFiles files) {
        this.packages = packages;
        this.files = files;
    }

    @Override
    public List<FilePackage> call() throws Exception {
        for (FilePackage filePackage : packages) {
            boolean installed = true;
            boolean outdated = false;
            for (FileComponent component : (List<FileComponent>) filePackage.components) {
                VersionInfo info;
                boolean damaged = false;
                try {
                    info = files.readVersionInfo(component);
                } catch (java.io.IOException e) {
                    // An unreadable or corrupt metafile: the component is there but damaged.
                    info = new VersionInfo(component.version, new String[0]);
                    damaged = true;
                }
                boolean downloaded = info != VersionInfo.EMPTY;
                if (downloaded) {
                    for (String name : info.names) {
                        if (!new File(component.path, name).exists()) {
                            damaged = true;
                        }
                    }
                }
                boolean update = downloaded && !info.version.equals(component.version);
                component.completed = downloaded && !damaged;
                component.cancelled = update;
                component.failed = damaged;
                installed &= component.completed;
                outdated |= update;
            }
            filePackage.installed = installed;
            filePackage.outdated = outdated;
        }
        return packages;
    }
}
