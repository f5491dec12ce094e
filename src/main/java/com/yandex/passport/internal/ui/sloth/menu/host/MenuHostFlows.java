/*
 * Holds two FlowCollector instances built by s_2.a, one per instance, with differing arguments.
 */
package com.yandex.passport.internal.ui.sloth.menu.host;

import kotlinx.coroutines.flow.FlowCollector;
import ja.s_2;

public final class MenuHostFlows {
    public final FlowCollector events = s_2.a(1, 0, 0, 6);
    public final FlowCollector state = s_2.a(0, 0, 0, 7);
}
