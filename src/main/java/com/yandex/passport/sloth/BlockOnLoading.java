/*
 * Immutable loading state holding one flag; instances are equal exactly when their flags match,
 * and the hash is Boolean.hashCode of the flag, 1231 for true and 1237 for false.
 */
package com.yandex.passport.sloth;

import app.ui.TextFormatHelper;

public final class BlockOnLoading implements SlothLoadingState {

    public final boolean blockOnLoading;

    public BlockOnLoading(boolean blockOnLoading) {
        this.blockOnLoading = blockOnLoading;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any other type gives false.
        if (!(obj instanceof BlockOnLoading)) {
            return false;
        }
        return this.blockOnLoading == ((BlockOnLoading) obj).blockOnLoading;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.blockOnLoading);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BlockOnLoading(blockOnLoading=");
        return TextFormatHelper.appendWithSuffix(sb, this.blockOnLoading, ')');
    }
}
