/*
 * Implements many unrelated interfaces in one class. The int kind picks the branch in
 * setDataSource, computeColors and toString, and most other interface methods do nothing or return
 * fixed values. Static helpers cover several tasks: a binary search for a domain rule in a
 * newline-separated byte table, and finding native libraries inside the app's base and split APKs.
 * Others build Path2 values from text, decide SCT policy compliance from a certificate's lifetime,
 * and parse sticker JSON. Instance methods also pick a bindable speech recognition service and
 * send a synchronous binder call for an AppSet task.
 */
package app.core;

import app.api.RemoteInvocation;
import loader.ButtonsBinding;
import app.bitmap.DecodeListener;
import app.bitmap.MediaSourceInitializer;
import app.bitmap.ThemeEditorScreenModel;
import app.buffer.PathSegments;
import app.callback.TaskBinderCallback;
import app.client.ServiceClient;
import app.common.AppSetClient;
import app.common.AppSetServiceClient;
import app.common.AppSetServiceProxy;
import app.common.ParcelSupport;
import app.common.TaggedHolder;
import app.dictionary.store.DictionaryStore;
import app.dictionary.store.ViewConfig;
import app.dispatch.MonthDifference;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import app.ime.PrevWords;
import app.input.InputCallbacks;
import app.io2.StreamParser;
import com.bumptech.glide.load.Options;
import app.load.ResourceWriter;
import app.path.ByteSequence;
import app.path.Path2;
import app.path.TextBuffer;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import okhttp3.internal.Util;
import app.sct.PolicyCompliant;
import app.sct.SctResult;
import app.sct.TooFewTrustedScts;
import app.sct.ValidSct;
import app.source.SourceInfo;
import app.speech.EmptyServiceConnection;
import app.speech.ServiceNameProvider;
import app.tasks.TaskSource;
import app.transition.FadeEvaluator;
import app.transition.FadeResult;
import app.transition.FitEvaluator;
import app.transition.FitResult;
import app.transition.TransitionMath;
import androidx.compose.foundation.layout.Arrangement;
import app.ui.layout.HorizontalArrangement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import com.bumptech.glide.util.ByteBufferUtil;
import emoji.provider.EmojiProvider;
import sticker.StickerGroup;
import sticker.StickerItem;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.util.JsonReader;

import com.google.android.gms.appset.zza;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

public final class PlatformShim implements DecodeListener, MediaSourceInitializer, HorizontalArrangement, ResourceWriter, InputCallbacks, DictionaryStore, FadeEvaluator, FitEvaluator, ServiceNameProvider, StreamParser, EmojiProvider, SourceInfo, RemoteInvocation {
    /**
     * Selects behaviour per instance: 3 means media sources are ByteBuffers, 16 switches
     * computeColors to a fade-in-only result, and 1 and 6 give fixed toString texts.
     */
    public final int kind;

    public PlatformShim() {
        this.kind = 0;
        new Handler(Looper.getMainLooper());
    }

    public PlatformShim(int kind) {
        this.kind = kind;
    }

    /**
     * The client argument is ignored, and the instance gets kind 29, which matches no case here,
     * so every kind switch takes its default branch.
     */
    public PlatformShim(AppSetClient client)  {
        this(29);
    }

