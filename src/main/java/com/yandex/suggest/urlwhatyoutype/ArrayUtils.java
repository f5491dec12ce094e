/*
 * Char-array helpers for the URL fixup code: they find the first or last character in a range that
 * differs from a given character, and compare a pattern at an offset without regard to case.
 */
package com.yandex.suggest.urlwhatyoutype;

final class ArrayUtils {
    /**
     * The second argument pair is a begin index and an exclusive end index, not a length. The
     * method returns -1 when every char in the range equals ch.
     */
    static int indexOfNotChar(char[] arr, int offset, int count, char ch) {
        for (int i = offset; i < count; i++) {
            if (arr[i] != ch) {
                return i;
            }
        }
        return -1;
    }

    static int lastIndexOfNotChar(char[] arr, int offset, int count, char ch) {
        for (int i = count - 1; i >= offset; i--) {
            if (arr[i] != ch) {
                return i;
            }
        }
        return -1;
    }

    static boolean regionMatchesIgnoreCase(char[] arr, String pattern, int offset) {
        if (arr.length - offset < pattern.length()) {
            return false;
        }

        int patternSize = pattern.length();
        for (int i = 0; i < patternSize; i++) {
            if (Character.toLowerCase(pattern.charAt(i)) != Character.toLowerCase(arr[i + offset])) {
                return false;
            }
        }

        return true;
    }
}
