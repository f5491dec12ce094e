/*
 * Base for context elements that pass null to the parent constructor, plus a shared sentinel built
 * with argument 14.
 */
package coroutines2;

import coroutines.AbstractElement;

import com.yandex.passport.data.network.token.ExternalActionIntents;

public abstract class ContextBase extends AbstractElement {

    protected ContextBase() {
        super(null);
    }

    public static final ExternalActionIntents sentinel = new ExternalActionIntents(14);
}