    /**
     * Binary-searches rules, a byte table of sorted lines each ending in byte 10, for the line
     * equal to the labels from labelIndex onward joined by dots. It returns that line as UTF-8 or
     * null. The search bounds low and high are byte offsets, not line numbers.
     */
    public static final String findSuffixRule(byte[] rules, byte[][] labels, int labelIndex) {
        byte[] wildcardLabel = {'*'};
        int high = rules.length;
        int low = 0;
        while (low < high) {
            int index;
            int mid;
            // Steps back from the midpoint to the previous newline, or to -1 at the table start,
            // so lineStart is the first byte of the line holding the midpoint.
            for (mid = (low + high) / 2; mid > -1 && rules[mid] != 10; --mid) {
            }
            int lineStart = mid + 1;
            // Scans forward to the line's closing newline, which means the last line of rules must
            // also end with byte 10.
            for (index = 1; rules[lineStart + index] != 10; ++index) {
            }
            int lineLength = lineStart + index - lineStart;
            int expectDot = 0;
            int byteIndex = 0;
            int matched = 0;
            index = labelIndex;
            int compare;
            // Compares one byte of the key against one byte of the line per pass. At the end of a
            // label it inserts a '.' (46) before the next label instead of reading a label byte.
            while (true) {
                int current;
                if (expectDot != 0) {
                    current = 46;
                    expectDot = 0;
                } else {
                    byte labelByte = labels[index][byteIndex];
                    byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
                    // Both bytes are masked with 0xFF, so the comparison uses unsigned byte values
                    // and matches byte-wise sort order.
                    current = labelByte & 0xFF;
                }
                byte ruleByte = rules[lineStart + matched];
                byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
                compare = current - (ruleByte & 0xFF);
                if (compare != 0) break;
                ++matched;
                ++byteIndex;
                // Stops once the whole line is consumed, or below once the last label runs out;
                // either way compare is 0 and the lengths decide.
                if (matched == lineLength) {
                    break;
                }
                if (labels[index].length != byteIndex) {
                    continue;
                }
                if (index == labels.length - 1) {
                    break;
                }
                expectDot = 1;
                // byteIndex is set to -1 so that the increment after the dot pass brings it to 0
                // at the start of the next label.
                byteIndex = -1;
                ++index;
            }
            // A positive difference means the key sorts after this line, so the search continues
            // just past its newline. A negative one falls through to high = mid.
            if (compare >= 0) {
                if (compare > 0) {
                    low = lineStart + lineLength + 1;
                    continue;
                }
                // With equal bytes so far, compares the key bytes still unread against the line
                // bytes still unmatched. A shorter key searches lower, a longer key searches
                // higher, and equal counts are an exact match. For example, labels co and uk
                // against the line co.uk match 5 of 5 bytes with 0 key bytes left, so the method
                // returns co.uk.
                compare = lineLength - matched;
                int remaining = labels[index].length - byteIndex;
                for (int next = index + 1; next < labels.length; ++next) {
                    remaining += labels[next].length;
                }
                if (remaining < compare) {
                    high = mid;
                    continue;
                }
                if (remaining > compare) {
                    low = lineStart + lineLength + 1;
                    continue;
                }
                Charset charset = StandardCharsets.UTF_8;
                return new String(rules, lineStart, lineLength, charset);
            }
            high = mid;
        }
        return null;
    }

    /**
     * Takes the last path component, after the last '/' or else the last '\'. It is empty when the
     * whole path is a 2-byte volume such as a drive letter with a colon. Returns false only when
     * that name ends in .class, ignoring case.
     */
    public static final boolean isResourceFile(Path2 path) {
        ByteSequence slash = PathSegments.SLASH;
        ByteSequence bytes = path.pathString;
        int index = bytes.lastIndexOf(slash.data);
        if (index == -1) {
            ByteSequence backslash = PathSegments.BACKSLASH;
            index = bytes.lastIndexOf(backslash.data);
        }
        bytes = index != -1 ? ByteSequence.substring(bytes, index + 1, 0, 2) : (path.volumeLetter() != null && bytes.size() == 2 ? ByteSequence.EMPTY : bytes);
        String name = bytes.toUtf8();
        // For names shorter than 6 characters the region offset is negative, so regionMatches
        // returns false and the method returns true.
        return !name.regionMatches(true, name.length() - 6, ".class", 0, 6);
    }

