/*
 * Pairs a mutation priority with a coroutine Job; the constructor sets both final fields.
 */
package app.swipe;

import kotlinx.coroutines.Job;

import androidx.compose.foundation.MutatePriority;

public final class SpecPair {
    public final Job config;
    public final MutatePriority state;

    public SpecPair(MutatePriority state, Job config) {
        this.state = state;
        this.config = config;
    }
}
