/*
 * Builds the full component list from a dictionaries JSON stream. The stream must hold one object
 * that maps each locale tag to an array of component objects. call parses every entry through
 * parseComponent into a JsonComponent. For each parsed entry it also looks for a bundled raw
 * resource of the same name, and for main dictionaries a _mini variant, through loadRawComponent.
 * The result is one list of Result values: parsed components first, then any raw ones found.
 * SettingsUtils.checkInterrupted is called between steps and before each JSON value read.
 */
package app.dictionary2;

import appinfo.AppInfo;
import appinfo.AppInfoHolder;
import inject.ValueSupplier;
import app.holder.ObjectWrapper;
import app.settings.compat.SettingsUtils;
import app.util2.AndroidUtils;

import android.app.Application;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.util.JsonReader;
import android.webkit.URLUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

public final class ComponentLoader implements Callable {

    public final Resources resources;
    public final ValueSupplier inputSupplier;
    /**
     * Supplies the Application whose private dicts directory holds the downloaded components.
     */
    public final AppContext appHolder;
    /**
     * Its value is cast to Application to reach the package resources and the installed package
     * path.
     */
    public final ObjectWrapper appProvider;

    public ComponentLoader(
            Resources resources,
            ValueSupplier inputSupplier,
            AppContext appHolder,
            ObjectWrapper appProvider) {
        this.resources = resources;
        this.inputSupplier = inputSupplier;
        this.appHolder = appHolder;
        this.appProvider = appProvider;
    }

    /**
     * Describes a raw resource as a byte range (start offset and length) inside filePath. The
     * descriptor is passed to closeFinally on both exit paths; on failure it gets the thrown error,
     * and that error is rethrown.
     */
    public final RawComponent openRawComponent(
            String locale, int type, int resourceId, String filePath) {
        // A null descriptor throws, and loadRawComponent's catch turns that into a failed Result.
        AssetFileDescriptor fd = resources.openRawResourceFd(resourceId);
        if (fd == null) {
            throw new IllegalArgumentException("Can't open raw resource file descriptor!");
        }


        RawComponent component;
        {
            try {
                // Splits at the last slash. For example, /data/app/base.apk gives path /data/app
                // and name base.apk; with no slash, both parts are the whole filePath.
                int nameEnd = filePath.lastIndexOf("/");
                String path = nameEnd == -1 ? filePath : filePath.substring(0, nameEnd);

                nameEnd = filePath.lastIndexOf("/");
                String name = nameEnd == -1 ? filePath : filePath.substring(nameEnd + 1);
                // The offset and length are copied out as plain numbers, so they stay usable after
                // the descriptor is closed below.
                component = new RawComponent(type, locale, path, name, fd.getStartOffset(), fd.getLength());
            } catch (Throwable th) {
                // Rethrows the original error after closeFinally closes the descriptor; if close
                // also fails, that failure is attached to th as suppressed instead of replacing
                // it.
                try {
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(fd, th);
                }
            }
        }

        // The success path closes with a null cause, so a failure in close propagates normally.
        kotlin.io.CloseableKt.closeFinally(fd, null);
        return component;
    }


