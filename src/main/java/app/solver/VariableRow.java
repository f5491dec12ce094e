/*
 * Sparse coefficient list for one LinearEquation, stored as a singly linked list threaded through
 * three parallel arrays and kept in ascending variable id order. Entries are found by walking from
 * head, each walk capped at size steps, and variables are turned back into objects by indexing
 * system.items with their id. Inserting or removing an entry updates the variable's usageCount and
 * attaches or detaches the owner equation. head, tail and full track which array slot the next
 * insert takes, and the arrays double when none is free.
 */
package app.solver;

import text.layout2.AccountManager2;

import app.animation.StringUtils2;

import java.util.Arrays;

public final class VariableRow {
    /**
     * Number of linked entries; every walk stops after this many steps.
     */
    public int size = 0;
    public int capacity = 8;
    /**
     * Variable id per slot; removeVariable writes -1 to mark a slot free for reuse.
     */
    public int[] variableIds = new int[8];
    /**
     * Slot of the next entry in id order, or -1 at the end.
     */
    public int[] nextIndices = new int[8];
    public float[] values = new float[8];
    /**
     * First slot in id order, or -1 when the row has no entries.
     */
    public int head = -1;
    /**
     * While not full, the highest slot handed out so far; once full, the slot most recently freed,
     * or else the last slot.
     */
    public int tail = -1;
    /**
     * Set once tail reaches the end of the arrays; from then on new slots come from freed ones or
     * from growth.
     */
    public boolean full = false;
    /**
     * Source of variables by id: items is read as an Environment2 array.
     */
    public final AccountManager2 system;
    public final LinearEquation owner;

    public VariableRow(LinearEquation owner, AccountManager2 system) {
        this.owner = owner;
        this.system = system;
    }

