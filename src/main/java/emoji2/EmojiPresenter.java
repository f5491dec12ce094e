/*
 * Drives the emoji or kaomoji keyboard panel: the first show inflates the EmojiView, a show builds
 * rows from the EmojiIndex and submits them to the view's adapter, and picks turn into haptic
 * feedback, a popup message and analytics through the RecognizerOverlay in its emoji role. Three
 * flag jobs, two started in the constructor and one on first inflation, write flag values into
 * this presenter or its view, and one of them rebinds the rows. Whether the view's root is visible
 * decides whether show and close do any work.
 */
package emoji2;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.ListAdapter;

import app.emoji.ui.CategoryItem;
import app.emoji.ui.EmojiViewHost;
import app.emoji.ui.NamedKey;
import app.emoji.ui.OffsetItem;
import app.emoji.ui.TaggedKey;

import app.inapp.message.MultiModeHandler;

import app.keyboard.compose.DefaultProvider;

import app.keyboard.haptics.HapticFeedbackController;

import app.keyboard2.OwnerHolder;
import app.keyboard2.OwnerRef;
import app.keyboard2.ServicesReadyCoroutine;

import app.metrics.EventReporter;

import app.jallezo.SwitchTask;

import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;

import app.suggest.TypefaceCreator;

import app.ui.view2.InflatingStub;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import inject.ValueSupplier;

import app.holder.ObjectWrapper;

import kotlin.Lazy;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;


import kotlin.coroutines.EmptyCoroutineContext;

import emoji.EmojiCategories;
import emoji.provider.EmojiIndex;

import math.ArrayUtils;

import ru.yandex.androidkeyboard.emoji.view.EmojiView;

