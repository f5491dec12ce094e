package accessibility.callbacks;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

import app.dictionary2.DictionaryFiles;
import app.dictionary2.FileComponent;
import app.filesync.FilePackage;
import app.filesync.VersionInfo;
import emoji.provider.EmojiIndex;

/**
 * A background job, chosen by kind, run through AsyncTask2. Kind 1: the emoji search (EmojiIndex
 * search of a query, for EmojiSearchPanel). Kind 3: the removal of an installed dictionary package
 * (InstallTask): each component's files, its metafile and its version file are deleted. Kind 2:
 * GifAdapter's load of a GIF cell's picture (the first of its urls that the network layer answers).
 */
public final class SearchTask implements Callable<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public SearchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object call() throws Exception {
        switch (kind) {
            case 1:
                return ((EmojiIndex) first).search((String) second);
            case 3: {
                DictionaryFiles files = (DictionaryFiles) second;
                for (FileComponent component : (List<FileComponent>) ((FilePackage) first).components) {
                    VersionInfo info = files.readVersionInfo(component);
                    for (String name : info.names) {
                        new File(component.path, name).delete();
                    }
                    DictionaryFiles.metafileOf(component).delete();
                    new File(component.path, component.name.concat(".version")).delete();
                }
                return null;
            }
            case 2: {
                // A GIF cell's picture: its address, then its other sizes, asked in order through the network layer;
                // the first answered goes to a temporary file, whose path is the result (ImageLoadCallback has it
                // moved into the picture cache and shown); none answered: null (the cell shows its error icon).
                for (Object url : (List<?>) first) {
                    try {
                        app.di.HybridHolder response = ((voice.prefs.items.PreferenceItemFactory) second).createPreference((String) url).executeWithCheck();
                        File file = File.createTempFile("gif", ".gif");
                        java.nio.file.Files.write(file.toPath(), (byte[]) response.second);
                        return file.getPath();
                    } catch (Exception e) {
                        // the next size
                    }
                }
                return null;
            }
            default:
                throw new UnsupportedOperationException("SearchTask kind " + kind + " is not written yet");
        }
    }
}
