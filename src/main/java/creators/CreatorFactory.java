package creators;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedList;

import ru.yandex.speechkit.Tags;

/**
 * Parcelable.Creator chosen by kind. Kind 9 makes {@link Tags}, reading the two string lists in
 * the order Tags.writeToParcel writes them: tags, then experiments.
 */
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Tags tags = new Tags();
        tags.tags = new LinkedList<>();
        parcel.readStringList(tags.tags);
        tags.experiments = new LinkedList<>();
        parcel.readStringList(tags.experiments);
        return tags;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Tags[size];
    }
}
