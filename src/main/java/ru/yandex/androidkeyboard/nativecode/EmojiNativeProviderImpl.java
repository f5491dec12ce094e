/*
 * Serves emoji lists by group from the native library and keeps each group's list in a SparseArray
 * cache that a background warm-up can fill ahead of time. Group requests go through
 * getEmojiGroupInternal, which hands the cache and a native fallback to k_2.a under the instance
 * lock. warmUp instead fetches every group in EMOJI_GROUPS on a shared worker thread and stores
 * each result in the same cache. Modifier variants of a single emoji are requested from native
 * code on every call and are never cached.
 */
package ru.yandex.androidkeyboard.nativecode;

import android.util.SparseArray;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import k.b.b.d.g_2;
import k.b.b.d.k_2;

import ru.yandex.androidkeyboard.c0.j0.a;

public class EmojiNativeProviderImpl implements a {

    /**
     * Static, so every instance shares this one worker thread, and warm-ups from different
     * instances run one after another.
     */
    private static final ExecutorService executorService = Executors.newSingleThreadExecutor();
    private static final int EMOJI_LIMIT = 100;
    /**
     * Keyed by the native group number; 10 is only the initial capacity, and eleven groups are
     * stored after a warm-up.
     */
    private SparseArray<List<String>> emojiCache = new SparseArray<>(10);

    /**
     * Order in which warmUp fetches groups: 2 is absent, and 11 is fetched before 10.
     */
    private final int[] EMOJI_GROUPS = new int[]{0, 1, 3, 4, 5, 6, 7, 8, 9, 11, 10};

    private synchronized SparseArray<List<String>> getEmojiCache() {
        return emojiCache;
    }

    /**
     * Synchronized on the instance, the same lock the warm-up loop takes, so a lookup and a
     * warm-up store never interleave.
     */
    private synchronized List<String> getEmojiGroupInternal(int group) {
        return k_2.a(getEmojiCache(), group, () -> getEmojiGroupNative(group));
    }

    private List<String> getEmojiGroupNative(int group) {
        // Only group 10 is requested with a size limit
        final int limit = group == 10 ? EMOJI_LIMIT : 0;
        // For group 10 this sends limit 100 with isLimited true; every other group sends limit 0
        // with isLimited false.
        final boolean isLimited = limit > 0;

        k.b.b.q.a.a(isValidEmojiGroup(group));
        return Native.EmojiUtil.getEmojiGroup(
                Protos.TGetEmojiGroupRequest.newBuilder()
                        .setGroupName(group)
                        .setIsLimited(isLimited)
                        .setLimit(limit)
                        .build())
                .getEmojisList();
    }

    private List<String> getModifiedEmojiesNative(String emoji) {
        return g_2.b(
                Native.EmojiUtil.getModifiedEmojis(
                        Protos.TGetModifiedEmojisRequest.newBuilder()
                                .setEmoji(emoji)
                                .build())
                        .getModifiedEmojisList(),
                k.b.b.m.a::a);
    }

    private void initInternal() {
        for (final int type : EMOJI_GROUPS) {
            // The lock is taken once per group rather than around the whole loop, so getEmojiGroup
            // callers can get in between the native calls.
            synchronized (this) {
                // Group 11's list goes through k.b.b.m.a::b, and every other group's list goes
                // through k.b.b.m.a::a.
                if (type != 11) {
                    getEmojiCache().put(type, g_2.b(getEmojiGroupNative(type), k.b.b.m.a::a));
                } else {
                    getEmojiCache().put(type, g_2.b(getEmojiGroupNative(type), k.b.b.m.a::b));
                }
            }
        }
    }

    private static boolean isValidEmojiGroup(int group) {
        return group >= 0
                && group <= 11;
    }

    @Override
    public List<String> getEmojiGroup(int group) {
        // Group 0 is served as native groups 0 and 1 combined
        if (group == 0) {
            return g_2.a(new List[]{
                    getEmojiGroupInternal(0),
                    getEmojiGroupInternal(1)});
        } else {
            return getEmojiGroupInternal(group);
        }
    }

    @Override
    public List<String> getModifiedEmojies(String emoji) {
        return getModifiedEmojiesNative(emoji);
    }

    @Override
    public void warmUp() {
        // Returns at once, and the Future is dropped; groups not yet stored are still fetched on
        // demand by getEmojiGroupInternal.
        executorService.submit(this::initInternal);
    }

}
