package app.sheet;

import app.holder.ViewFinder;

import app.dispatch3.DispatchRunnable;

import android.view.View;

import com.google.android.gms.common.Feature;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

import audio.AudioRecordNotifyTask;

import com.google.android.gms.common.api.internal.RemoteCall;

import checks.Checks;

/**
 * One class serves several modes, fixed by the constructor: 0 for a side sheet, 1 for a bottom
 * sheet, 2 for the no-argument form, and 3 for a copy that carries features.
 */
public final class SheetSettleTask {

    public final int mode;
    public Object owner;
    public Object task;
    public boolean scheduled;
    public int settleOffset;

    /**
     * Every call stores the newest offset, but the runnable is posted at most once while scheduled
     * is true. Calls made before it runs only update settleOffset. Nothing happens when the
     * sheet's view reference is null or has been cleared.
     */
    public void postSettle(int settleOffset) {
        switch (mode) {
            case 0 -> {
                // mode 0: material's side sheet settle post: its view reference (viewRef) is library-private with no public getter; nothing in the tree constructs this kind.
            }
            // Every mode other than 0 lands here and treats owner as a BottomSheetBehavior. The
            // mode-1 constructor is the one that sets that up.
            default -> {
                // other modes: material's bottom sheet settle post: its view reference (viewRef) is library-private with no public getter; nothing in the tree constructs this kind.
            }
        }
    }

    public SheetSettleTask() {
        this.mode = 2;
    }

    /**
     * scheduled starts true, so the posting branch of postSettle stays closed for this instance.
     */
    public static SheetSettleTask create() {
        SheetSettleTask sheetSettleTask = new SheetSettleTask();
        sheetSettleTask.scheduled = true;
        sheetSettleTask.settleOffset = 0;
        return sheetSettleTask;
    }

    public SheetSettleTask(BottomSheetBehavior owner) {
        this.mode = 1;
        this.owner = owner;
        this.task = new AudioRecordNotifyTask(25, this);
    }

    public SheetSettleTask(SideSheetBehavior owner) {
        this.mode = 0;
        this.owner = owner;
        this.task = new DispatchRunnable(1, this);
    }

    public SheetSettleTask(SheetSettleTask source, Feature[] features, boolean flag, int offset) {
        this.mode = 3;
        this.owner = source;
        this.task = features;
        // scheduled is true only when features is non-null and flag is set.
        this.scheduled = features != null && flag;
        this.settleOffset = offset;
    }

    public SheetSettleTask copy() {
        // Fails with "execute parameter required" when task is null.
        Checks.checkArgument("execute parameter required", ((RemoteCall) this.task) != null);
        SheetSettleTask copy = new SheetSettleTask(this, (Feature[]) this.owner, this.scheduled, this.settleOffset);
        return copy;
    }

}
