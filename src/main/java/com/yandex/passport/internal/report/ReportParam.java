/*
 * Holds a report parameter whose name and value are fixed by the constructor used: a collection
 * count, a uid or url, a uid_-prefixed member list, an experiments_-prefixed value, or a plain
 * name/value pair. kind records which constructor ran, but getName, getValue and isSuccess return
 * the same stored fields and true for every kind.
 */
package com.yandex.passport.internal.report;

import android.net.Uri;

import com.yandex.passport.common.util.CommonUtils2;

import java.util.Collection;
import java.util.List;

public final class ReportParam implements ReportParam2 {

    public final String name;
    public final String paramValue;
    public int kind;

    /**
     * Delegates with kind 3, which takes the uid name; 42L gives uid=42, and a null Long gives the
     * text null.
     */
    public ReportParam(Long src) {
        this(String.valueOf(src), 3);
        this.kind = 3;
    }

    /**
     * The name becomes uid_ plus the given uid, e.g. uid_7, and the value is the bracketed join of
     * members.
     */
    public ReportParam(String uid, List members) {
        this.kind = 4;
        this.name = "uid_".concat(uid);
        this.paramValue = CommonUtils2.joinToBracketString(members);
    }

    /**
     * Only the size is reported, so a three-element collection gives count=3.
     */
    public ReportParam(Collection<?> src) {
        this.kind = 1;
        int size = src.size();
        this.name = "count";
        this.paramValue = String.valueOf(size);
    }

    /**
     * Only kind 5 produces the name url; every other kind produces uid.
     */
    public ReportParam(String value, int i) {
        this.kind = i;
        if (i == 5) {
            this.name = "url";
            this.paramValue = value;
        } else {
            this.name = "uid";
            this.paramValue = value;
        }
    }

    @Override
    public final String getName() {
        switch (this.kind) {
            case 0:  return this.name;
            case 1:  return this.name;
            case 2:  return this.name;
            case 3:  return this.name;
            case 4:  return this.name;
            default: return this.name;
        }
    }

    @Override
    public final String getValue() {
        switch (this.kind) {
            case 0:  return this.paramValue;
            case 1:  return this.paramValue;
            case 2:  return this.paramValue;
            case 3:  return this.paramValue;
            case 4:  return this.paramValue;
            default: return this.paramValue;
        }
    }

    @Override
    public final boolean isSuccess() {
        switch (this.kind) {
            case 0:  return true;
            case 1:  return true;
            case 2:  return true;
            case 3:  return true;
            case 4:  return true;
            default: return true;
        }
    }

    /**
     * The name is experiments_ plus str, and a null obj gives the value null.
     */
    public ReportParam(Object obj, String str) {
        super();
        this.kind = 2;
        this.name = "experiments_".concat(str);
        this.paramValue = String.valueOf(obj);
    }

    public ReportParam(String str, String str2) {
        this.kind = 0;
        this.name = str;
        this.paramValue = str2;
    }

    /**
     * The delegated call has already set kind to 5, so the reassignment leaves it unchanged.
     */
    public ReportParam(Uri uri) {
        this(uri.toString(), 5);
        this.kind = 5;
    }
}
