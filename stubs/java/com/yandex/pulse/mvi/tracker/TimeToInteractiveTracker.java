// Stand-in: the maker's performance metrics SDK's TimeToInteractiveTracker, not in the served artifacts; tracks and sends nothing.
package com.yandex.pulse.mvi.tracker;

public class TimeToInteractiveTracker {
}
