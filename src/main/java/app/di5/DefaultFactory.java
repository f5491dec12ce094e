/*
 * Provider for objects built without injected dependencies; the id selects one of twenty-one
 * branches, and each get() returns a new instance with nothing cached. Ids 0 to 19 have their own
 * cases; 20 and above, and any negative id, fall to the default branch.
 */
package app.di5;

import app.di6.DepthPageTransformer;
import javax.inject.Provider;

import com.yandex.passport.internal.core.accounts.p_2;
import com.yandex.passport.internal.provider.communication.t_2;
import com.yandex.passport.internal.ui.bouncer.model.middleware.V_2;
import com.yandex.passport.sloth.command.performers.B_2;
import com.yandex.passport.sloth.url.y_2;

public final class DefaultFactory implements Provider {
    /**
     * Fixed at construction; StoriesDefaults uses 0, which yields an empty SlidesContainer.
     */
    public final int id;

    public DefaultFactory(int id) {
        this.id = id;
    }

    // The id picks which object is created.
    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new SlidesContainer();
            case 1:
                return new DepthPageTransformer();
            case 2:
                return new com.yandex.passport.common.coroutine.b_2();
            case 3:
                return new com.yandex.passport.internal.common.b_2();
            case 4:
                return new p_2();
            case 5:
                return new com.yandex.passport.internal.flags.d_2();
            case 6:
                return new com.yandex.passport.internal.network.mappers.b_2();
            case 7:
                return new com.yandex.passport.internal.network.mappers.d_2();
            case 8: {
                // Field a is set to the shared immutable list from Collections.emptyList, so
                // adding to it through this reference throws UnsupportedOperationException.
                com.yandex.passport.internal.provider.communication.p_2 communication = new com.yandex.passport.internal.provider.communication.p_2();
                communication.a = java.util.Collections.emptyList();
                return communication;
            }
            case 9:
                return new t_2();
            case 10:
                return new com.yandex.passport.internal.sloth.performers.usermenu.i();
            case 11:
                return new com.yandex.passport.internal.sloth.performers.webcard.j_2();
            case 12:
                return new com.yandex.passport.internal.ui.bouncer.model.middleware.f_2();
            case 13:
                return new com.yandex.passport.internal.ui.bouncer.model.middleware.o_2();
            case 14:
                return new V_2();
            case 15: {
                // A fresh e_2 is made per call and passed into the f_2 constructor, so instances
                // returned by separate calls never share it.
                com.yandex.passport.internal.ui.e_2 uiHelper = new com.yandex.passport.internal.ui.e_2();
                return new com.yandex.passport.internal.ui.sloth.f_2(uiHelper);
            }
            case 16:
                return new com.yandex.passport.internal.ui.sloth.menu.o_2();
            case 17:
                return new com.yandex.passport.internal.ui.sloth.menu.host.c_2();
            case 18:
                return new com.yandex.passport.internal.util.k_2();
            case 19:
                return new B_2();
            // Catch-all for ids outside 0 to 19, so an unexpected id still returns a y_2 rather
            // than failing.
            default:
                return new y_2();
        }
    }
}
