/*
 * Turns key geometry into a KeyboardLayout2 message and passes it to Native.ProximityInfo.create,
 * keeping the returned handle in nativeHandle. indexAt sends a point together with that handle to
 * native code and returns the key index it reports. finalize releases the handle once. A
 * nativeHandle of 0 means no native object exists, either because width or height was 0 or because
 * it was already released.
 */
package app.keyboard.proximity;

import android.text.TextUtils;

import app.keyboard.theme.ExposedBuilder;

import ime.inputtype.CellLookup;
import app.keyboard3.Key;
import ime.KeyAction;
import ime.proto.KeyEntry;
import ime.proto.KeyboardLayout2;
import ime.proto.NativeHandle;
import ime.proto.NativeHandleBuilder;
import ime.proto.ProximityEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.yandex.androidkeyboard.nativecode.Native;

public final class NativeProximityInfo implements CellLookup {
    public final int gridColumns;
    public final int gridRows;
    public final int height;
    public final String language;
    public final String locale;
    public long nativeHandle;
    public final int width;

    public NativeProximityInfo(String str, int i, int i2, int i3, int i4, List list, String str2) {
        // TextUtils.isEmpty treats null and "" alike, so language is never null.
        this.language = TextUtils.isEmpty(str) ? "" : str;
        this.width = i;
        this.height = i2;
        // The fourth argument becomes gridColumns and the fifth becomes gridRows, so callers pass
        // columns before rows.
        this.gridRows = i4;
        this.gridColumns = i3;
        this.locale = str2;
        // If width or height is 0, nothing native is created and nativeHandle stays 0. getItemId
        // then returns 0 and finalize releases nothing.
        if (i != 0 && i2 != 0) {
            ExposedBuilder builderBuilder = KeyboardLayout2.newBuilder();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Every element of list must be a Key, or the cast throws while the layout is half
                // built.
                Key gridCell = (Key) it.next();
                ExposedBuilder builderBuilder2 = KeyEntry.newBuilder();
                int i5 = gridCell.left;
                builderBuilder2.c();
                KeyEntry.setX((KeyEntry) builderBuilder2.b, i5);
                builderBuilder2.c();
                KeyEntry.setY((KeyEntry) builderBuilder2.b, gridCell.top);
                builderBuilder2.c();
                KeyEntry.setWidth((KeyEntry) builderBuilder2.b, gridCell.width);
                builderBuilder2.c();
                KeyEntry.setHeight((KeyEntry) builderBuilder2.b, gridCell.height);
                builderBuilder2.c();
                KeyEntry.setCharCode((KeyEntry) builderBuilder2.b, gridCell.code);
                // The codes of the key's more keys.
                List list2 = null;
                // A key whose subKeys is null adds no more keys. An empty array leaves list2
                // empty, with the same result.
                if (gridCell.subKeys != null) {
                    list2 = new ArrayList();
                    for (KeyAction subKey : gridCell.subKeys) {
                        list2.add(subKey.keyCode);
                    }
                }
                if (list2 != null) {
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        int intValue = ((Integer) it2.next()).intValue();
                        builderBuilder2.c();
                        KeyEntry.addMoreKeys((KeyEntry) builderBuilder2.b, intValue);
                    }
                }
                builderBuilder.c();
                // Keys are added in the order the list yields them.
                KeyboardLayout2.addKeys((KeyboardLayout2) builderBuilder.b, (KeyEntry) builderBuilder2.build());
            }
            builderBuilder.c();
            // gridRows is written as the most common key height and gridColumns as the most common
            // key width.
            KeyboardLayout2.setMostCommonKeyHeight((KeyboardLayout2) builderBuilder.b, this.gridRows);
            builderBuilder.c();
            KeyboardLayout2.setMostCommonKeyWidth((KeyboardLayout2) builderBuilder.b, this.gridColumns);
            builderBuilder.c();
            KeyboardLayout2.setKeyboardHeight((KeyboardLayout2) builderBuilder.b, this.height);
            builderBuilder.c();
            KeyboardLayout2.setKeyboardWidth((KeyboardLayout2) builderBuilder.b, this.width);
            builderBuilder.c();
            // The language field goes to setLocale and the locale field goes to setLayoutId.
            KeyboardLayout2.setLocale((KeyboardLayout2) builderBuilder.b, this.language);
            builderBuilder.c();
            KeyboardLayout2.setLayoutId((KeyboardLayout2) builderBuilder.b, this.locale);
            // Each instance allocates its own native object. That object is freed only by
            // finalize.
            this.nativeHandle = Native.ProximityInfo.create((KeyboardLayout2) builderBuilder.build()).getHandle();
        }
    }

    @Override
    public final int indexAt(int i, int i2) {
        ExposedBuilder builderBuilder = ProximityEntry.newBuilder();
        builderBuilder.c();
        ProximityEntry.setX((ProximityEntry) builderBuilder.b, i);
        builderBuilder.c();
        ProximityEntry.setY((ProximityEntry) builderBuilder.b, i2);
        long j = this.nativeHandle;
        builderBuilder.c();
        ProximityEntry.setProximityInfo((ProximityEntry) builderBuilder.b, j);
        // Each lookup builds a new entry carrying the current handle, so a lookup after release
        // sends 0.
        return Native.ProximityInfo.indexAt((ProximityEntry) builderBuilder.build()).getKeyIndex();
    }

    @Override
    public final long getItemId() {
        // Returns 0 when no native object was created or after it has been released.
        return this.nativeHandle;
    }

    // Releases the native proximity data once this object is collected.
    @Override
    public final void finalize() throws Throwable {
        try {
            long j = this.nativeHandle;
            // Setting the handle to 0 after release stops a second finalize run from releasing the
            // same handle. The finally block calls super.finalize even if release throws.
            if (j != 0) {
                NativeHandleBuilder builderBuilder = NativeHandle.newBuilder();
                builderBuilder.setHandle(j);
                Native.ProximityInfo.release((NativeHandle) builderBuilder.build());
                this.nativeHandle = 0;
            }
        } finally {
            super.finalize();
        }
    }
}