    /**
     * Reads one component object. Known keys fill local values, a repeated key keeps its last
     * value, and unknown keys are skipped. It throws if any of the eight required fields is absent
     * or the name is not recognised; otherwise the name becomes a type id and the target directory
     * and output file name are derived.
     */
    public final JsonComponent parseComponent(JsonReader reader, String localeTag) throws IOException {
        Long downloadSize = null;
        Long unpackedSize = null;
        String executableFile = null;
        String md5 = null;
        String url = null;
        String name = null;
        String version = null;
        String[] includedFileNames = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String strNextName = reader.nextName();
            if (strNextName != null) {
                switch (strNextName) {
                    case "md5":

                        SettingsUtils.checkInterrupted();
                        md5 = reader.nextString();

                        continue;
                    case "executable_file":

                        SettingsUtils.checkInterrupted();
                        executableFile = reader.nextString();

                        continue;
                    case "url":

                        SettingsUtils.checkInterrupted();
                        url = reader.nextString();

                        continue;
                    case "name":

                        SettingsUtils.checkInterrupted();
                        name = reader.nextString();

                        continue;
                    case "version":

                        SettingsUtils.checkInterrupted();
                        version = reader.nextString();

                        continue;
                    case "download_size":

                        SettingsUtils.checkInterrupted();
                        // nextLong throws for a value that is not a whole number, such as 1.5 or a
                        // non-numeric string.
                        downloadSize = Long.valueOf(reader.nextLong());

                        continue;
                    case "unpacked_size":

                        SettingsUtils.checkInterrupted();
                        Long lNextLong = reader.nextLong();
                        unpackedSize = lNextLong;

                        continue;
                    case "included_files":
                        SettingsUtils.checkInterrupted();
                        final ArrayList includedFiles = new ArrayList();
                        reader.beginArray();
                        while (reader.hasNext()) {
                            SettingsUtils.checkInterrupted();
                            includedFiles.add(reader.nextString());
                        }
                        reader.endArray();
                        // An empty JSON array gives an empty String array, not null, so it passes
                        // the included_files check below.
                        includedFileNames = (String[]) includedFiles.toArray(new String[0]);
                        continue;
                }
            }
            // Reached for any key without a case above, and for a null name, so extra fields in
            // the JSON are ignored.
            reader.skipValue();
        }
        reader.endObject();
        // Checks run in a fixed order, and only the first missing field is reported.
        if (md5 == null) {
            throw DictionaryFiles.missingLangError("md5", localeTag);
        }
        if (url == null) {
            throw DictionaryFiles.missingLangError("url", localeTag);
        }
        if (name == null) {
            throw DictionaryFiles.missingLangError("name", localeTag);
        }
        if (version == null) {
            throw DictionaryFiles.missingLangError("version", localeTag);
        }
        if (downloadSize == null) {
            throw DictionaryFiles.missingLangError("download_size", localeTag);
        }
        if (unpackedSize == null) {
            throw DictionaryFiles.missingLangError("unpacked_size", localeTag);
        }
        if (executableFile == null) {
            throw DictionaryFiles.missingLangError("executable_file", localeTag);
        }
        if (includedFileNames == null) {
            throw DictionaryFiles.missingLangError("included_files", localeTag);
        }
        // Type 2 is never produced here; call uses it only for the _mini raw lookup. Any other
        // name throws an IllegalArgumentException with no message.
        final int type;
        switch (name) {
            case "main":
                type = 1;
                break;
            case "multi_autocc":
                type = 5;
                break;
            case "emoji_model":
                type = 8;
                break;
            case "blacklist":
                type = 3;
                break;
            case "whitelist":
                type = 4;
                break;
            case "speech_recognizer":
                type = 6;
                break;
            case "autocorrect_blocker":
                type = 7;
                break;
            default:
                throw new IllegalArgumentException();
        }

        // The speech recognizer gets its own subdirectory inside the locale directory.
        final String dirName;
        if (type == 6) {
            // getDir with mode 0 creates the private dicts directory if it does not exist yet.
            File dir = appHolder.application.getDir("dicts", 0);
            dirName = AndroidUtils.joinPaths(dir.getAbsolutePath(), localeTag, name);
        } else {
            Application dir = appHolder.application;
            File dicts = dir.getDir("dicts", 0);
            dirName = AndroidUtils.joinPaths(dicts.getAbsolutePath(), localeTag);
        }

