/*
 * Tracks which checkable views in a group are checked, by view id, and can enforce a single
 * checked view. The no-argument constructor makes the chip form, where groupMap maps ids to views
 * and selectionSet holds the checked ids; check and uncheck keep that set and each view's checked
 * state in step. The other constructors make a string form, where the same fields hold text and an
 * Intent. Methods of one form cast the fields and throw ClassCastException on the other.
 */
package app.setup2;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.L0_2;


import com.google.android.material.internal.MaterialCheckable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ChipSelection {
    /**
     * In the chip form this turns on single selection; getSingleCheckedId answers -1 while it is
     * false.
     */
    public boolean enabled;
    public final Serializable groupMap;
    public Serializable selectionSet;
    public boolean accepted;
    public Object payload;

    public ChipSelection() {
        this.groupMap = new HashMap();
        this.selectionSet = new HashSet();
    }

    public ChipSelection(boolean enabled, String ownerId, String label, boolean accepted, Intent prompt) {
        this.enabled = enabled;
        this.groupMap = ownerId;
        this.selectionSet = label;
        this.accepted = accepted;
        this.payload = prompt;
    }

    /**
     * Returns false for an id already checked. Otherwise the view stored under the current single
     * checked id, if any, is unchecked first. Example: {4} checked, single selection on, groupMap
     * holding view 4, card 9: view 4 is unchecked, the set becomes {9}, returns true.
     */
    public final boolean check(MaterialCheckable card) {
        int id2 = card.getId();
        HashSet selection = (HashSet) this.selectionSet;
        if (selection.contains(Integer.valueOf(id2))) {
            return false;
        }
        MaterialCheckable previous = (MaterialCheckable) ((HashMap) this.groupMap).get(Integer.valueOf(getSingleCheckedId()));
        if (previous != null) {
            uncheck(previous, false);
        }
        boolean add = selection.add(Integer.valueOf(id2));
        if (!card.isChecked()) {
            card.setChecked(true);
        }
        return add;
    }

    public final ChipSelection copy() {
        ChipSelection chipSelection = new ChipSelection(this.enabled, (String) this.groupMap, (String) this.selectionSet, this.accepted, (Intent) this.payload);
        return chipSelection;
    }

    public final Intent getPrompt() {
        return (Intent) this.payload;
    }

    public final boolean isAccepted() {
        return this.accepted;
    }

    /**
     * keepLast protects the last checked id. uncheck(card 5, true) with {5} leaves 5 checked,
     * forces the view checked and returns false; with {5, 7} it removes 5, unchecks the view and
     * returns true. An id not in the set returns false.
     */
    public final boolean uncheck(MaterialCheckable card, boolean keepLast) {
        int id2 = card.getId();
        HashSet selection = (HashSet) this.selectionSet;
        if (!selection.contains(Integer.valueOf(id2))) {
            return false;
        }
        if (!keepLast || selection.size() != 1 || !selection.contains(Integer.valueOf(id2))) {
            boolean remove = selection.remove(Integer.valueOf(id2));
            if (card.isChecked()) {
                card.setChecked(false);
            }
            return remove;
        }
        card.setChecked(true);
        return false;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getOwnerId() {
        return (String) this.groupMap;
    }

    /**
     * With several ids checked, the answer is whichever id the HashSet iterator yields first, and
     * that order is not fixed.
     */
    public final int getSingleCheckedId() {
        if (this.enabled) {
            HashSet selection = (HashSet) this.selectionSet;
            if (!selection.isEmpty()) {
                return ((Integer) selection.iterator().next()).intValue();
            }
        }
        return -1;
    }

    public final String getLabel() {
        return (String) this.selectionSet;
    }

    public final void notifyCheckedChanged() {
        L0_2 wrapper = (L0_2) this.payload;
        if (wrapper != null) {
            new HashSet((HashSet) this.selectionSet);
            // (ruling 2: the chip group's own listener and selection are material ChipGroup's private members, no public call; nothing in the tree builds this chip-group kind)
        }
    }

    public final void enable() {
        this.enabled = true;
    }

    public final void setLabel(String label) {
        this.selectionSet = label;
    }

    public final void setPrompt(Intent prompt) {
        this.payload = prompt;
    }

    public final void accept() {
        this.accepted = true;
    }

    /**
     * Scans direct children only and keeps the checkable views whose id is in a copy of the set,
     * so the results follow child order; checked ids with no matching child are left out.
     */
    public final ArrayList getCheckedIds(ViewGroup viewGroup) {
        HashSet hashSet = new HashSet((HashSet) this.selectionSet);
        ArrayList arrayList = new ArrayList();
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof MaterialCheckable) {
                if (hashSet.contains(Integer.valueOf(childAt.getId()))) {
                    arrayList.add(Integer.valueOf(childAt.getId()));
                }
            }
        }
        return arrayList;
    }

    /**
     * Sets only the key; label and prompt stay null and both flags false until the setters run.
     */
    public ChipSelection(String key) {
        this.groupMap = key;
    }

    // The notification builder's names for the String form (ChipSelection(key)): key = title,
    // label = text, prompt = content intent, enabled = only alert once, accepted = auto cancel.
    public final void enableSingleSelection() {
        enable();
    }

    public final void markFlagged() {
        accept();
    }

    public final void setSelection(String text) {
        setLabel(text);
    }

    public final void setIntent(Intent intent) {
        setPrompt(intent);
    }

    public final Intent getIntent() {
        return getPrompt();
    }

    public final boolean isSingleSelection() {
        return isEnabled();
    }

    public final boolean isFlagged() {
        return isAccepted();
    }

    public final String getSelection() {
        return getLabel();
    }

    public final String getKey() {
        return getOwnerId();
    }
}
