/*
 * Filters and ranks a list against a search text as a three-argument suspend lambda, in two
 * variants chosen by m_tag: tag 0 works on KeyLabelSpec items and tag 1 on KeyDescriptor items.
 * invoke makes a fresh instance per call, stores the text and the list (converted to an
 * IndexedList) on it, and runs invokeSuspend at once, which returns an immutable list. With a
 * non-empty text, each item is scored through outer.tokenHolder.E, and items whose IntPair first
 * value is negative are dropped. The rest are sorted with ResultComparator and rebuilt with the
 * match position and query length. With no text, every item is rebuilt without match data, and tag
 * 1 then keeps only the first item per id.
 */
package app.language;

import app.function.ThreeArgFunction;
import app.keyboard.model.KeyDescriptor;
import app.keyboard.model.KeyLabelSpec;
import kotlin.Pair;
import kotlin.Unit;
import collections.ListUtils;
import app.collections.ListsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.collections.immutable.ExtensionsKt;
import text.SpanCopier;
import util.view.IndexedList;
import utils.IntPair;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class FilterSuspendLambda extends SuspendLambda implements ThreeArgFunction {
    /**
     * Per-call inputs that invoke writes onto the fresh instance before calling its invokeSuspend.
     */
    public String text;
    public IndexedList items;
    public final int m_tag;
    public final LanguagesViewModel outer;

    public FilterSuspendLambda(LanguagesViewModel outer, Continuation continuation, int tag) {
        super(3, continuation);
        this.m_tag = tag;
        this.outer = outer;
    }

    @Override
    public Object invoke(Object obj1, Object obj2, Object obj3) {
        switch(this.m_tag) {
        case 0:
            String query = (String)obj1;
            IndexedList indexed = immutables.CollectionUtils.toIndexedList((Iterable) obj2);
            Continuation cont = (Continuation)obj3;
            // A new lambda is made for each call so separate invocations do not share text or
            // items; the tag is carried over so the same branch runs.
            FilterSuspendLambda lam = new FilterSuspendLambda(this.outer,cont,0);
            lam.text = query;
            lam.items = indexed;
            return lam.invokeSuspend(Unit.INSTANCE);
        default:
            String filterText = (String)obj1;
            IndexedList indexed2 = immutables.CollectionUtils.toIndexedList((Iterable) obj2);
            Continuation cont2 = (Continuation)obj3;
            FilterSuspendLambda l = new FilterSuspendLambda(this.outer,cont2,1);
            l.text = filterText;
            l.items = indexed2;
            return l.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Iterable filtered;
        ArrayList arr;
        switch(this.m_tag) {
        case 0:
            com.yandex.passport.internal.util.r_2.W(obj);
            String text1 = text;
            filtered = items;
            // Null or empty text skips matching; a text of only spaces passes this check and is
            // then matched as the empty string after trimming.
            if ((text1 != null) && (text1.length() > 0)) {
                Object any;
                String str = SpanCopier.trim(text1).toString();
                Iterable items1 = (Iterable)filtered;
                int size = ListsKt.collectionSizeOrDefault(items1, 10);
                arr = new ArrayList(size);
                Iterator iter = items1.iterator() ;
                while (iter.hasNext()) {
                    Object next = iter.next();
                    KeyLabelSpec spec = (KeyLabelSpec) next;
                    // The spec's group, tag and name plus the trimmed query go to tokenHolder.E,
                    // and the resulting IntPair is kept alongside the spec for the filter and sort
                    // steps.
                    IntPair matchRes = this.outer.tokenHolder.E(spec.getGroup(), spec.getTag(), spec.getName(), str);
                    arr.add(new Pair(spec, matchRes));
                }
                Iterable arrc = (Iterable)arr;
                arr = new ArrayList();
                Iterator iter2 = arrc.iterator();
                while(iter2.hasNext()) {
                    any = iter2.next();
                    // A negative first value drops the item while 0 and above stay, so first
                    // values -1, 0 and 3 keep the last two.
                    if (((IntPair) ((Pair) any).getSecond()).first >= 0) {
                        arr.add(any);
                    }
                } // iter2

                // Mode 0 orders pairs whose first value is 0 ahead of the rest: for left 0 and
                // right 3 it compares false with true and returns a negative number.
                arrc = (Iterable) ListUtils.sortedWith(arr,new ResultComparator(0));
                arr = new ArrayList(ListsKt.collectionSizeOrDefault(arrc, 10));
                iter2 = arrc.iterator();
                while(iter2.hasNext()) {
                    any = iter2.next();
                    Pair pair = (Pair)any;
                    KeyLabelSpec label = (KeyLabelSpec)pair.getFirst();
                    IntPair matchRes = (IntPair) pair.getSecond();
                    // The rebuilt spec carries the IntPair's second value and the trimmed query
                    // length, so the query " ab " gives a length of 2.
                    KeyLabelSpec newLabel = new KeyLabelSpec(matchRes.second, str.length(), label.getName(), label.getGroup(), label.getTag());
                    arr.add(newLabel);
                }
            } else {
                Iterable items2 = (Iterable)filtered;
                int size = ListsKt.collectionSizeOrDefault(items2, 10);
                arr = new ArrayList(size);
                Iterator iter3 = items2.iterator();
                while(iter3.hasNext()) {
                    Object next = iter3.next();
                    KeyLabelSpec spec2 = (KeyLabelSpec)next;
                    // Without a query, the three-argument constructor is used, so no match
                    // position or length is carried.
                    KeyLabelSpec newLabel2 = new KeyLabelSpec(spec2.getName(), spec2.getGroup(), spec2.getTag());
                    arr.add(newLabel2);
                } // iter3
            }
            Iterable iterable = (Iterable)arr;
            return ExtensionsKt.toImmutableList(iterable);
        default:
            com.yandex.passport.internal.util.r_2.W(obj);
            String text2 = text;
            filtered = items;
            if (text2 != null && text2.length() > 0) {
                Object any;
                String str = SpanCopier.trim(text2).toString();
                Iterable items1 = (Iterable)filtered;
                int collectionSize = ListsKt.collectionSizeOrDefault(items1, 10);
                arr = new ArrayList(collectionSize);
                Iterator iter = items1.iterator() ;
                while (iter.hasNext()) {
                    Object next = iter.next();
                    KeyDescriptor key = (KeyDescriptor) next;
                    String description = key.getDescription();
                    // The description fills both of the first two slots, with the title as the
                    // third.
                    IntPair matchRes = this.outer.tokenHolder.E(description, description, key.getTitle(), str);
                    arr.add(new Pair(key, matchRes));
                }
                Iterable arrc = (Iterable)arr;
                arr = new ArrayList();
                Iterator iter2 = arrc.iterator();
                while(iter2.hasNext()) {
                    any = iter2.next();
                    if (((IntPair) ((Pair) any).getSecond()).first >= 0) {
                        arr.add(any);
                    }
                } // iter2

                // Mode 1 reverses mode 0: for left 0 and right 3 it compares true with false and
                // returns a positive number, so pairs with first value 0 sort after the others.
                arrc = (Iterable) ListUtils.sortedWith(arr,new ResultComparator(1));
                arr = new ArrayList(ListsKt.collectionSizeOrDefault(arrc, 10));
                iter2 = arrc.iterator();
                while(iter2.hasNext()) {
                    any = iter2.next();
                    Pair pair = (Pair)any;
                    KeyDescriptor first = (KeyDescriptor)pair.getFirst();
                    IntPair matchRes = (IntPair) pair.getSecond();
                    // Rebuilt with the original five fields plus the IntPair's second value and
                    // the trimmed query length.
                    KeyDescriptor newLabel = new KeyDescriptor(first.getId(), first.getTitle(), first.getDescription(), first.getIconName(), first.getWidth(), matchRes.second, str.length());
                    arr.add(newLabel);
                }
            } else {
                Iterable items2 = (Iterable)filtered;
                int size = ListsKt.collectionSizeOrDefault(items2, 10);
                arr = new ArrayList(size);
                Iterator iter3 = items2.iterator();
                while(iter3.hasNext()) {
                    Object next = iter3.next();
                    KeyDescriptor key2 = (KeyDescriptor)next;
                    KeyDescriptor newLabel2 = new KeyDescriptor(key2.getId(), key2.getTitle(), key2.getDescription(), key2.getIconName(), key2.getWidth());
                    arr.add(newLabel2);
                } // iter3
            }

            Iterable mapped = (Iterable) arr;
            // Keep only the first entry for each id
            HashSet hSet = new HashSet();
            ArrayList  arrForList = new ArrayList();
            Iterator iter = mapped.iterator();
            while(iter.hasNext()) {
                Object candidate = iter.next();
                // HashSet.add returns false for an id already seen, so after the sort the
                // earlier-ranked item is the one kept.
                boolean bool =  hSet.add(((KeyDescriptor)candidate).getId());
                if (bool) {
                    arrForList.add(candidate);
                }
            }

            // Both the query and no-query paths reach the id deduplication above before the list
            // is frozen.
            return ExtensionsKt.toImmutableList((Iterable)arrForList);
        }  // switch
    }
} // class