        // Only a main component gets true here.
        final boolean isDefault = type == 1;
        // main, speech_recognizer and emoji_model take their file name from the last part of the
        // url, so a url ending in main.dict gives main.dict; the other types use executable_file
        // as given.
        final String outputName = (type == 1 || type == 6 || type == 8) ?
                URLUtil.guessFileName(url, null, null) : executableFile;
        return new JsonComponent(
                type, localeTag, dirName, executableFile,
                md5, url, name, version, isDefault, downloadSize, unpackedSize, outputName, includedFileNames);
    }

    /**
     * Returns null when the package has no raw resource with this name or the package path is
     * unknown. Otherwise it returns a Result that holds either the RawComponent or a Failure that
     * wraps a ComponentParseException.
     */
    public final base.Result loadRawComponent(int type, String localeTag, String name) {
        Resources appResources = ((Application) appProvider.value).getResources();
        AppInfo appInfo;
        // Read under AppInfoHolder.lock; if it is still unset, the call throws instead of
        // returning a Result.
        synchronized (AppInfoHolder.lock) {
            appInfo = AppInfoHolder.appInfo;
        }
        if (appInfo == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The lookup is made in a fixed package name; getIdentifier returns 0 when no such
        // resource exists.
        int identifier = appResources.getIdentifier(name, "raw", "ru.yandex.androidkeyboard");

        if (identifier == 0) {
            return null;
        }
        String sourceDir = ((Application) appProvider.value).getApplicationInfo().sourceDir;
        if (sourceDir == null) {
            return null;
        }
        try {
            RawComponent openRawComponent = openRawComponent(localeTag, type, identifier, sourceDir);
            return new base.Result(openRawComponent);
        } catch (Exception e) {
            String componentName;
            kotlin.Pair[] pairs = new kotlin.Pair[5];
            pairs[0] = new kotlin.Pair("lang", localeTag);
            // The reverse of parseComponent's name-to-type mapping, used to label the error. Type
            // 2 is labelled with its resource name.
            switch (type) {
                case 1:
                    componentName = "main";
                    break;
                case 2:
                    componentName = name;
                    break;
                case 3:
                    componentName = "blacklist";
                    break;
                case 4:
                    componentName = "whitelist";
                    break;
                case 5:
                    componentName = "multi_autocc";
                    break;
                case 6:
                    componentName = "speech_recognizer";
                    break;
                case 7:
                    componentName = "autocorrect_blocker";
                    break;
                case 8:
                    componentName = "emoji_model";
                    break;
                // An unknown type throws here, from inside the catch, so the caller gets this
                // exception in place of a failed Result.
                default:
                    throw new IllegalArgumentException();
            }
            pairs[1] = new kotlin.Pair("name", componentName);
            pairs[2] = new kotlin.Pair("fileName", name);
            Integer resourceId = identifier;
            pairs[3] = new kotlin.Pair("resourceId", resourceId);
            pairs[4] = new kotlin.Pair("resourcePath", sourceDir);


            // The five pairs become the error's parameter map: lang, name, fileName, resourceId
            // and resourcePath.
            androidx.collection.ArrayMap params = androidx.collection.ArrayMapKt.arrayMapOf(pairs);
            ComponentParseException parseError = new ComponentParseException("Resource component parse error", params, e);
            return new base.Result(new kotlin.Result.Failure(parseError));
        }
    }

    @Override
    public final Object call() throws IOException {
        // The reader built on this stream is closed on both exit paths by closeFinally, which also
        // closes the stream.
        InputStream ins = (InputStream) inputSupplier.get();
        ArrayList components = new ArrayList();
        Charset charset = kotlin.text.Charsets.UTF_8;
        InputStreamReader inputStreamReader = new InputStreamReader(ins, charset);
        JsonReader reader = new JsonReader(inputStreamReader);
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                // Expects input like {"en": [{...}, {...}], "ru": [...]}: each key is a locale tag
                // passed to parseComponent for every object in its array.
                String localeTag = reader.nextName();
                reader.beginArray();
                while (reader.hasNext()) {
                    SettingsUtils.checkInterrupted();
                    String str = localeTag;
                    ComponentInfo parsedComponent = parseComponent(reader, str);
                    components.add(parsedComponent);
                }
                reader.endArray();
            }
            reader.endObject();
        } catch (Throwable th2) {
            try {
                throw th2;
            } finally {
                kotlin.io.CloseableKt.closeFinally(reader, th2);
            }
        }
        kotlin.io.CloseableKt.closeFinally(reader, null);

        SettingsUtils.checkInterrupted();
        ArrayList results = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(components, 10));
        Iterator descriptorsIterator = ((ArrayList) components).iterator();
        while (descriptorsIterator.hasNext()) {
            ComponentInfo descriptor = (ComponentInfo) descriptorsIterator.next();
            // Each parsed component is wrapped as a successful Result, so parsed and raw entries
            // share one list type.
            results.add(new base.Result(descriptor));
        }
        SettingsUtils.checkInterrupted();

        // Bundled raw resources; a main dictionary may also ship a "_mini" variant.
        ArrayList files = new ArrayList();
        for (ComponentInfo componentInfo : (ArrayList<ComponentInfo>) components) {
            SettingsUtils.checkInterrupted();
            // getRevision supplies the type id passed to loadRawComponent.
            int type = componentInfo.getRevision();
            String str = componentInfo.getLocale();
            String name = componentInfo.getName();
            base.Result rawComponent = loadRawComponent(type, str, name);
            if (rawComponent != null) {
                files.add(rawComponent);
            }
            if (type == 1) {
                // Only type 1 makes this second lookup, as type 2 with _mini appended to the name,
                // so a name of main looks up main_mini.
                base.Result rawComponent2 = loadRawComponent(2, str, name.concat("_mini"));
                if (rawComponent2 != null) {
                    files.add(rawComponent2);
                }
            }
        }

        SettingsUtils.checkInterrupted();
        // plus returns a new list with the parsed Results first, then the raw Results in the order
        // they were found.
        return kotlin.collections.CollectionsKt.plus((java.util.Collection) results, (Iterable) files);
    }
}
