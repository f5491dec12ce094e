/*
 * Tells whether a lowercased character code is one of three fixed letters, a set separate from
 * FirstCharGroup.
 */
package app.keyboard.state;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class SecondCharGroup {
    public static final List letters = CollectionsKt.listOf(new Character[]{'ю', 'э', 'ж'});

    public static boolean isInSecondGroup(int charCode) {
        Character ch = Character.toLowerCase((char) charCode);
        return letters.contains(ch);
    }
}
