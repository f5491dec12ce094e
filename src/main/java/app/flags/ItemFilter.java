/*
 * Filters one kind of flag list against a search query and serves as the three-argument combiner
 * that the view model passes to FlowKt.combine. The view model keeps one instance per kind, built
 * with a null continuation. Each invoke copies that instance into a fresh one that carries the
 * query and the list, then runs invokeSuspend at once. The variant, fixed at construction, picks
 * the settings wrapper type that the flows' values are cast to. The result is always a new list of
 * the matching StateFlow items, in their incoming order.
 */
package app.flags;

import kotlin.collections.CollectionsKt;
import app.function.ThreeArgFunction;
import app.settings2.BooleanSetting2;
import app.settings2.FloatSetting2;
import app.settings2.IntSetting2;
import app.settings2.LongSetting2;
import app.settings2.StringSetting2;


import com.yandex.passport.internal.util.r_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import text.SpanCopier;

import util.view.IndexedList;

import java.util.ArrayList;

public final class ItemFilter extends SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Per-call input, set by invoke on the fresh copy; a null or blank query means no filtering.
     */
    public String query;
    /**
     * Per-call list of StateFlow items, each holding a settings wrapper of the variant's type.
     */
    public IndexedList items;
    /**
     * 0 is Boolean, 1 Float, 2 Int and 3 Long; both switch statements treat any other value as
     * String.
     */
    public final int variant;

    /**
     * Every construction shown passes 3 as the arity, matching the query, list and continuation
     * arguments.
     */
    public ItemFilter(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object queryArg, Object itemsArg, Object continuationArg) {
        int kind = this.variant;
        String query = (String) queryArg;
        IndexedList indexedList = (IndexedList) itemsArg;
        Continuation continuation = (Continuation) continuationArg;
        // A new instance per call leaves this instance's query and items fields unwritten, so the
        // combiner can be invoked repeatedly without one emission's inputs carrying into another.
        // Any variant above 3 becomes 4.
        switch (kind) {
            case 0: {
                ItemFilter itemFilter = new ItemFilter(3, continuation, 0);
                itemFilter.query = query;
                itemFilter.items = indexedList;
                return itemFilter.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                ItemFilter itemFilter = new ItemFilter(3, continuation, 1);
                itemFilter.query = query;
                itemFilter.items = indexedList;
                return itemFilter.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                ItemFilter itemFilter = new ItemFilter(3, continuation, 2);
                itemFilter.query = query;
                itemFilter.items = indexedList;
                return itemFilter.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                ItemFilter itemFilter = new ItemFilter(3, continuation, 3);
                itemFilter.query = query;
                itemFilter.items = indexedList;
                return itemFilter.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ItemFilter itemFilter = new ItemFilter(3, continuation, 4);
                itemFilter.query = query;
                itemFilter.items = indexedList;
                return itemFilter.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    // Keeps the items whose name or description contains the trimmed query, ignoring case.
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                r_2.W(result);
                String query = this.query;
                IndexedList indexedList = this.items;
                Iterable matches = indexedList;
                // A null or blank query keeps the whole list, and toList below still returns it as
                // a new list rather than the IndexedList itself.
                if (query != null && !SpanCopier.isBlank(query)) {
                    // Trimming lets a query of "  dark " match an item whose name is "DarkMode" or
                    // whose summary mentions "Dark", because contains is called with true as its
                    // last argument.
                    String trimmed = SpanCopier.trim(query).toString();
                    ArrayList filtered = new ArrayList();
                    for (Object item : indexedList) {
                        StateFlow flow = (StateFlow) item;
                        // The current value is read separately for each field, and the summary is
                        // checked only when the name does not match.
                        if (SpanCopier.contains(((BooleanSetting2) flow.getValue()).source.name, trimmed, true) || SpanCopier.contains(((BooleanSetting2) flow.getValue()).source.summary, trimmed, true)) {
                            filtered.add(item);
                        }
                    }
                    matches = filtered;
                }
                // Items keep the order of the incoming list, which the view model has already
                // sorted by name.
                return CollectionsKt.toList(matches);
            }
            // Same filter as case 0, with values cast to FloatSetting2.
            case 1: {
                r_2.W(result);
                String query = this.query;
                IndexedList indexedList = this.items;
                Iterable matches = indexedList;
                if (query != null && !SpanCopier.isBlank(query)) {
                    String trimmed = SpanCopier.trim(query).toString();
                    ArrayList filtered = new ArrayList();
                    for (Object item : indexedList) {
                        StateFlow flow = (StateFlow) item;
                        if (SpanCopier.contains(((FloatSetting2) flow.getValue()).source.name, trimmed, true) || SpanCopier.contains(((FloatSetting2) flow.getValue()).source.summary, trimmed, true)) {
                            filtered.add(item);
                        }
                    }
                    matches = filtered;
                }
                return CollectionsKt.toList(matches);
            }
            // Same filter as case 0, with values cast to IntSetting2.
            case 2: {
                r_2.W(result);
                String query = this.query;
                IndexedList indexedList = this.items;
                Iterable matches = indexedList;
                if (query != null && !SpanCopier.isBlank(query)) {
                    String trimmed = SpanCopier.trim(query).toString();
                    ArrayList filtered = new ArrayList();
                    for (Object item : indexedList) {
                        StateFlow flow = (StateFlow) item;
                        if (SpanCopier.contains(((IntSetting2) flow.getValue()).source.name, trimmed, true) || SpanCopier.contains(((IntSetting2) flow.getValue()).source.summary, trimmed, true)) {
                            filtered.add(item);
                        }
                    }
                    matches = filtered;
                }
                return CollectionsKt.toList(matches);
            }
            // Same filter as case 0, with values cast to LongSetting2.
            case 3: {
                r_2.W(result);
                String query = this.query;
                IndexedList indexedList = this.items;
                Iterable matches = indexedList;
                if (query != null && !SpanCopier.isBlank(query)) {
                    String trimmed = SpanCopier.trim(query).toString();
                    ArrayList filtered = new ArrayList();
                    for (Object item : indexedList) {
                        StateFlow flow = (StateFlow) item;
                        if (SpanCopier.contains(((LongSetting2) flow.getValue()).source.name, trimmed, true) || SpanCopier.contains(((LongSetting2) flow.getValue()).source.summary, trimmed, true)) {
                            filtered.add(item);
                        }
                    }
                    matches = filtered;
                }
                return CollectionsKt.toList(matches);
            }
            // Variant 4 and any other value use the same filter with values cast to
            // StringSetting2.
            default: {
                r_2.W(result);
                String query = this.query;
                IndexedList indexedList = this.items;
                Iterable matches = indexedList;
                if (query != null && !SpanCopier.isBlank(query)) {
                    String trimmed = SpanCopier.trim(query).toString();
                    ArrayList filtered = new ArrayList();
                    for (Object item : indexedList) {
                        StateFlow flow = (StateFlow) item;
                        if (SpanCopier.contains(((StringSetting2) flow.getValue()).source.name, trimmed, true) || SpanCopier.contains(((StringSetting2) flow.getValue()).source.summary, trimmed, true)) {
                            filtered.add(item);
                        }
                    }
                    matches = filtered;
                }
                return CollectionsKt.toList(matches);
            }
        }
    }
}
