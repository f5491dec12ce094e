/*
 * Holds one flat list of suggests split into titled groups, each group marked only by the index
 * where it starts. Builder collects suggests and groups: startGroup records the current suggest
 * count as the new group's start, so suggests added afterwards fall into it, and commit turns the
 * open GroupBuilder into a Group. A group runs from its start to the next group's start or to the
 * end of the list, which getGroupSuggests relies on. build commits any open group before creating
 * the container.
 */
package com.yandex.suggest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.EnrichmentContext;
import com.yandex.suggest.model.TextSuggest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SuggestsContainer {
    public final EnrichmentContext enrichmentContext;
    public final boolean fromPrefetch;
    public final ArrayList<Group> groups;
    public final TextSuggest prefetchSuggest;
    public final ArrayList<BaseSuggest> suggests;
    public final TextSuggest textSuggest;

    public static final class Group {
        /**
         * Filled from GroupBuilder.color, which is "Default" unless the caller changes it.
         */
        public final String decorationKey;
        /**
         * Index in the container's suggests where this group's first suggest sits. Starts must not
         * decrease from one group to the next, or the subList in getGroupSuggests throws.
         */
        public final int startPosition;
        public final String title;

        public Group(final int startPosition, @Nullable final String title, @Nullable final String decorationKey) {
            this.startPosition = startPosition;
            this.title = title;
            this.decorationKey = decorationKey;
        }

        public static class GroupBuilder {
            public final Builder builder;
            public final int startPosition;
            public String title;
            public String color = "Default";

            public GroupBuilder(@NonNull final Builder builder) {
                this.builder = builder;
                // Captured when the group is started, so a group started before any suggest is
                // added begins at 0.
                this.startPosition = builder.suggests.size();
            }

            public final void commit() {
                // If the previous group starts at the same index, no suggests were added to it, so
                // it is replaced. For example, startGroup() twice in a row with no suggests
                // between leaves only the second group, at 0.
                if (this.builder.groups.size() > 0 && ((Group) this.builder.groups.get(this.builder.groups.size() - 1)).startPosition == this.startPosition) {
                    this.builder.groups.remove(this.builder.groups.size() - 1);
                }
                this.builder.groups.add(new Group(this.startPosition, this.title, this.color));
                // Clearing currentGroup keeps build and startGroup from committing the same group
                // a second time.
                this.builder.currentGroup = null;
            }
        }

        /**
         * Equality uses startPosition, title and decorationKey, and hashCode draws on the same
         * fields, so equal groups hash alike.
         */
        @Override
        public final boolean equals(@Nullable final Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || Group.class != o.getClass()) {
                return false;
            }
            Group group = (Group) o;
            if (this.startPosition != group.startPosition) {
                return false;
            }
            if (Double.compare(0.0d, 0.0d) != 0) {
                return false;
            }
            if (this.title != null) {
                if (!this.title.equals(group.title)) {
                    return false;
                }
            } else if (group.title != null) {
                return false;
            }
            if (this.decorationKey != null) {
                if (!this.decorationKey.equals(group.decorationKey)) {
                    return false;
                }
            } else if (group.decorationKey != null) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hashCode;
            final int i = this.startPosition;
            int hashCode2 = i * 31;
            if (this.title != null) {
                hashCode = this.title.hashCode();
            } else {
                hashCode = 0;
            }
            hashCode2 += hashCode;
            hashCode = hashCode2 * 31;
            if (this.decorationKey != null) {
                hashCode2 = this.decorationKey.hashCode();
            } else {
                hashCode2 = 0;
            }
            hashCode += hashCode2;
            final long doubleToLongBits = Double.doubleToLongBits(0.0d);
            return ((hashCode * 29791) + ((int) ((doubleToLongBits >>> 32) ^ doubleToLongBits))) * 31 + 1;
        }

        @NonNull
        @Override
        public final String toString() {
            return "Group{mStartPosition=" + this.startPosition +
                    ", mTitle='" + this.title + "'" +
                    ", mColor='null'" +
                    ", mWeight=" + 0.0d +
                    ", mIsTitleHidden=" + true +
                    ", mDecorationKey=" + this.decorationKey +
                    "}";
        }
    }

    public static class Builder {
        public final ArrayList groups;
        public final ArrayList suggests;
        public EnrichmentContext enrichmentContext;
        public Group.GroupBuilder currentGroup;
        public boolean prefetch;
        public TextSuggest textSuggest;
        public TextSuggest prefetchSuggest;

        public Builder() {
            groups = new ArrayList(3);
            suggests = new ArrayList(15);
        }

        public Builder(@NonNull final SuggestsContainer suggestsContainer) {
            this.enrichmentContext = suggestsContainer.enrichmentContext;
            // Both lists are copied into new ArrayLists, so editing this builder leaves the source
            // container untouched. prefetch is not carried over and starts false.
            this.groups = new ArrayList(Collections.unmodifiableList(suggestsContainer.groups));
            this.suggests = new ArrayList(Collections.unmodifiableList(suggestsContainer.suggests));
            this.textSuggest = suggestsContainer.textSuggest;
            this.prefetchSuggest = suggestsContainer.prefetchSuggest;
        }

        @NonNull
        public final SuggestsContainer build() {
            // Commits an open group first, so it is recorded even when the caller never committed
            // it.
            if (currentGroup != null) {
                currentGroup.commit();
            }
            // The container gets the builder's own lists, not copies, so later changes made
            // through this builder show up in the container built here.
            return new SuggestsContainer(enrichmentContext, suggests, groups, textSuggest, prefetchSuggest, prefetch);
        }

        @NonNull
        public final Group.GroupBuilder startGroup() {
            // Starting a group closes the open one; commit replaces that one if it received no
            // suggests.
            if (currentGroup != null) {
                currentGroup.commit();
            }
            return currentGroup = new Group.GroupBuilder(this);
        }
    }

    public SuggestsContainer(@Nullable final EnrichmentContext enrichmentContext, @NonNull final ArrayList suggests,
                             @Nullable final ArrayList<Group> groups, @Nullable final TextSuggest textSuggest,
                             @Nullable final TextSuggest prefetchSuggest, final boolean isPrefetch) {
        this.enrichmentContext = enrichmentContext;
        this.suggests = suggests;
        this.groups = groups;
        this.textSuggest = textSuggest;
        this.prefetchSuggest = prefetchSuggest;
        this.fromPrefetch = isPrefetch;
    }

    public final int getSuggestsCount() {
        return suggests.size();
    }

    /** True when the container holds no suggests. */
    public final boolean isEmpty() {
        return suggests.isEmpty();
    }

    /**
     * With groups starting at 0 and 3 and five suggests, index 0 yields suggests 0–2 and index 1
     * (the last) yields 3–4. The result is a subList view backed by suggests. groups must be
     * non-null, and an index outside groups throws IndexOutOfBoundsException.
     */
    public final List getGroupSuggests(final int groupIndex) {
        int i;
        int startPosition = ((Group) this.groups.get(groupIndex)).startPosition;
        if (groupIndex == this.groups.size() - 1) {
            i = this.suggests.size();
        } else {
            i = ((Group) this.groups.get(groupIndex + 1)).startPosition;
        }
        return this.suggests.subList(startPosition, i);
    }

    @Override
    public final boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SuggestsContainer suggestsContainer = (SuggestsContainer) o;
        // Compares all six fields; hashCode combines the same fields, so equal containers hash
        // alike.
        if (this.fromPrefetch != suggestsContainer.fromPrefetch || !this.suggests.equals(suggestsContainer.suggests) || !this.groups.equals(suggestsContainer.groups)) {
            return false;
        }
        if (this.enrichmentContext == null ? suggestsContainer.enrichmentContext != null : !this.enrichmentContext.equals(suggestsContainer.enrichmentContext)) {
            return false;
        }
        if (this.textSuggest == null ? suggestsContainer.textSuggest != null : !this.textSuggest.equals(suggestsContainer.textSuggest)) {
            return false;
        }
        return this.prefetchSuggest != null ? this.prefetchSuggest.equals(suggestsContainer.prefetchSuggest) : suggestsContainer.prefetchSuggest == null;
    }

    @Override
    public final int hashCode() {
        return ((((31 * (((((31 * ((31 * this.suggests.hashCode()) + this.groups.hashCode())) - 1958892973) * 31) + (this.enrichmentContext != null ? this.enrichmentContext.hashCode() : 0))) + (this.textSuggest != null ? this.textSuggest.hashCode() : 0)) * 31) + (this.prefetchSuggest != null ? this.prefetchSuggest.hashCode() : 0)) * 31) + (this.fromPrefetch ? 1 : 0);
    }

    @NonNull
    @Override
    public final String toString() {
        return "SuggestsContainer {mSuggests=" + this.suggests + ", mGroups=" + this.groups + ", mSourceType='ONLINE'" + ", mPrefetch=" + this.prefetchSuggest + "}";
    }

    /** isEmpty, by the name the search library's popup calls it. */
    public final boolean r() {
        return isEmpty();
    }

    /** The suggest at a position of the list, by the name the search library's popup calls it. */
    public final BaseSuggest f(final int position) {
        return (BaseSuggest) suggests.get(position);
    }
}
