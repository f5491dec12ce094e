/*
 * Five shared m_2 constants, each built once when the class loads from its own name string and the
 * same second argument, 1.
 */
package app.http;

import com.yandex.passport.internal.methods.m_2;

public abstract class AuthStates {

    public static final m_2 stateReg = new m_2("STATE_REG", 1);
    public static final m_2 stateCompleted = new m_2("STATE_COMPLETED", 1);
    public static final m_2 stateCancelled = new m_2("STATE_CANCELLED", 1);
    public static final m_2 noResult = new m_2("NO_RESULT", 1);
    public static final m_2 paramClause0 = new m_2("PARAM_CLAUSE_0", 1);
}