    /**
     * Does nothing for null and swallows an IOException from close.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        }
        catch (IOException iOException) {
            return;
        }
    }

    /**
     * Searches each APK, base first, for the entry lib/abi/libraryName in the order of abis. On a
     * hit it returns a TaggedHolder whose primary is the still-open ZipFile and whose secondary is
     * the entry, so closing that ZipFile is left to the caller. Returns null when no APK holds the
     * library.
     */
    public static TaggedHolder findNativeLibrary(Context context, String[] abis, String libraryName, ButtonsBinding buttonsBinding) {
        for (String apkPath : PlatformShim.getApkPaths(context)) {
            ZipFile zipFile = null;
            // Tries to open the APK up to five times with mode 1 (ZipFile.OPEN_READ). If every
            // attempt fails, zipFile stays null and that APK is skipped.
            for (int attempt = 0; attempt < 5; ++attempt) {
                try {
                    zipFile = new ZipFile(new File(apkPath), 1);
                }
                catch (IOException iOException) {
                    continue;
                }
                break;
            }
            if (zipFile == null) continue;
            for (int pass = 0; pass < 5; ++pass) {
                for (String abi : abis) {
                    String entryName = "lib" + File.separatorChar + abi + File.separatorChar + libraryName;
                    // Throws a NullPointerException here when buttonsBinding is null, before any
                    // entry is looked up.
                    buttonsBinding.getClass();
                    Object[] logArgs = new Object[]{entryName, apkPath};
                    ButtonsBinding.log("Looking for %s in APK %s...", logArgs);
                    ZipEntry zipEntry = zipFile.getEntry(entryName);
                    if (zipEntry == null) continue;
                    TaggedHolder taggedHolder = new TaggedHolder(26, false);
                    taggedHolder.primary = zipFile;
                    taggedHolder.secondary = zipEntry;
                    return taggedHolder;
                }
            }
            // Only APKs without a match are closed, and a failure while closing is ignored.
            try {
                zipFile.close();
            }
            catch (IOException iOException) {
            }
        }
        return null;
    }

    /**
     * Builds the Path2 from the file's string form by writing it into a TextBuffer and handing it
     * to PathSegments.toPath with false.
     */
    public static Path2 parseFile(File file) {
        String separator = Path2.SEPARATOR;
        String text = file.toString();
        ByteSequence slash = PathSegments.SLASH;
        TextBuffer buffer = new TextBuffer();
        buffer.writeText(text);
        return PathSegments.toPath(buffer, false);
    }

    public static Path2 parsePath(String text) {
        ByteSequence slash = PathSegments.SLASH;
        TextBuffer buffer = new TextBuffer();
        buffer.writeText(text);
        return PathSegments.toPath(buffer, false);
    }