import androidx.collection.SparseArrayCompat;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EmojiPresenter extends TypefaceCreator implements EmojiPickerView {
    /**
     * Null until the first show inflates it, then kept; callbacks before that pass a null
     * container to haptic feedback.
     */
    public EmojiView view;
    /**
     * Recomputed on each show before the rows are bound; bindItems reads it to prepend an
     * OffsetItem and drop category 0's header.
     */
    public boolean hasAiPromo;
    /**
     * Written by ShowEmojiContinuation from the emojiBiggerSize flag and handed to each TaggedKey
     * at bind time, so a change shows only after a rebind.
     */
    public boolean kaomojiFlag;
    /**
     * Written by HideEmojiContinuation from the emojiHideCategoriesInScroll flag.
     */
    public boolean emojiFlag;
    public final RecognizerOverlay host;
    public final EmojiIndex logger;
    public final InflatingStub categories;
    public final ValueSupplier store;
    public final HapticFeedbackController keyboardIcon;
    /**
     * Fixed at construction: true gives no tabs and a flat list of category 9 rows as NamedKey
     * items.
     */
    public final boolean kaomojiMode;
    public final OwnerRef settings;
    public final Lifecycle lifecycle;
    public final SettingsStore scope;
    public int selectedIndex;
    /**
     * Lazy AdapterDependencies from LazyFactory kind 0; building it also forces iconsHolder.
     */
    public final Object items;
    /**
     * Lazy sparse array mapping each category to its (first row, last row) pair, filled by
     * bindItems.
     */
    public final Object colorsHolder;
    /**
     * Lazy AdapterHolder taken from store on first read, shared with items and reset on close.
     */
    public final Object iconsHolder;

    public EmojiPresenter(RecognizerOverlay host, EmojiIndex logger, InflatingStub categories, ValueSupplier store, HapticFeedbackController keyboardIcon, boolean kaomojiMode, OwnerRef ownerRef, Lifecycle lifecycle, SettingsStore scope) {
        super(4);
        this.host = host;
        this.logger = logger;
        this.categories = categories;
        this.store = store;
        this.keyboardIcon = keyboardIcon;
        this.kaomojiMode = kaomojiMode;
        this.settings = ownerRef;
        this.lifecycle = lifecycle;
        this.scope = scope;
        this.selectedIndex = -1;
        // LazyThreadSafetyMode.NONE does no locking, so these holders must be read from a single
        // thread.
        this.items = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyFactory(this, 0));
        this.colorsHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DefaultProvider(6));
        this.iconsHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyFactory(this, 1));
        logger.setHandler(new MultiModeHandler(12));
        // Both jobs are tied to scope and lifecycle; the first rebinds rows when its value
        // arrives, the second resets constraints when its value is false.
        flagjobs.FlagJobs.launchWhenEnabled(scope, lifecycle, FeatureFlags.emojiBiggerSize, new ShowEmojiContinuation(this, null));
        flagjobs.FlagJobs.launchWhenEnabled(scope, lifecycle, FeatureFlags.emojiHideCategoriesInScroll, new HideEmojiContinuation(this, null));
    }

    @Override // emoji2.EmojiPickerListener
    public final void onEmojiPicked(int category, String emoji, boolean longTap) {
        // Null or empty picks return before feedback, popup or analytics.
        if (emoji == null || emoji.length() == 0) {
            return;
        }
        EmojiViewHost emojiViewHost = this.view;
        View container = emojiViewHost != null ? emojiViewHost.getView() : null;
        this.keyboardIcon.performFeedback(container);
        RecognizerOverlay r3 = this.host;
        // Picks from category 9 skip setLanguage on the index; all others pass the emoji to it.
        if (category != 9) {
            ((EmojiIndex) r3.host).setLanguage(emoji);
        }
        ObjectWrapper service = ((OwnerHolder) r3.root).owner.keyboardService.popup;
        // The popup is optional; without it the pick is still logged.
        if (service != null) {
            boolean z = true;
            boolean z2 = true;
            service.showMessage(emoji, false, z, z2);
        }
        // Example: picking x from category 1 with a long tap in emoji mode reports under "emoji"
        // the map {emoji_service: {pick: x, pick_category: name of 1, longtap: true}}; linkedMapOf
        // keeps this key order.
        Pair[] pairArray = new Pair[2];
        pairArray[0] = new Pair("pick", emoji);
        String categoryName = EmojiCategories.categoryName(category);
        pairArray[1] = new Pair("pick_category", categoryName);
        LinkedHashMap analyticsConfig = MapsKt.linkedMapOf(pairArray);
        // Kaomoji mode leaves longtap out of the map.
        if (!r3.kaomoji) {
            analyticsConfig.put("longtap", Boolean.valueOf(longTap));
        }
        r3.logEvent(analyticsConfig);
    }

    @Override // emoji2.EmojiPickerListener
    public final void onFeedbackRequested() {
        EmojiViewHost emojiViewHost = this.view;
        View container = emojiViewHost != null ? emojiViewHost.getView() : null;
        this.keyboardIcon.performFeedback(container);
    }

    public final void show() {
        EmojiView emojiView = this.view;
        if (emojiView != null) {
            View rootView = emojiView.getView();
            // View.VISIBLE is 0: an already visible panel is neither rebound nor logged again.
            if (rootView != null && rootView.getVisibility() == 0) {
                return;
            }
        }
        // First show only: inflate, attach this presenter and the tabs, and start the icon flag
        // job, so each view gets one such job.
        if (emojiView == null) {
            emojiView = (EmojiView) this.categories.inflate2();
            this.view = emojiView;
            emojiView.setPresenter(this);
            emojiView.setTabs(getTabs());
            KeyboardIconContinuation continuation = new KeyboardIconContinuation(emojiView, null);
            flagjobs.FlagJobs.launchWhenEnabled(this.scope, this.lifecycle, FeatureFlags.replaceEmojiKeyboardIcon, continuation);
        }
        OwnerRef ownerRef = this.settings;
        boolean z = false;
        if (ownerRef != null) {
            ServicesReadyCoroutine state = new ServicesReadyCoroutine(ownerRef.owner, null);
            // runBlocking holds the calling thread until ServicesReadyCoroutine returns; with no
            // OwnerRef the promo stays off.
            z = ((Boolean) coroutines2.CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, state)).booleanValue();
        }
        this.hasAiPromo = z;
        emojiView.getView().setVisibility(0);
        // Must follow the hasAiPromo assignment, since bindItems reads it.
        bindItems(emojiView);
        boolean promo = this.hasAiPromo;
        RecognizerOverlay overlay = this.host;
        // The promo event bypasses logEvent: it reports under the overlay's panel name with
        // {ai_fendeto_promo: show}, while logEvent below sends {emoji_service: open} or
        // {kaomoji_service: open}.
        if (promo) {
            overlay.getClass();
            Map m = Collections.singletonMap("ai_fendeto_promo", "show");
            EventReporter reporter = (EventReporter) overlay.contentView;
            String eventCode = (String) overlay.container;
            reporter.reportEventMap(eventCode, m);
        }
        overlay.logEvent("open");
        emojiView.resetConstraints(false);
    }

    public final void close() {
        EmojiViewHost emojiViewHost = this.view;
        if (emojiViewHost != null) {
            View rootView = emojiViewHost.getView();
            // Work happens only while the root is VISIBLE; a hidden or never-inflated panel is
            // left as is.
            if (rootView != null && rootView.getVisibility() == 0) {
                // Closes the view, resets the shared AdapterHolder (reading the lazy holder
                // creates it through store if nothing did yet), then hides the root.
                EmojiView emojiView = this.view;
                if (emojiView != null) {
                    emojiView.close();
                }
                ((AdapterHolder) ((Lazy) this.iconsHolder).getValue()).reset();
                EmojiViewHost emojiViewHost2 = this.view;
                if (emojiViewHost2 != null) {
                    View rootView2 = emojiViewHost2.getView();
                    if (rootView2 != null) {
                        // View.GONE is 8, so the hidden panel takes no layout space.
                        rootView2.setVisibility(8);
                    }
                }
            }
        }
    }

    @Override // ri.Destroyable2
    public final void destroy() {
        EmojiView emojiView = this.view;
        if (emojiView != null) {
            emojiView.destroy();
        }
        this.logger.destroy();
        // data is inherited from TypefaceCreator and cast to ArrayList before clearing.
        Object obj = this.data;
        ((ArrayList) obj).clear();
    }

    public final List getTabs() {
        // Kaomoji mode has no tabs; otherwise categories 0 through 8 each get one tab in order,
        // and category 9 none.
        return this.kaomojiMode ? CollectionsKt.emptyList() : CollectionsKt.listOf(new CardPayload[]{
                new CardPayload(0, 2131230922),
                new CardPayload(1, 2131230919),
                new CardPayload(2, 2131230916),
                new CardPayload(3, 2131230921),
                new CardPayload(4, 2131230918),
                new CardPayload(5, 2131230915),
                new CardPayload(6, 2131230917),
                new CardPayload(7, 2131230924),
                new CardPayload(8, 2131230920)});
    }

    public final void bindItems(EmojiViewHost view) {
        List items;
        // Kaomoji mode lists only category 9, each string as a NamedKey in the view's kaomoji
        // color, with no headers or ranges.
        if (this.kaomojiMode) {
            int keyColor = view.getKaomojiColor();
            List content = this.logger.getEmojis(9);
            Iterable iterable = (Iterable) content;
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                String text = (String) item;
                mapped.add(new NamedKey(text, keyColor));
            }
            items = mapped;
        } else {
            List builder = CollectionsKt.createListBuilder();
            boolean hasAi = this.hasAiPromo;
            int categoryColor = view.getCategoryColor();
            boolean greenOnBlack = this.kaomojiFlag;
            int currentStartIndex = -1;
            if (hasAi) {
                // The promo row takes row 0 in place of category 0's header, so each category
                // still has one leading row and the ranges below stay the same.
                builder.add(new OffsetItem(this.selectedIndex));
            }
            int categoryCount = this.logger.getCategoryCount();
            // Each category except 9 adds a header when it has a name, then its emojis as
            // TaggedKey rows.
            for (int category = 0; category < categoryCount; category++) {
                // The recents category (9) gets no entries here
                if (category != 9) {
                    Integer categoryNameRes = null;
                    switch (category) {
                        case 0:
                            if (hasAi) {
                                break;
                            }
                            categoryNameRes = 2132017389;
                            break;
                        case 1:
                            categoryNameRes = 2132017388;
                            break;
                        case 2:
                            categoryNameRes = 2132017383;
                            break;
                        case 3:
                            categoryNameRes = 2132017385;
                            break;
                        case 4:
                            categoryNameRes = 2132017391;
                            break;
                        case 5:
                            categoryNameRes = 2132017382;
                            break;
                        case 6:
                            categoryNameRes = 2132017387;
                            break;
                        case 7:
                            categoryNameRes = 2132017390;
                            break;
                        case 8:
                            categoryNameRes = 2132017384;
                            break;
                        case 9:
                            categoryNameRes = 2132017386;
                            break;
                        default:
                            break;
                    }
                    if (categoryNameRes != null) {
                        builder.add(new CategoryItem(category, categoryNameRes.intValue(), categoryColor));
                    }
                    List buffer = this.logger.getEmojis(category);
                    Iterable iterable2 = (Iterable) buffer;
                    ArrayList mapped2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    Iterator iterator2 = iterable2.iterator();
                    while (iterator2.hasNext()) {
                        Object item2 = iterator2.next();
                        String text2 = (String) item2;
                        mapped2.add(new TaggedKey(text2, category, greenOnBlack));
                    }
                    builder.addAll((List) mapped2);
                    // Counts one leading row plus the emojis. Example: 3 emojis in category 0 take
                    // the counter from -1 to 3 and the start to 0, storing (0, 3); 2 emojis in
                    // category 1 then give (4, 6), its header row and last emoji row.
                    currentStartIndex += buffer.size() + 1;
                    int startIndex = currentStartIndex - buffer.size();
                    SparseArrayCompat value = (SparseArrayCompat) ((Lazy) this.colorsHolder).getValue();
                    Integer indices = startIndex;
                    Integer num = currentStartIndex;
                    value.put(category, new Pair(indices, num));
                }
            }
            items = CollectionsKt.build(builder);
        }
        EmojiView boundView = (EmojiView) view;
        ListAdapter folder = boundView.adapter;
        // With no adapter the rows are built and ranges stored but nothing is submitted; the
        // SwitchTask runs as ListAdapter's commit callback once the new list is in place.
        if (folder != null) {
            SwitchTask switchTask = new SwitchTask(5, items, boundView);
            folder.submitList(items, switchTask);
        }
    }
}
