/*
 * Shared base for many kinds of screen helpers, where kind and the untyped state field decide what
 * each method treats state as: an item list, a lazy root view, a bounded event queue, a label
 * builder, a cached view, a coroutine context, or an event reporter. Calling a method on an
 * instance whose state holds another type ends in ClassCastException, so each kind uses only its
 * own methods. Hook methods here throw UnsupportedOperationException and are overridden by the
 * subclass that needs them; the concrete methods call them, as buildTree does with bindNode and
 * createNode.
 */
package app.screen;

import kotlin.collections.CollectionsKt;
import app.ui.TaggedLambda;

import core.ConfigLazy;
import kotlin.Pair;

import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;



import app.markdown.DuplicateTaskCompletionException;

import kotlin.ranges.IntRange;

import model.MarkerStack;

import text.layout2.Boundary;
import text.layout2.Span;

import sections.Section;

import markdown.StyledRange;

import coroutines2.CoroutineLauncher;
import kotlin.coroutines.CoroutineContext;

import env.Environment2;

import app.views.HasRootView;

import content.Item;

import events.EventData;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;

import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.report.ReportParam2;
import com.yandex.passport.internal.report.ReportException;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class BaseScreenDelegate implements HasRootView, Environment2 {
    /**
     * Chooses both the state set up by the one-argument constructor and what toString prints.
     */
    public final int kind;
    /**
     * Untyped; its real type is fixed by kind or by the subclass and is cast in each method that
     * reads it.
     */
    public Object state;

    public BaseScreenDelegate(int kind, Object state){
        this.kind = kind;
        this.state = state;
    }

    public BaseScreenDelegate(int kind) {
        this.kind = kind;
        // Only kinds 1 and 10 get special state; every other kind starts with an empty
        // StringBuilder, the type appendLabeled expects.
        switch(kind){
            case 1:{
                // The lazy value is what getRoot later returns as the root view.
                ConfigLazy viewConfigLazy = new ConfigLazy(new TaggedLambda(7, this));
                state = viewConfigLazy;
                break;
            }
            case 10:{
                // The initial capacity of 20 matches the cap that enqueueEvent enforces.
                ArrayDeque<EventData> eventData = new ArrayDeque<>(20);
                state = eventData;
                break;
            }
            default:{
                state = new StringBuilder();
            }
        }
    }

    public BaseScreenDelegate(int callbackCount, boolean proceed) {
        // State stays null here, which getView treats as a view not yet created.
        kind = callbackCount;
    }

    @Override
    public List getItems() {
        return (List) state;
    }

    @Override
    public boolean hasNoContent() {
        List items = (List) state;
        // True for an empty list or one whose only item is hidden: [hidden] gives true, [hidden,
        // shown] gives false.
        return items.isEmpty() ||
                items.size() == 1 && ((Item) items.get(0)).isHidden();
    }

    public Section buildTree(ArrayList list) {
        // Turns nested styled ranges into a tree. Each range adds a start boundary, plus an end
        // boundary when it spans more than one position, and the sorted boundaries are then walked
        // with a stack of open ranges and their child lists.
        List<Boundary> markers = new ArrayList<>();
        int rangeCount = list.size();
        for (int index = 0; index < rangeCount; index++) {
            StyledRange styledRange = (StyledRange) list.get(index);
            IntRange bounds = styledRange.range;
            int start = bounds.getFirst();
            markers.add(new Boundary(start, index, styledRange));
            int end = bounds.getLast();
            if (end != start) {
                markers.add(new Boundary(end, index, styledRange));
            }
        }

        // The walk below needs enclosing ranges' boundaries to sort around their contents; any
        // other order makes the region checks throw.
        java.util.Collections.sort(markers);
        MarkerStack markerStack = new MarkerStack();
        // An empty input has no root and fails at once.
        if (markers.isEmpty()) {
            throw new DuplicateTaskCompletionException("nonsense", 0);
        } else {
            // The first and last boundaries must belong to the same range, so that one root spans
            // everything.
            if (!((Boundary)CollectionsKt.first(markers)).region.equals(((Boundary)CollectionsKt.last(markers)).region)) {
                throw new DuplicateTaskCompletionException("more than one root?\nfirst: " + ((Boundary)CollectionsKt.first(markers)).region + "\nlast: " + ((Boundary)CollectionsKt.last(markers)).region, 0);
            } else {
                int markerCount = markers.size();

                for (int index = 0; index < markerCount; index++) {
                    Boundary marker = markers.get(index);
                    ArrayList stackItems = markerStack.items;
                    if (stackItems.isEmpty()) {
                        // bindNode gets the child list of the innermost open range, or null for
                        // the root.
                        bindNode(marker, null);
                    } else {
                        Pair top = (Pair)CollectionsKt.last(markerStack);
                        bindNode(marker, (List)top.getSecond());
                    }

                    if (marker.isOpen()) {
                        markerStack.add(new Pair(marker, new ArrayList<>()));
                    } else {
                        StyledRange region = marker.region;
                        IntRange bounds = region.range;
                        List children;
                        // A single-position range has only one boundary, so it closes without a
                        // pop and with no children.
                        if (bounds.getFirst() == bounds.getLast()) {
                            children = new ArrayList<>();
                        } else {

                            // Pops the innermost open range, which must be the one closing;
                            // otherwise the ranges overlap without nesting.
                            Pair stackItem = (Pair)CollectionsKt.last(markerStack);
                            markerStack.remove(stackItems.size() - 1);
                            if (!((Boundary)stackItem.getFirst()).region.equals(region)) {
                                throw new DuplicateTaskCompletionException("Intersecting parsed nodes detected: " + ((Boundary)stackItem.getFirst()).region + " vs " + region, 0);
                            }

                            children = (List)stackItem.getSecond();
                        }

                        // An empty stack after the pop means the root just closed, and that must
                        // be the last boundary. For example, ranges 0..10 and 2..5 sort to 0, 2,
                        // 5, 10. At 5 the inner range becomes a child of the root, and at 10 the
                        // root closes at index 3 of 4 and its token is returned.
                        boolean isRoot = stackItems.isEmpty();
                        Span node = createNode(marker, children, isRoot);
                        if (isRoot) {
                            if (index + 1 != markers.size()) {
                                throw new DuplicateTaskCompletionException("", 0);
                            }
                            return node.token;
                        }

                        ((List)((Pair)CollectionsKt.last(markerStack)).getSecond()).add(node);
                    }
                }

                // Reached only if the loop ends with the root still open.
                throw new AssertionError("markers stack should close some time thus would not be here!");
            }
        }
    }

    /** A member of one kind of subclass only (the tree builders, view delegates, schema or template holders); the merged class's other kinds never have it called. */
    public Span createNode(Boundary marker, List children, boolean isRoot) {
        throw new UnsupportedOperationException(getClass().getName());
    }

    /** A member of one kind of subclass only (the tree builders, view delegates, schema or template holders); the merged class's other kinds never have it called. */
    public void bindNode(Boundary marker, List children) {
        throw new UnsupportedOperationException(getClass().getName());
    }

    public Object execute(Continuation continuation, Object params) {
        // Runs a LoadSuspendLambda bound to this delegate and params inside the context held in
        // state, so for this use state must be a CoroutineContext.
        com.yandex.passport.common.domain.LoadSuspendLambda task = new com.yandex.passport.common.domain.LoadSuspendLambda(this, params, null);
        return CoroutineLauncher.withContext((CoroutineContext) state, task, continuation);
    }

    /** A member of one kind of subclass only (the tree builders, view delegates, schema or template holders); the merged class's other kinds never have it called. */
    public Object collectValue(Object params, com.yandex.passport.common.domain.LoadSuspendLambda task) {
        throw new UnsupportedOperationException(getClass().getName());
    }

    /** A member of one kind of subclass only (the tree builders, view delegates, schema or template holders); the merged class's other kinds never have it called. */
    public View createView() {
        throw new UnsupportedOperationException(getClass().getName());
    }

    /** A member of one kind of subclass only (the tree builders, view delegates, schema or template holders); the merged class's other kinds never have it called. */
    public HasRootView getSchema() {
        throw new UnsupportedOperationException(getClass().getName());
    }

    public void putCompatTemplate(Bundle extras){
        // Subclasses that call this must override getTemplateName, since the base version throws.
        extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getTemplateName());
    }

    /** A member of one kind of subclass only (the tree builders, view delegates, schema or template holders); the merged class's other kinds never have it called. */
    public String getTemplateName() {
        throw new UnsupportedOperationException(getClass().getName());
    }

    public View getView() {
        View view = (View) state;
        // Creates the view on first access and caches it in state, so later calls return the same
        // view.
        if (view == null) {
            view = createView();
            state = view;
        }
        return view;
    }

    public void appendLabeled(String name, String value){
        StringBuilder label = (StringBuilder) state;
        // Separates entries with a comma: adding ("a", "1") and then ("b", "2") gives "a (1), b
        // (2)".
        if (label.length() > 0) label.append(", ");
        label.append(name + " (" + value + ")");
    }

    /** A member of one kind of subclass only (the tree builders, view delegates, schema or template holders); the merged class's other kinds never have it called. */
    public void applyWindowInsets(NotificationBuilderWithBuilderAccessor builder) {
        throw new UnsupportedOperationException(getClass().getName());
    }

    @Override
    public View getRoot() {
        // Valid only for kind 1, whose constructor filled state with the lazy value.
        return (View) ((ConfigLazy) state).getValue();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder;
        switch (kind){
            // Kind 9 prints its list as "values=[1, 2]" for [1, 2] and an empty string when the
            // list is empty; other kinds use Object.toString.
            case 9:{
                stringBuilder = new StringBuilder();
                List values = (List) state;
                if (!values.isEmpty()){
                    stringBuilder.append("values");
                    stringBuilder.append("=");
                    stringBuilder.append(Arrays.toString(values.toArray()));
                }
                return stringBuilder.toString();
            }
            default:{
                return super.toString();
            }
        }
    }

    /**
     * A member of the account SDK's flag delegates only. Those are FeatureFlags.Switch here (each
     * reads its flag from the FlagRepository itself), so no kind of this class has it called.
     */
    public boolean readFlag() {
        throw new UnsupportedOperationException(getClass().getName());
    }

    public boolean isReportEnabled() {
        // Every log method checks this, either directly or through logReports, so a subclass
        // returning false drops all reports.
        return true;
    }

    public void enqueueEvent(EventData eventData) {
        ArrayDeque<EventData> deque = (ArrayDeque<EventData>) state;
        // Holds at most 20 events; while the queue is full, new events are dropped rather than
        // replacing old ones.
        if (deque.size() < 20) {
            deque.offer(eventData);
        }
    }

    public void logReport(com.yandex.passport.internal.report.ReportCategory category, Map data) {
        if (!isReportEnabled()) {
            return;
        }

        com.yandex.passport.internal.report.EventReporter eventReporter = (com.yandex.passport.internal.report.EventReporter) state;
        // A second gate: the reporter's own feature check must also pass, and the category is sent
        // by its string form.
        if (eventReporter.features.isEventReportingEnabled()) {
            String category1 = category.toString();
            eventReporter.reporter.send(category1, data);
        }
    }

    /**
     * Copies data into a list and wraps it in one ReportEvent for the category.
     */
    public void logReports(com.yandex.passport.internal.report.ReportCategory category, Iterable data) {
        if (!isReportEnabled()) {
            return;
        }
        ((com.yandex.passport.internal.report.EventReporter) state).report(new com.yandex.passport.internal.report.ReportEvent(category, CollectionsKt.toList(data)));
    }

    public void logReportsArray(com.yandex.passport.internal.report.ReportCategory category, ReportParam2... data) {
        // An empty argument list becomes the shared empty list; the enabled check happens inside
        // logReports.
        Iterable dataList = data.length == 0 ? EmptyList.INSTANCE : Arrays.asList(data);
        logReports(category, dataList);
    }

    public void logReportWithUid(com.yandex.passport.internal.report.ReportCategory category, Uid uid) {
        if (!isReportEnabled()) {
            return;
        }

        // The uid becomes the event's only parameter, wrapped in a ReportException.
        ReportException param = new ReportException(uid);
        ((com.yandex.passport.internal.report.EventReporter) state).report(new com.yandex.passport.internal.report.ReportEvent(category, CollectionsKt.listOf(param)));
    }

    public void logReportNoData(com.yandex.passport.internal.report.ReportCategory reportCategory) {
        if (!isReportEnabled()) {
            return;
        }

        // Reports the category with an empty parameter list.
        EmptyList emptyList = EmptyList.INSTANCE;
        ((com.yandex.passport.internal.report.EventReporter) state).report(new com.yandex.passport.internal.report.ReportEvent(reportCategory, emptyList));
    }
}