    /**
     * Collects the distinct names of the directories directly under lib that contain libraryName,
     * across all APKs. The regex class excludes the separator, so nested directories do not match.
     * APKs that cannot be opened are skipped, and the array order follows the HashSet, so it is
     * unspecified.
     */
    public static String[] listAbiDirs(Context context, String libraryName) {
        Pattern pattern = Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + libraryName);
        HashSet<String> abis = new HashSet<String>();
        for (String apkPath : PlatformShim.getApkPaths(context)) {
            ZipFile zipFile;
            try {
                zipFile = new ZipFile(new File(apkPath), 1);
            }
            catch (IOException iOException) {
                continue;
            }
            Enumeration<? extends ZipEntry> enumeration = zipFile.entries();
            while (enumeration.hasMoreElements()) {
                Matcher matcher = pattern.matcher(enumeration.nextElement().getName());
                if (!matcher.matches()) continue;
                abis.add(matcher.group(1));
            }
            PlatformShim.closeQuietly(zipFile);
        }
        return abis.toArray(new String[abis.size()]);
    }

    @Override
    public final void accept(Object target, Object result) {
        try {
            ServiceClient serviceClient = (AppSetServiceClient) target;
            TaskSource taskSource = (TaskSource) result;
            AppSetServiceProxy serviceProxy = (AppSetServiceProxy) serviceClient.getService();
            zza zza2 = new zza(null, null);
            TaskBinderCallback callback = new TaskBinderCallback(taskSource, 1);
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int parcelValue = ParcelSupport.value;
            // The int 1 written before the parcelable follows the binder convention that marks a
            // non-null parcelable, and the callback binder follows it, so the receiver reads them
            // in that order.
            parcel.writeInt(1);
            zza2.writeToParcel(parcel, 0);
            parcel.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                serviceProxy.remote.transact(1, parcel, reply, 0);
                // readException rethrows any exception the remote side wrote into the reply. The
                // finally block recycles both parcels whether or not the call failed.
                reply.readException();
            }
            finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves through sneakyThrow unchanged instead of being
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String getPath() {
        return "";
    }

    @Override
    public long getSize() {
        return 0L;
    }

    public static SctResult buildSctResult(X509Certificate x509Certificate, LinkedHashMap linkedHashMap)  {
        MonthDifference monthDifference;
        int requiredScts;
        // The lifetime runs from notBefore to notAfter, using calendar fields 1, 2 and 5, which
        // are YEAR, MONTH and DAY_OF_MONTH.
        Calendar notBefore = Calendar.getInstance();
        notBefore.setTime(x509Certificate.getNotBefore());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(x509Certificate.getNotAfter());
        // A notAfter earlier than notBefore counts as zero months with no partial month.
        if (calendar.compareTo(notBefore) < 0) {
             monthDifference = new MonthDifference(0, false);
        } else {
            // Whole months are the year difference times 12 plus the month difference, minus one
            // when the end day is earlier than the start day. A partial month is flagged whenever
            // the days differ. For example, 10 January 2020 to 5 April 2022 gives 24 + 3 - 1 = 26
            // with a partial month, so 3 SCTs are required.
            int yearMonths = (calendar.get(1) - notBefore.get(1)) * 12;
            monthDifference = new MonthDifference(
                    calendar.get(2) - notBefore.get(2) + yearMonths - (calendar.get(5) < notBefore.get(5) ? 1 : 0),
                    calendar.get(5) != notBefore.get(5));
        }

        // Longer-lived certificates need more trusted SCTs.
        if (monthDifference.roundedMonthDifference > 39 || monthDifference.roundedMonthDifference == 39 && monthDifference.hasPartialMonth) {
            requiredScts = 5;
        } else if (monthDifference.roundedMonthDifference > 27 || monthDifference.roundedMonthDifference == 27 && monthDifference.hasPartialMonth) {
            requiredScts = 4;
        } else {
            // Exactly 15 whole months already need 3, while 14 months plus a partial month still
            // need only 2, because the partial flag counts only at 27 and 39.
            requiredScts = monthDifference.roundedMonthDifference >= 15 ? 3 : 2;
        }

        // Only entries whose value is a ValidSct count. The map itself is passed unchanged into
        // either result.
        int trustedCount = 0;
        if (!linkedHashMap.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                if (!(entry.getValue() instanceof ValidSct)) continue;
                ++trustedCount;
            }
        }
        return trustedCount < requiredScts ? new TooFewTrustedScts(linkedHashMap, requiredScts)
                : new PolicyCompliant(linkedHashMap);
    }

    /**
     * Returns the base sourceDir first and then every split APK directory. Null or empty splits
     * yield a one-element array.
     */
    public static String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] splitSourceDirs = applicationInfo.splitSourceDirs;
        if (splitSourceDirs == null || splitSourceDirs.length == 0) {
            return new String[]{applicationInfo.sourceDir};
        }
        String[] paths = new String[splitSourceDirs.length + 1];
        paths[0] = applicationInfo.sourceDir;
        System.arraycopy(splitSourceDirs, 0, paths, 1, splitSourceDirs.length);
        return paths;
    }

    @Override
    public void onTag(String string) {
    }

    @Override
    public Object parse(InputStream inputStream) {
        try {
            ArrayList<StickerGroup> groups = new ArrayList<>();
            InputStreamReader isr = new InputStreamReader(inputStream);
            JsonReader reader = new JsonReader(isr);
            reader.beginArray();
            while (reader.hasNext()) {
                reader.beginObject();
                StickerGroup group = new StickerGroup();
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    switch (key) {
                        case "preview":
                            // The preview string is kept both as the group key and, parsed, as the
                            // icon Uri.
                            String preview = reader.nextString();
                            group.key = preview;
                            Uri uri = Uri.parse(preview);
                            group.icon = uri;
                            break;
                        case "stickers":
                            ArrayList<StickerItem> stickers = new ArrayList<>();
                            reader.beginArray();
                            while (reader.hasNext()) {
                                reader.beginObject();
                                StickerItem item = new StickerItem();
                                while (reader.hasNext()) {
                                    String stickerKey = reader.nextName();
                                    switch (stickerKey) {
                                        case "tag":
                                            // Within a sticker, tag fills fileName, id fills
                                            // position as an int, thumb fills uri and original
                                            // fills source.
                                            item.fileName = reader.nextString();
                                            break;
                                        case "id":
                                            item.position = reader.nextInt();
                                            break;
                                        case "thumb":
                                            item.uri = Uri.parse(reader.nextString());
                                            break;
                                        case "original":
                                            item.source = reader.nextString();
                                            break;
                                        default:
                                            reader.skipValue();
                                    }
                                }
                                // Each sticker object is added even when some of its fields were
                                // missing and stayed unset.
                                stickers.add(item);
                                reader.endObject();
                            }
                            reader.endArray();
                            group.stickers = stickers;
                            break;
                        case "name":
                            group.name = reader.nextString();
                            break;
                        default:
                            reader.skipValue();
                    }
                }
                groups.add(group);
                reader.endObject();
            }
            reader.endArray();
            return groups;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public List findEmojis(String string) {
        // Always returns an immutable empty list, so callers cannot add to the result.
        return Collections.emptyList();
    }

    @Override
    public void commit() {
    }

    @Override
    public void insertRow(String string) {
    }

    @Override
    public boolean hasOverflow(FitResult fitResult) {
        // True only when startHeight is strictly greater than endHeight.
        return fitResult.startHeight > fitResult.endHeight;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection textLayoutScope, int[] outPositions) {
        // Ignores density and layoutDirection and packs the children against the end of totalSize,
        // with reverse set to false.
        Arrangement.INSTANCE.placeRightOrBottom$foundation_layout_release(totalSize, sizes, outPositions, false);
    }

    @Override
    public void beginTransaction() {
    }

    @Override
    public void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        // Kind 3 expects a ByteBuffer wrapped in ThemeEditorScreenModel. Every other kind expects
        // a ParcelFileDescriptor, and any other source type fails with a ClassCastException.
        switch (this.kind) {
            case 3: {
                mediaMetadataRetriever.setDataSource(new ThemeEditorScreenModel((ByteBuffer) source));
                return;
            }
            default: {
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
                return;
            }
        }
    }

    @Override
    public FadeResult computeColors(float fraction, float fadeStart, float fadeEnd) {
        switch (this.kind) {
            case 16: {
                // Kind 16 keeps the start alpha at 255 and only the end alpha moves, through
                // TransitionMath.lerpInt from 0 to 255 across fadeStart to fadeEnd, and it sets
                // the flag.
                int alpha = TransitionMath.lerpInt(fadeStart, fadeEnd, fraction, 0, 255);
                return new FadeResult(255, alpha, true);
            }
            default:
                // Other kinds cross-fade: the start alpha goes from 255 to 0 while the end alpha
                // goes from 0 to 255, and the flag is false.
                int alpha = TransitionMath.lerpInt(fadeStart, fadeEnd, fraction, 255, 0);
                return new FadeResult(alpha, TransitionMath.lerpInt(fadeStart, fadeEnd, fraction, 0, 255), false);
        }
    }

    @Override
    public void endTransaction() {
    }

    @Override
    public boolean setFlag(int flag, String string) {
        return false;
    }

    @Override
    public List getEmojiGroup(int group) {
        return Collections.emptyList();
    }

    @Override
    public int queryId(String string) {
        return 0;
    }

    @Override
    public boolean encodeBitmap(Object object, File file, Options options) {
        // Writes the GIF's raw buffer straight to the file, ignoring options. It returns false
        // only when writing throws an IOException.
        GifDrawable gifImage = (GifDrawable) ((Resource) object).get();
        try {
            ByteBufferUtil.toFile(gifImage.getBuffer(), file);
            return true;
        }
        catch (IOException iOException) {
            return false;
        }
    }

    @Override
    public Object createList() {
        return new ArrayList();
    }

    @Override
    public boolean updateValue(String string, String value) {
        return false;
    }

    @Override
    public long insertValue(String string, String value) {
        return 0L;
    }

    @Override
    public List listNames() {
        // Returns null rather than an empty list, so callers must check for null.
        return null;
    }

    @Override
    public void removeItem(String string) {
    }

    @Override
    public void setDataSource(MediaExtractor mediaExtractor, Object source) throws IOException {
        // Uses the same kind rule as the MediaMetadataRetriever overload, but an IOException from
        // the extractor propagates to the caller.
        switch (this.kind) {
            case 3: {
                mediaExtractor.setDataSource(new ThemeEditorScreenModel((ByteBuffer) source));
                return;
            }
            default: {
                mediaExtractor.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
                return;
            }
        }
    }

    @Override
    public void release() {
    }

    @Override
    public long insertRecord(ViewConfig viewConfig) {
        return 0L;
    }

    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    @Override
    public long countRows(String string) {
        return 0L;
    }

    @Override
    public void adjustBottom(RectF rectF, float fraction, FitResult fitResult) {
        // Raises the bottom edge by the height difference scaled by fraction. For example, heights
        // 100 and 60 at fraction 0.5 subtract 20.
        float heightDelta = Math.abs(fitResult.endHeight - fitResult.startHeight);
        rectF.bottom -= heightDelta * fraction;
    }

    @Override
    public void warmUp() {
    }

    @Override
    public boolean hasEntry(PrevWords prevWords, String string) {
        return false;
    }

    @Override
    public void deleteRecord(String string) {
    }

    @Override
    public void deleteTable(String string) {
    }

    @Override
    public int getPriority(Options options) {
        return 1;
    }

    @Override
    public void onBitmap(Bitmap bitmap, BitmapPool bitmapCache) {
    }

    @Override
    public FitResult computeTransform(float fraction, float scaleStartFraction, float scaleEndFraction, float startWidth, float startHeight, float endWidth, float endHeight) {
        // Both sides share one interpolated width, so each scale is that width divided by its own
        // start or end width, and each height is scaled to match. For example, widths 100 and 200
        // with an interpolated 150 give scales 1.5 and 0.75. A zero width yields infinite or NaN
        // scales.
        float width = TransitionMath.lerpFloat(startWidth, endWidth, scaleStartFraction, scaleEndFraction, fraction, true);
        float startScale = width / startWidth;
        float endScale = width / endWidth;
        return new FitResult(startScale, endScale, width, startHeight * startScale, width, endHeight * endScale);
    }

    @Override
    public ComponentName getServiceComponent(Context context) {
        // Lists every service that handles the recognition intent and returns the ComponentName of
        // the first one that binds, or null if none does.
        Iterator<ResolveInfo> iterator = context.getPackageManager().queryIntentServices(
                new Intent("android.speech.RecognitionService"), 0).iterator();
        String string = null;
        // Picks the first recognition service that can actually be bound.
        while (iterator.hasNext()) {
            ServiceInfo serviceCoords = iterator.next().serviceInfo;
            String candidate = serviceCoords.packageName + "/" + serviceCoords.name;
            EmptyServiceConnection connection = new EmptyServiceConnection();
            Intent intent = new Intent("android.speech.RecognitionService");
            ComponentName name = ComponentName.unflattenFromString(candidate);
            // Entries whose package and name do not unflatten into a ComponentName are skipped.
            if (name == null) {
                continue;
            }
            intent.setComponent(name);
            try {
                // Flag 1 is Context.BIND_AUTO_CREATE. The test connection is unbound only when the
                // bind succeeded. A refused bind or a SecurityException moves on to the next
                // candidate.
                if (!context.bindService(intent, connection, 1)) {
                    continue;
                }
                context.unbindService(connection);
            }
            catch (SecurityException securityException) {
                continue;
            }
            string = candidate;
            break;
        }
        return string != null ? ComponentName.unflattenFromString(string) : null;
    }

    @Override
    public String toString() {
        int kind = this.kind;
        // Kind 1 gives ReusedSlotId, kind 6 gives AbsoluteArrangement#Right, and any other kind
        // uses Object's default text.
        if (kind != 1) {
            if (kind != 6) {
                return super.toString();
            }
            return "AbsoluteArrangement#Right";
        }
        return "ReusedSlotId";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so callers infer T as RuntimeException
        // and a checked exception escapes without being declared. The method never returns, and
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
