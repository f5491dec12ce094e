package conditions;

/** A yes/no question asked when it matters (De.ConnectivityCheck: a resource flag, or a network check). */
public interface BooleanCondition {
    boolean isMet();
}
