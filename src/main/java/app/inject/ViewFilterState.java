/*
 * Gathers trigger data for in-app messages. applyActions asks ScreenVisibility whether a message
 * may still be shown, then records its event ids and urls into sets kept on this object across
 * calls. Here the sets only grow, and sawSkipEvent stays true once set.
 */
package app.inject;

import app.inapp.message.EventTriggerWrapper;
import app.inapp.message.MessageContent;
import app.inapp.message.StartTriggerWrapper;
import app.inapp.message.TriggerWrapper;
import app.inapp.message.UrlTriggerWrapper;
import app.stories.ScreenVisibility;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.util2.AndroidUtils;

public final class ViewFilterState {

    public final ScreenVisibility helper;

    public boolean sawSkipEvent;
    /**
     * These sets start null, and applyActions swaps in whatever AndroidUtils.addOrCreateSet
     * returns. Nothing in this class writes visibleIds or pendingIds.
     */
    public Set allowedIds;
    public Set blockedIds;
    public Set visibleIds;
    public Set pendingIds;
    /** Who hears the id sets after each screens update (StorySyncCoroutine runs the filter only when there is one). */
    public List<app.stories.ScreenIdsListener> listeners;

    public ViewFilterState(ScreenVisibility helper) {
        this.helper = helper;
    }

    // Collects trigger values only for messages that may still be shown
    public final void applyActions(MessageContent content, List<TriggerWrapper> actions) {
        boolean shouldShow = ScreenVisibility.shouldShow(content);
        if (shouldShow && !this.helper.hasExceededShowLimit(content)) {
            for(Iterator iterator = actions.iterator(); iterator.hasNext(); ) {
                TriggerWrapper action = (TriggerWrapper) iterator.next();
                Set set;
                if (action instanceof StartTriggerWrapper) {
                    // A start trigger is skipped only when all three hold: no earlier one has
                    // passed, the message keeps the interval rule, and the startup interval has
                    // not elapsed. Once one passes, sawSkipEvent lets later start triggers through
                    // as well.
                    if (!sawSkipEvent && !content.isIgnoreIntervalBetweenShowing() && !this.helper.isStartupIntervalPassed()) {
                        continue;
                    }

                    sawSkipEvent = true;
                } else if (action instanceof EventTriggerWrapper) {
                    // A null return leaves the current set in place.
                    set = AndroidUtils.addOrCreateSet(allowedIds, ((EventTriggerWrapper)action).getEventTrigger().eventId);
                    if (set != null) {
                        allowedIds = set;
                    }
                } else if (action instanceof UrlTriggerWrapper) {
                    // Url triggers fill blockedIds the same way; wrapper types other than these
                    // three are ignored.
                    set = AndroidUtils.addOrCreateSet(blockedIds, ((UrlTriggerWrapper)action).getUrlTrigger().url);
                    if (set != null) {
                        blockedIds = set;
                    }
                }
            }
        }

    }

}
