/*
 * Helpers for the files that sit beside a dictionary component. They build a not-found error,
 * locate the component's metafile and map source codes to names. They also read the component's
 * version and included file names, first from the JSON metafile and otherwise from a plain-text
 * version file.
 */
package app.dictionary2;

import java.io.File;
import java.io.IOException;

import app.filesync.VersionInfo;
import core.CornerTypeException;
import kotlin.Pair;
import androidx.collection.ArrayMapKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DictionaryFiles {

    /**
     * Message is the component text followed by " is not found", with the language attached under
     * the key "lang".
     */
    public static final CornerTypeException missingLangError(String component, String lang) {
        return new CornerTypeException(component.concat(" is not found"), ArrayMapKt.arrayMapOf(new Pair[]{new Pair("lang", lang)}));
    }

    /**
     * The metafile sits in the component's directory, named after the component with ".metafile"
     * appended.
     */
    public static final File metafileOf(FileComponent component) {
        return new File(component.path, component.name.concat(".metafile"));
    }

    /**
     * Codes 2, 3 and 4 map to "updater", "repairer" and "settings". Any other code yields null, so
     * callers must handle a missing name.
     */
    public String getSourceName(int type) {
        String name;
        switch (type) {
            case 2:
                name = "updater";
                break;
            case 3:
                name = "repairer";
                break;
            case 4:
                name = "settings";
                break;
            default:
                name = null;
                break;
        }

        return name;
    }

    /**
     * Reads the component's version information from the JSON metafile when it exists, and
     * otherwise from a plain-text version file. Errors reading either file propagate as
     * IOException.
     */
    public VersionInfo readVersionInfo(FileComponent component) throws IOException {
        File metafile = metafileOf(component);
        boolean exists = metafile.exists();
        VersionInfo info = VersionInfo.EMPTY;
        // Without a metafile, the whole text of "<name>.version" becomes the version, with no
        // trimming, and the source file name is the only included name. If neither file exists,
        // VersionInfo.EMPTY is returned.
        if (!exists) {
            String versionName = component.name.concat(".version");
            String path = component.path;
            File versionFile = new File(path, versionName);
            if (versionFile.exists()) {
                String version = FilesKt.readText(versionFile, Charsets.UTF_8);
                String[] names = {component.source.fileName};
                info = new VersionInfo(version, names);
            }
            return info;
        }
        // Missing keys fall back to defaults rather than failing: {"version":"3"} yields version
        // "3" with no names, and {} yields "1.0" with no names.
        try {
            String text = FilesKt.readText(metafile, Charsets.UTF_8);
            JSONObject object = new JSONObject(text);
            String version = object.optString("version", null);
            JSONArray array = object.optJSONArray("included_file_names");
            String[] names;
            if (array == null) {
                names = null;
            } else {
                int length = array.length();
                names = new String[length];
                for (int index = 0; index < length; index++) {
                    names[index] = array.getString(index);
                }
            }
            // optString was given null as its default, so a null here means the key was absent,
            // and "1.0" is used.
            String resolvedVersion = version == null ? "1.0" : version;
            String[] resolvedNames = names == null ? new String[0] : names;
            info = new VersionInfo(resolvedVersion, resolvedNames);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        return info;
    }
}
