package ru.yandex.speechkit.gui;

import android.util.SparseIntArray;

// Maps error codes to message string resources.
public final class ErrorStringIdMap extends SparseIntArray {
}
