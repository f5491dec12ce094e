/*
 * Parcelable pair of string lists, tags and experiments, whose Parcel reader comes from a
 * CreatorFactory.
 */
package ru.yandex.speechkit;

import android.os.Parcel;
import android.os.Parcelable;

import creators.CreatorFactory;

import java.util.LinkedList;

public final class Tags implements Parcelable {

    public static final Parcelable.Creator CREATOR = new CreatorFactory(9);
    public LinkedList<String> tags;
    public LinkedList<String> experiments;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // tags is written before experiments, so the reading side must read them in that same
        // order.
        parcel.writeStringList(this.tags);
        parcel.writeStringList(this.experiments);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Tags{");
        sb.append("tags=\'").append(this.tags).append("\'");
        sb.append("experiments=").append(this.experiments).append("\'");
        sb.append('}');
        return sb.toString();
    }
}
