package app.preferences;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;

/**
 * Gives a preferences store its file (kind 0): the file that the wrapped function names, which
 * must end in ".preferences_pb", the extension preferences files are read and written under.
 */
public final class DatabaseCallback implements Function0<File> {
    public final int kind;
    public final Function0<File> produceFile;

    public DatabaseCallback(int kind, Function0<File> produceFile) {
        this.kind = kind;
        this.produceFile = produceFile;
    }

    @Override
    public File invoke() {
        File file = this.produceFile.invoke();
        if (!"preferences_pb".equals(FilesKt.getExtension(file))) {
            throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb");
        }
        return file;
    }
}
