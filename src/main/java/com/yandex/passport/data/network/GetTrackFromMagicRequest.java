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

    /**
     * What the request gives: the track of the magic link and its state. Parcelled as
     * ParcelableDispatchCreator's case 2 reads it: the track id, then the state.
     */
    public static final class Result implements Parcelable {
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                return new Result(parcel.readString(), (State) parcel.readParcelable(Result.class.getClassLoader()));
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
        public final String trackId;
        public final State state;

        public Result(String trackId, State state) {
            this.trackId = trackId;
            this.state = state;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.trackId);
            out.writeParcelable(this.state, flags);
        }
    }
}
