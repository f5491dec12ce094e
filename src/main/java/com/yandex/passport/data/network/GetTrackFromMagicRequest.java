package com.yandex.passport.data.network;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The magic-link track request: here only the states of the track that its answer reports
 * (ready, not ready yet, or a state text the client does not know), each a Parcelable whose
 * creator is ReadyStateCreator, NotReadyStateCreator or HeaderField.
 */
public final class GetTrackFromMagicRequest {

    private GetTrackFromMagicRequest() {
    }

    public abstract static class State implements Parcelable {

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class Ready extends State {
            public static final Ready INSTANCE = new Ready();
            public static final Parcelable.Creator CREATOR = new ReadyStateCreator();

            private Ready() {
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                out.writeInt(1);
            }
        }

        public static final class NotReady extends State {
            public static final NotReady INSTANCE = new NotReady();
            public static final Parcelable.Creator CREATOR = new NotReadyStateCreator();

            private NotReady() {
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                out.writeInt(1);
            }
        }

        public static final class UnknownState extends State {
            public static final Parcelable.Creator CREATOR = new HeaderField();
            public final String state;

            public UnknownState(String state) {
                this.state = state;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                out.writeString(this.state);
            }
        }
    }
}
