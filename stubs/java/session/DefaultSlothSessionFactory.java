// Stand-in: the sign-in SDK's DefaultSlothSessionFactory, not in the tree; constructed by the DI component, answers no account / failure.
package session;

public class DefaultSlothSessionFactory extends com.yandex.passport.internal.ui.sloth.webcard.SlothSessionFactory {
    public DefaultSlothSessionFactory(Object a0, Object a1) {
    }
}
