/*
 * Parcelable holder for the biometry values attached to a Recognition: an age value, male, female,
 * child and adult scores, a nested Group breakdown, a nested Emotion breakdown and an array of
 * per-language scores. Group, Emotion and LanguageScore are each Parcelable too, and Biometry
 * writes them as nested parcelables or as a typed array. For every class, the Parcel constructor
 * must consume fields in exactly the order that its writeToParcel produced them. The getters
 * return the stored values, and only getLanguageScores hands out a fresh array.
 */
package ru.yandex.speechkit;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class Biometry implements Parcelable {
    /**
     * Parcel uses this creator to rebuild a single Biometry or an array of them; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<Biometry> CREATOR = new Parcelable.Creator<Biometry>() {
        public Biometry createFromParcel(Parcel in) {
            return new Biometry(in);
        }

        public Biometry[] newArray(int size) {
            return new Biometry[size];
        }
    };
    /**
     * All fields are final and set only by the two constructors, and the floats are stored with no
     * range check.
     */
    private final float age;
    private final float maleScore;
    private final float femaleScore;
    private final float childScore;
    private final float adultScore;
    private final Group group;
    private final Emotion emotion;
    private final LanguageScore[] languageScores;

    /**
     * Stores every argument as given. The languageScores array is kept by reference, so later
     * changes the caller makes to it show through this object.
     */
    public Biometry(float age, float maleScore, float femaleScore, float childScore, float adultScore,
                    Group group, Emotion emotion, LanguageScore[] languageScores) {
        this.age = age;
        this.maleScore = maleScore;
        this.femaleScore = femaleScore;
        this.childScore = childScore;
        this.adultScore = adultScore;
        this.group = group;
        this.emotion = emotion;
        this.languageScores = languageScores;
    }

    /**
     * Reads in the order writeToParcel writes: five floats, then group and emotion as nested
     * parcelables, then the language score array. Group and Emotion are resolved with Biometry's
     * class loader, and a null written for either comes back as null.
     */
    public Biometry(Parcel in) {
        this.age = in.readFloat();
        this.maleScore = in.readFloat();
        this.femaleScore = in.readFloat();
        this.childScore = in.readFloat();
        this.adultScore = in.readFloat();
        this.group = in.readParcelable(this.getClass().getClassLoader());
        this.emotion = in.readParcelable(this.getClass().getClassLoader());
        // createTypedArray builds each element through LanguageScore.CREATOR, and copyOf then
        // produces an array typed LanguageScore[] of the same length.
        Object[] parcelableArray = in.createTypedArray(LanguageScore.CREATOR);
        this.languageScores = Arrays.copyOf(parcelableArray, parcelableArray.length, LanguageScore[].class);
    }

    /**
     * Lists every field in declaration order, showing nested objects by their own toString and the
     * language scores through Arrays.toString, for example
     * languageScores=[LanguageScore{language='en', score=0.9}].
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("Biometry{age=");
        builder.append(this.age);
        builder.append(", maleScore=");
        builder.append(this.maleScore);
        builder.append(", femaleScore=");
        builder.append(this.femaleScore);
        builder.append(", childScore=");
        builder.append(this.childScore);
        builder.append(", adultScore=");
        builder.append(this.adultScore);
        builder.append(", group=");
        builder.append(this.group);
        builder.append(", emotion=");
        builder.append(this.emotion);
        builder.append(", languageScores=");
        builder.append(Arrays.toString(this.languageScores));
        builder.append('}');
        return builder.toString();
    }

    public float getFemaleScore() {
        return this.femaleScore;
    }

    public float getAge() {
        return this.age;
    }

    public float getMaleScore() {
        return this.maleScore;
    }

    public float getChildScore() {
        return this.childScore;
    }

    public float getAdultScore() {
        return this.adultScore;
    }

    public Group getGroup() {
        return this.group;
    }

    public Emotion getEmotion() {
        return this.emotion;
    }

    /**
     * Returns a new array of the same length on each call, so callers can reorder or replace
     * entries without touching this object. The LanguageScore elements themselves are still
     * shared.
     */
    public LanguageScore[] getLanguageScores() {
        return Arrays.copyOf(this.languageScores, this.languageScores.length);
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors; the nested classes return 0
     * for the same reason.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the contract with the Parcel constructor, so adding or reordering a
     * field means changing both places together. The floats go through the getters, which return
     * the fields unchanged.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.getAge());
        dest.writeFloat(this.getMaleScore());
        dest.writeFloat(this.getFemaleScore());
        dest.writeFloat(this.getChildScore());
        dest.writeFloat(this.getAdultScore());
        // writeParcelable records the class name ahead of the contents so that readParcelable on
        // the reading side can find the matching creator.
        dest.writeParcelable(this.group, 0);
        dest.writeParcelable(this.emotion, 0);
        dest.writeTypedArray(this.languageScores, 0);
    }

    /**
     * Seven float scores, a child score plus young, adult and senior scores each split into male
     * and female, parcelled in declaration order.
     */
    public static class Group implements Parcelable {
        public static final Parcelable.Creator<Group> CREATOR = new Parcelable.Creator<Group>() {
            public Group createFromParcel(Parcel in) {
                return new Group(in);
            }

            public Group[] newArray(int size) {
                return new Group[size];
            }
        };
        private final float childScore;
        private final float youngMaleScore;
        private final float youngFemaleScore;
        private final float adultMaleScore;
        private final float adultFemaleScore;
        private final float seniorMaleScore;
        private final float seniorFemaleScore;

        public Group(float childScore, float youngMaleScore, float youngFemaleScore,
                     float adultMaleScore, float adultFemaleScore, float seniorMaleScore,
                     float seniorFemaleScore) {
            this.childScore = childScore;
            this.youngMaleScore = youngMaleScore;
            this.youngFemaleScore = youngFemaleScore;
            this.adultMaleScore = adultMaleScore;
            this.adultFemaleScore = adultFemaleScore;
            this.seniorMaleScore = seniorMaleScore;
            this.seniorFemaleScore = seniorFemaleScore;
        }

        /**
         * Must read the seven floats in the same order writeToParcel writes them, because any
         * mismatch shifts every later value into the wrong field.
         */
        public Group(Parcel in) {
            this.childScore = in.readFloat();
            this.youngMaleScore = in.readFloat();
            this.youngFemaleScore = in.readFloat();
            this.adultMaleScore = in.readFloat();
            this.adultFemaleScore = in.readFloat();
            this.seniorMaleScore = in.readFloat();
            this.seniorFemaleScore = in.readFloat();
        }

        public float getChildScore() {
            return this.childScore;
        }

        public float getYoungMaleScore() {
            return this.youngMaleScore;
        }

        public float getYoungFemaleScore() {
            return this.youngFemaleScore;
        }

        public float getAdultMaleScore() {
            return this.adultMaleScore;
        }

        public float getAdultFemaleScore() {
            return this.adultFemaleScore;
        }

        public float getSeniorMaleScore() {
            return this.seniorMaleScore;
        }

        public float getSeniorFemaleScore() {
            return this.seniorFemaleScore;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Group{childScore=");
            builder.append(this.childScore);
            builder.append(", youngMaleScore=");
            builder.append(this.youngMaleScore);
            builder.append(", youngFemaleScore=");
            builder.append(this.youngFemaleScore);
            builder.append(", adultMaleScore=");
            builder.append(this.adultMaleScore);
            builder.append(", adultFemaleScore=");
            builder.append(this.adultFemaleScore);
            builder.append(", seniorMaleScore=");
            builder.append(this.seniorMaleScore);
            builder.append(", seniorFemaleScore=");
            builder.append(this.seniorFemaleScore);
            builder.append('}');
            return builder.toString();
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields directly rather than through the getters, in declaration order.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeFloat(this.childScore);
            dest.writeFloat(this.youngMaleScore);
            dest.writeFloat(this.youngFemaleScore);
            dest.writeFloat(this.adultMaleScore);
            dest.writeFloat(this.adultFemaleScore);
            dest.writeFloat(this.seniorMaleScore);
            dest.writeFloat(this.seniorFemaleScore);
        }
    }

    /**
     * A language name paired with a float score; Biometry holds an array of these.
     */
    public static class LanguageScore implements Parcelable {
        public static final Parcelable.Creator<LanguageScore> CREATOR = new Parcelable.Creator<LanguageScore>() {
            public LanguageScore createFromParcel(Parcel in) {
                return new LanguageScore(in);
            }

            public LanguageScore[] newArray(int size) {
                return new LanguageScore[size];
            }
        };
        private final String language;
        private final float score;

        public LanguageScore(String language, float score) {
            this.language = language;
            this.score = score;
        }

        /**
         * Reads the string and then the float, matching the order writeToParcel uses.
         */
        public LanguageScore(Parcel in) {
            this.language = in.readString();
            this.score = in.readFloat();
        }

        public String getLanguage() {
            return this.language;
        }

        public float getScore() {
            return this.score;
        }

        /**
         * For language en and score 0.5 this gives LanguageScore{language='en', score=0.5}.
         */
        public String toString() {
            StringBuilder builder = new StringBuilder("LanguageScore{language='");
            builder.append(this.language);
            builder.append("\', score=");
            builder.append(this.score);
            builder.append('}');
            return builder.toString();
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.getLanguage());
            parcel.writeFloat(this.getScore());
        }
    }

    /**
     * Five float scores named anger, dissapp, joy, neutral and pleasure, parcelled in that order.
     */
    public static class Emotion implements Parcelable {
        public static final Parcelable.Creator<Emotion> CREATOR = new Parcelable.Creator<Emotion>() {
            public Emotion createFromParcel(Parcel in) {
                return new Emotion(in);
            }

            public Emotion[] newArray(int size) {
                return new Emotion[size];
            }
        };
        private final float angerScore;
        private final float dissappScore;
        private final float joyScore;
        private final float neutralScore;
        private final float pleasureScore;

        public Emotion(float angerScore, float dissappScore, float joyScore, float neutralScore, float pleasureScore) {
            this.angerScore = angerScore;
            this.dissappScore = dissappScore;
            this.joyScore = joyScore;
            this.neutralScore = neutralScore;
            this.pleasureScore = pleasureScore;
        }

        /**
         * Reads the five floats in the same order writeToParcel writes them.
         */
        public Emotion(Parcel in) {
            this.angerScore = in.readFloat();
            this.dissappScore = in.readFloat();
            this.joyScore = in.readFloat();
            this.neutralScore = in.readFloat();
            this.pleasureScore = in.readFloat();
        }

        public float getAngerScore() {
            return angerScore;
        }

        public float getDissappScore() {
            return dissappScore;
        }

        public float getJoyScore() {
            return joyScore;
        }

        public float getNeutralScore() {
            return neutralScore;
        }

        public float getPleasureScore() {
            return pleasureScore;
        }

        public String toString() {
            final StringBuilder sb = new StringBuilder("Emotion{");
            sb.append("angerScore=").append(angerScore);
            sb.append(", dissappScore=").append(dissappScore);
            sb.append(", joyScore=").append(joyScore);
            sb.append(", neutralScore=").append(neutralScore);
            sb.append(", pleasureScore=").append(pleasureScore);
            sb.append('}');
            return sb.toString();
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeFloat(angerScore);
            parcel.writeFloat(dissappScore);
            parcel.writeFloat(joyScore);
            parcel.writeFloat(neutralScore);
            parcel.writeFloat(pleasureScore);
        }
    }
}