    public final void addVariable(Environment2 var, float value, boolean removeFromBoard) {
        // Values within 0.001 of zero are dropped without touching the row.
        if (value > -0.001f && value < 0.001f) {
            return;
        }
        // The first entry into an empty row always goes to slot 0.
        if (this.head == -1) {
            this.head = 0;
            this.values[0] = value;
            this.variableIds[0] = var.id;
            this.nextIndices[0] = -1;
            var.usageCount++;
            var.attach(this.owner);
            this.size++;
            if (this.full) {
                return;
            }
            int next = this.tail + 1;
            this.tail = next;
            int[] ids = this.variableIds;
            if (next >= ids.length) {
                this.full = true;
                this.tail = ids.length - 1;
                return;
            }
            return;
        }
        int index = this.head;
        int count = 0;
        int previous = -1;
        // The walk keeps previous at the last node with a smaller id, which is where a new entry
        // is linked so ids stay ascending.
        while (index != -1 && count < this.size) {
            int id = this.variableIds[index];
            int targetId = var.id;
            if (id == targetId) {
                // An existing entry accumulates. A sum within 0.001 of zero is snapped to 0 and
                // the entry is unlinked; for example, 0.5 plus -0.4995 gives 0.0005, which becomes
                // 0 and removes the entry.
                float sum = this.values[index] + value;
                this.values[index] = (sum <= -0.001f || sum >= 0.001f) ? sum : 0.0f;
                if (this.values[index] == 0.0f) {
                    if (index == this.head) {
                        this.head = this.nextIndices[index];
                    } else {
                        this.nextIndices[previous] = this.nextIndices[index];
                    }
                    if (removeFromBoard) {
                        var.detach(this.owner);
                    }
                    if (this.full) {
                        this.tail = index;
                    }
                    var.usageCount--;
                    this.size--;
                }
                return;
            }
            if (id < targetId) {
                previous = index;
            }
            index = this.nextIndices[index];
            count++;
        }
        // Slot choice: while not full, take the slot after tail. When full, take tail if it was
        // freed; otherwise scan for an id of -1, and grow only if no slot turns up.
        int slot = this.tail + 1;
        if (this.full) {
            int[] ids = this.variableIds;
            if (ids[this.tail] != -1) {
                slot = ids.length;
            } else {
                slot = this.tail;
            }
        }
        if (slot >= this.variableIds.length && this.size < this.variableIds.length) {
            int probe = 0;
            while (true) {
                int[] ids = this.variableIds;
                if (probe >= ids.length) {
                    break;
                }
                if (ids[probe] == -1) {
                    slot = probe;
                    break;
                }
                probe++;
            }
        }
        // Growth doubles capacity (8 to 16, for example) and places the new entry at the first new
        // slot, which is the old length.
        if (slot >= this.variableIds.length) {
            slot = this.variableIds.length;
            int newCapacity = this.capacity * 2;
            this.capacity = newCapacity;
            this.full = false;
            this.tail = slot - 1;
            this.values = Arrays.copyOf(this.values, newCapacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.variableIds[slot] = var.id;
        this.values[slot] = value;
        // Example with ids 5, 2 and 7 added in turn: 5 takes slot 0; 2 takes slot 1 and becomes
        // head; 7 takes slot 2 after 5. The list then reads 2, 5, 7 through slots 1, 0, 2.
        if (previous != -1) {
            this.nextIndices[slot] = this.nextIndices[previous];
            this.nextIndices[previous] = slot;
        } else {
            this.nextIndices[slot] = this.head;
            this.head = slot;
        }
        var.usageCount++;
        var.attach(this.owner);
        this.size++;
        if (!this.full) {
            this.tail++;
        }
        if (this.tail >= this.variableIds.length) {
            this.full = true;
            this.tail = this.variableIds.length - 1;
        }
    }

    /**
     * Detaches the owner from each listed variable that still resolves from system.items, then
     * resets the list to empty; array contents and capacity stay as they are.
     */
    public final void clear() {
        int index = this.head;
        int count = 0;
        while (index != -1 && count < this.size) {
            Environment2 var = ((Environment2[]) this.system.items)[this.variableIds[index]];
            if (var != null) {
                var.detach(this.owner);
            }
            index = this.nextIndices[index];
            count++;
        }
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.size = 0;
    }

    /**
     * Linear search by id; a variable not in the row reads as 0.
     */
    public final float getVariableValue(Environment2 variable) {
        int index = this.head;
        int count = 0;
        while (index != -1 && count < this.size) {
            if (this.variableIds[index] == variable.id) {
                return this.values[index];
            }
            index = this.nextIndices[index];
            count++;
        }
        return 0.0f;
    }

    public final int size() {
        return this.size;
    }

    /**
     * position counts entries in id order, not array slots, and an out-of-range position gives
     * null. Each call walks from head, so looping over all positions costs quadratic time.
     */
    public final Environment2 getVariable(int position) {
        int index = this.head;
        int count = 0;
        while (index != -1 && count < this.size) {
            if (count == position) {
                return ((Environment2[]) this.system.items)[this.variableIds[index]];
            }
            index = this.nextIndices[index];
            count++;
        }
        return null;
    }

    /**
     * Positional like getVariable; an out-of-range position reads as 0.
     */
    public final float getValueAt(int position) {
        int index = this.head;
        int count = 0;
        while (index != -1 && count < this.size) {
            if (count == position) {
                return this.values[index];
            }
            index = this.nextIndices[index];
            count++;
        }
        return 0.0f;
    }

    /**
     * Writing 0 removes the variable instead of storing it, and detaches the owner as well.
     */
    public final void setVariableValue(Environment2 variable, float value) {
        if (value == 0.0f) {
            removeVariable(variable, true);
            return;
        }
        if (this.head == -1) {
            this.head = 0;
            this.values[0] = value;
            this.variableIds[0] = variable.id;
            this.nextIndices[0] = -1;
            variable.usageCount++;
            variable.attach(this.owner);
            this.size++;
            if (this.full) {
                return;
            }
            int next = this.tail + 1;
            this.tail = next;
            int[] ids = this.variableIds;
            if (next >= ids.length) {
                this.full = true;
                this.tail = ids.length - 1;
                return;
            }
            return;
        }
        int index = this.head;
        int count = 0;
        int previous = -1;
        while (index != -1 && count < this.size) {
            int id = this.variableIds[index];
            int targetId = variable.id;
            if (id == targetId) {
                // An existing entry is overwritten, with no threshold and no change to usageCount
                // or attachment.
                this.values[index] = value;
                return;
            }
            if (id < targetId) {
                previous = index;
            }
            index = this.nextIndices[index];
            count++;
        }
        int slot = this.tail + 1;
        if (this.full) {
            int[] ids = this.variableIds;
            if (ids[this.tail] != -1) {
                slot = ids.length;
            } else {
                slot = this.tail;
            }
        }
        if (slot >= this.variableIds.length && this.size < this.variableIds.length) {
            int probe = 0;
            while (true) {
                int[] ids = this.variableIds;
                if (probe >= ids.length) {
                    break;
                }
                if (ids[probe] == -1) {
                    slot = probe;
                    break;
                }
                probe++;
            }
        }
        if (slot >= this.variableIds.length) {
            slot = this.variableIds.length;
            int newCapacity = this.capacity * 2;
            this.capacity = newCapacity;
            this.full = false;
            this.tail = slot - 1;
            this.values = Arrays.copyOf(this.values, newCapacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.variableIds[slot] = variable.id;
        this.values[slot] = value;
        if (previous != -1) {
            this.nextIndices[slot] = this.nextIndices[previous];
            this.nextIndices[previous] = slot;
        } else {
            this.nextIndices[slot] = this.head;
            this.head = slot;
        }
        variable.usageCount++;
        variable.attach(this.owner);
        this.size++;
        if (!this.full) {
            this.tail++;
        }
        // Besides the tail check, a row whose size has reached the array length is also marked
        // full.
        if (this.size >= this.variableIds.length) {
            this.full = true;
        }
        if (this.tail >= this.variableIds.length) {
            this.full = true;
            this.tail = this.variableIds.length - 1;
        }
    }

    /**
     * Unlinks the entry and returns its coefficient, or returns 0 when the variable is absent or
     * the row is empty. The slot's id becomes -1, and when the row is full, tail points at that
     * slot so the next insert reuses it.
     */
    public final float removeVariable(Environment2 variable, boolean removeFromBoard) {
        int index = this.head;
        if (index == -1) {
            return 0.0f;
        }
        int previous = -1;
        int count = 0;
        while (index != -1 && count < this.size) {
            if (this.variableIds[index] == variable.id) {
                if (index == this.head) {
                    this.head = this.nextIndices[index];
                } else {
                    this.nextIndices[previous] = this.nextIndices[index];
                }
                if (removeFromBoard) {
                    variable.detach(this.owner);
                }
                variable.usageCount--;
                this.size--;
                this.variableIds[index] = -1;
                if (this.full) {
                    this.tail = index;
                }
                // values[index] is left in place, so reading it after the unlink still gives the
                // removed coefficient.
                return this.values[index];
            }
            int next = this.nextIndices[index];
            count++;
            previous = index;
            index = next;
        }
        return 0.0f;
    }

    @Override
    public final String toString() {
        // Appends each entry in id order as its value and its variable; an empty row yields the
        // empty starting string.
        String string = "";
        int index = this.head;
        int count = 0;
        while (index != -1 && count < this.size) {
            StringBuilder builder = StringUtils2.builder(StringUtils2.concat(string, " -> "));
            builder.append(this.values[index]);
            builder.append(" : ");
            String part = builder.toString();
            StringBuilder sb = StringUtils2.builder(part);
            sb.append(((Environment2[]) this.system.items)[this.variableIds[index]]);
            string = sb.toString();
            index = this.nextIndices[index];
            count++;
        }
        return string;
    }
}
