/*
 * Holds one edit as a kind code and two ranges, start/end and oldStart/oldEnd, all in final int
 * fields, so an edit is changed only by building a new one. copy rebuilds an edit with chosen
 * range values swapped in under a bit mask. merge folds a second edit into this one, picking the
 * kind and end points from the pair of kinds. equals compares all five fields, hashCode mixes all
 * five, and toString names kinds 1 to 3.
 */
package diff;

import kotlin.NoWhenBranchMatchedException;

import util.IntHashing;

import app.animation.StringUtils2;

public final class DiffEdit {
    /**
     * Kind code. toString renders 1, 2 and 3 as DELETE, INSERT and UPDATE, and merge only ever
     * keeps this edit's own code or sets 3.
     */
    public final int type;
    public final int start;
    public final int end;
    public final int oldStart;
    public final int oldEnd;

    public DiffEdit(int type, int start, int end, int oldStart, int oldEnd) {
        this.type = type;
        this.start = start;
        this.end = end;
        this.oldStart = oldStart;
        this.oldEnd = oldEnd;
    }

    /**
     * Each set mask bit keeps that field from diffEdit and each clear bit takes the parameter: 2
     * is start, 4 is end, 8 is oldStart and 16 is oldEnd; the type always comes from diffEdit.
     * With mask 6, for example, start and end stay as in diffEdit while oldStart and oldEnd come
     * from the arguments.
     */
    public static DiffEdit copy(DiffEdit diffEdit, int start, int end, int oldStart, int oldEnd, int mask) {
        int newStart;
        int newEnd;
        int newOldStart;
        if ((mask & 2) != 0) {
            newStart = diffEdit.start;
        } else {
            newStart = start;
        }
        if ((mask & 4) != 0) {
            newEnd = diffEdit.end;
        } else {
            newEnd = end;
        }
        if ((mask & 8) != 0) {
            newOldStart = diffEdit.oldStart;
        } else {
            newOldStart = oldStart;
        }
        if ((mask & 16) != 0) {
            oldEnd = diffEdit.oldEnd;
        }
        return new DiffEdit(diffEdit.type, newStart, newEnd, newOldStart, oldEnd);
    }

    public final int getEnd() {
        return end;
    }

    public final int getOldEnd() {
        return oldEnd;
    }

    public final int getOldStart() {
        return oldStart;
    }

    public final int getStart() {
        return start;
    }

    public final int getType() {
        return type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiffEdit)) {
            return false;
        }
        DiffEdit diffEdit = (DiffEdit) obj;
        if (type != diffEdit.type) {
            return false;
        }
        if (start != diffEdit.start) {
            return false;
        }
        if (end != diffEdit.end) {
            return false;
        }
        if (oldStart != diffEdit.oldStart) {
            return false;
        }
        if (oldEnd != diffEdit.oldEnd) {
            return false;
        }
        return true;
    }

    // Combines this edit with the given one; mixed kinds become an update (type 3).
    public final DiffEdit merge(DiffEdit diffEdit) {
        int newType = type;
        int newEnd = diffEdit.end;
        int newOldEnd;
        // An index outside 0 to 2 from IntHashing.toIndex, for either edit, throws NoWhenBranchMatchedException.
        switch (IntHashing.toIndex(newType)) {
            // For index pairs (this, other): when other is 0 the end stays this edit's end, and
            // when other is 1 or 2 it is the other's end. Kind 3 results from (0,1), (0,2), (1,0)
            // and (1,2); (0,0), (1,1) and every pair with this index 2 keep this edit's kind.
            case 0:
                switch (IntHashing.toIndex(diffEdit.type)) {
                    case 0:
                        newEnd = end;
                        // Only (0,0) and (2,0) carry this edit's own oldEnd into the max below;
                        // every other pair uses the other edit's oldEnd.
                        newOldEnd = oldEnd;
                        break;
                    case 1:
                    case 2:
                        newType = 3;
                        newOldEnd = diffEdit.oldEnd;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            case 1:
                switch (IntHashing.toIndex(diffEdit.type)) {
                    case 0:
                        newType = 3;
                        newEnd = end;
                        newOldEnd = diffEdit.oldEnd;
                        break;
                    case 1:
                        newOldEnd = diffEdit.oldEnd;
                        break;
                    case 2:
                        newType = 3;
                        newOldEnd = diffEdit.oldEnd;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            case 2:
                switch (IntHashing.toIndex(diffEdit.type)) {
                    case 0:
                        newEnd = end;
                        newOldEnd = oldEnd;
                        break;
                    case 1:
                    case 2:
                        newOldEnd = diffEdit.oldEnd;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // start always comes from this edit, oldStart is the smaller of the two, and oldEnd is the
        // larger of newOldEnd and the other's oldEnd. Example with both indexes 0, this old range
        // 2..5 and other 4..7: oldStart = min(2, 4) = 2, oldEnd = max(5, 7) = 7, end = this edit's
        // end.
        return new DiffEdit(newType, start, newEnd, Math.min(oldStart, diffEdit.oldStart),
                Math.max(newOldEnd, diffEdit.oldEnd));
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the type's index times 31, then folds in start, end and oldStart
        // through IntHashing.mixHash with factor 31, and adds oldEnd's hash last; every input is
        // one of the fields equals compares.
        int typeHash = IntHashing.toIndex(type) * 31;
        int startHash = IntHashing.mixHash(start, typeHash, 31);
        int endHash = IntHashing.mixHash(end, startHash, 31);
        int oldStartHash = IntHashing.mixHash(oldStart, endHash, 31);
        return Integer.hashCode(oldEnd) + oldStartHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Edit(type=");
        String str;
        // Only codes 1 to 3 have names; 0 or any other code prints as the text null.
        switch (type) {
            case 1:
                str = "DELETE";
                break;
            case 2:
                str = "INSERT";
                break;
            case 3:
                str = "UPDATE";
                break;
            default:
                str = "null";
                break;
        }
        stringBuilder.append(str);
        stringBuilder.append(", start=");
        stringBuilder.append(start);
        stringBuilder.append(", end=");
        stringBuilder.append(end);
        stringBuilder.append(", oldStart=");
        stringBuilder.append(oldStart);
        stringBuilder.append(", oldEnd=");
        return StringUtils2.appendAndBuild(stringBuilder, oldEnd, ")");
    }
}
