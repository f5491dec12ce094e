/*
 * A Parcelable creator that picks what to rebuild from a Parcel by kind: 0 gives an
 * ExtendableSavedState, 1 a DrawerLayout.SavedState, 2 the shared AbsSavedState.EMPTY_STATE, and
 * any other value a ParcelableSparseArray. The two createFromParcel overloads differ only in
 * passing null or the given ClassLoader. newArray uses the same mapping to choose the array type.
 */
package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.ParcelableSparseArray;
import com.google.android.material.stateful.ExtendableSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int kind = this.kind;
        if (kind == 0) {
            return new ExtendableSavedState(parcel, null);
        }
        if (kind == 1) {
            return new DrawerLayout.SavedState(parcel, null);
        }
        if (kind != 2) {
            return new ParcelableSparseArray(parcel, null);
        }
        // Kind 2 reads the stored super state and requires it to be absent, because only the
        // empty-state singleton is returned. A non-null value throws IllegalStateException.
        Parcelable parcelable = parcel.readParcelable(null);
        if (parcelable != null) {
            throw new IllegalStateException("superState must be null");
        }
        return AbsSavedState.EMPTY_STATE;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        int kind = this.kind;
        if (kind == 0) {
            return new ExtendableSavedState(parcel, classLoader);
        }
        if (kind == 1) {
            return new DrawerLayout.SavedState(parcel, classLoader);
        }
        if (kind != 2) {
            return new ParcelableSparseArray(parcel, classLoader);
        }
        Parcelable parcelable = parcel.readParcelable(classLoader);
        if (parcelable != null) {
            throw new IllegalStateException("superState must be null");
        }
        return AbsSavedState.EMPTY_STATE;
    }

    @Override
    public final Object[] newArray(int size) {
        int kind = this.kind;
        // For example, kind 2 with size 3 gives an AbsSavedState[3], and kind 5 gives a
        // ParcelableSparseArray[3].
        return kind != 0 ? kind != 1 ? kind != 2 ? new ParcelableSparseArray[size] : new AbsSavedState[size] : new DrawerLayout.SavedState[size] : new ExtendableSavedState[size];
    }
}
