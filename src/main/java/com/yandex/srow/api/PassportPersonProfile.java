/*
 * Declares the person-profile interface with a nested gender enum in which each constant carries
 * several accepted spellings; the Companion's from method maps a string back to its gender by
 * checking the constants in declaration order and each constant's spellings in order.
 */
package com.yandex.srow.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Person profile.
 */
public interface PassportPersonProfile {

    /**
     * Gender of person.
     */
    enum PassportGender {

        MALE("male", "m", "1"),

        FEMALE("female", "f", "2"),

        UNKNOWN("unknown", "u", "0");

        /**
         * The first entry of each array is the name toString returns; matching in from is exact
         * and case-sensitive, so "Male" or "M" finds no gender.
         */
        public final String[] variants;

        PassportGender(String... variants) {
            this.variants = variants;
        }

        public final String[] getVariants() {
            return variants;
        }

        @Override
        public String toString() {
            return variants[0];
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }

            /**
             * Returns the first gender that lists str, for example "1" gives MALE and "u" gives
             * UNKNOWN, and returns null when nothing matches, for example "x".
             */
            public final PassportGender from(String str) {
                // A null str is rejected with an exception before any comparison is made.
                Intrinsics.checkParameterIsNotNull(str, "str");
                for (PassportGender passportGender : values()) {
                    String[] variants = passportGender.getVariants();
                    for (String str2 : variants) {
                        if (Intrinsics.areEqual((Object) str, (Object) str2)) {
                            return passportGender;
                        }
                    }
                }
                return null;
            }
        }

        public static final Companion Companion = new Companion(null);
    }
}
