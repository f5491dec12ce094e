package androidx.recyclerview.widget;

import app.language.LanguagesViewModel;

/**
 * An R8-merged callback class under its shrunk name: a kind and the object it acts on (b). Kinds
 * written here: 4, the language screen's install callback (c = the language was added), 22, the
 * search panel presenter's refresh action (it only holds the presenter).
 */
public class T_2 {
    public final int a;
    public Object b;

    public T_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    public T_2(int kind) {
        this(kind, null);
    }

    /** The job is done: kind 4 ends the language screen's installing state. */
    public void c() {
        switch (a) {
            case 4:
                ((LanguagesViewModel) b).installingState.setValue(Boolean.FALSE);
                break;
            default:
                break;
        }
    }
}
