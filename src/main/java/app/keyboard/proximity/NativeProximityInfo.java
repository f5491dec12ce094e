package app.keyboard.proximity;

import android.text.TextUtils;

import ime.inputtype.CellLookup;
import ime.inputtype.GridCell;

import java.util.Iterator;
import java.util.List;

import ru.yandex.androidkeyboard.nativecode.Native;
import ru.yandex.androidkeyboard.nativecode.Protos;

/**
 * Owns at most one native proximity object through nativeHandle. A handle of 0 means none was
 * created or it has already been released.
 */
public final class NativeProximityInfo implements CellLookup {
    public final int gridColumns;
    public final int gridRows;
    public final int height;
    public final String language;
    public final String locale;
    public long nativeHandle;
    public final int width;

    public NativeProximityInfo(String str, int i, int i2, int i3, int i4, List list, String str2) {
        // A null or empty language becomes "", so setLocale never receives null. The locale
        // argument is kept exactly as given.
        this.language = TextUtils.isEmpty(str) ? "" : str;
        this.width = i;
        this.height = i2;
        this.gridRows = i4;
        this.gridColumns = i3;
        this.locale = str2;
        // With zero width or height no native object is built and nativeHandle stays 0. An empty
        // cell list still builds a layout with no keys.
        if (i != 0 && i2 != 0) {
            Protos.TKeyboardDescription.Builder builderBuilder = Protos.TKeyboardDescription.newBuilder();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                GridCell gridCell = (GridCell) it.next();
                Protos.TKey.Builder builderBuilder2 = Protos.TKey.newBuilder()
                        .setX(gridCell.x)
                        .setY(gridCell.y)
                        .setWidth(gridCell.width)
                        .setHeight(gridCell.height)
                        .setCharCode(gridCell.charCode);
                List list2 = gridCell.moreKeys;
                // Cells with null moreKeys get none, and duplicate codes are added as given.
                if (list2 != null) {
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        builderBuilder2.addMoreKeys(((Integer) it2.next()).intValue());
                    }
                }
                // Keys reach the layout in the same order as the cell list.
                builderBuilder.addKeys(builderBuilder2.build());
            }
            builderBuilder.setMostCommonKeyHeight(this.gridRows)
                    .setMostCommonKeyWidth(this.gridColumns)
                    .setKeyboardHeight(this.height)
                    .setKeyboardWidth(this.width)
                    .setLocale(this.language)
                    .setLayoutId(this.locale);
            this.nativeHandle = Native.ProximityInfo.create(builderBuilder.build()).getHandle();
        }
    }

    @Override
    public final int indexAt(int i, int i2) {
        // Every call builds a fresh request that carries the current handle, which is 0 if no
        // native object exists.
        return Native.ProximityInfo.detectHitKey(Protos.TKeyDetectionRequest.newBuilder()
                .setX(i)
                .setY(i2)
                .setProximityInfo(this.nativeHandle)
                .build()).getKeyIndex();
    }

    @Override
    public final long getItemId() {
        // Returns the raw native handle, which is 0 when no native object exists.
        return this.nativeHandle;
    }

    // Releases the native proximity data once this object is collected.
    @Override
    public final void finalize() throws Throwable {
        try {
            long j = this.nativeHandle;
            // The handle is zeroed after release so a repeated finalize cannot release it twice.
            // super.finalize runs even if release throws.
            if (j != 0) {
                Native.ProximityInfo.release(Protos.TProximityInfo.newBuilder().setHandle(j).build());
                this.nativeHandle = 0;
            }
        } finally {
            super.finalize();
        }
    }
}
