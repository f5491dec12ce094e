package com.yandex.suggest.enrichmentcontext;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How the reply's enrichment text is asked for (the request's enrichment_text_mode); DEFAULT (0) asks for none.
 */
public class EnrichmentContextConfiguration implements Parcelable {
    public static final Parcelable.Creator<EnrichmentContextConfiguration> CREATOR = new Parcelable.Creator<EnrichmentContextConfiguration>() {
        @Override
        public EnrichmentContextConfiguration createFromParcel(Parcel parcel) {
            return new EnrichmentContextConfiguration(parcel);
        }

        @Override
        public EnrichmentContextConfiguration[] newArray(int size) {
            return new EnrichmentContextConfiguration[size];
        }
    };
    public static final EnrichmentContextConfiguration DEFAULT = new EnrichmentContextConfiguration();

    public final int mEnrichmentTextMode;

    public EnrichmentContextConfiguration() {
        mEnrichmentTextMode = 0;
    }

    public EnrichmentContextConfiguration(Parcel parcel) {
        mEnrichmentTextMode = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(mEnrichmentTextMode);
    }
}
