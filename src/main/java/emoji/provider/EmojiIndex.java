package emoji.provider;

import app.lifecycle.Destroyable2;

import emoji.EmojiCategories;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The emoji panel's store: the emojis of each category (numbered as EmojiCategories: 0 recent,
 * 1 people ... 8 flags, 9 kaomoji), the recents that every pick is added to (setLanguage is the
 * name the pick paths call it by), and the keyword search of the search panel.
 * The table below is the app's own small set: "emoji|keywords", a few entries a category.
 */
public class EmojiIndex implements Destroyable2 {
    public static final int RECENT = 0;
    public static final int KAOMOJI = 9;
    public static final int CATEGORY_COUNT = 10;
    public static final int MAX_RECENTS = 32;

    private static final String[][] TABLE = {
        {},
        {"😀|smile grin happy", "😂|laugh tears joy", "😍|love heart eyes", "😉|wink", "😢|cry sad tear",
            "😡|angry mad", "👍|like thumbs up ok", "👋|wave hello hi", "🙏|please thanks pray", "👏|clap applause"},
        {"🐶|dog puppy", "🐱|cat kitten", "🐻|bear", "🦊|fox", "🐸|frog", "🌸|flower blossom", "🌲|tree", "🐟|fish"},
        {"🍎|apple fruit", "🍕|pizza", "🍔|burger", "☕|coffee tea", "🍰|cake", "🍺|beer", "🍓|strawberry"},
        {"🚗|car", "✈|plane flight", "🚆|train", "🏠|house home", "🌍|earth world globe", "⛵|boat sail"},
        {"⚽|football soccer ball", "🏀|basketball", "🎉|party celebrate", "🎁|gift present", "🎮|game"},
        {"📱|phone mobile", "💻|laptop computer", "📷|camera photo", "🔑|key", "💡|idea bulb light"},
        {"❤|heart love red", "✅|check done yes", "❌|cross no", "⭐|star", "🔥|fire hot", "💯|hundred perfect"},
        {"🏳|white flag", "🏴|black flag", "🏁|finish checkered flag", "🚩|red flag"},
        {"(^_^)|happy", "(>_<)|pain", "(T_T)|cry", "¯\\_(ツ)_/¯|shrug", "(╯°□°)╯︵ ┻━┻|table flip"},
    };

    /** The emojis of the table that take a skin-tone modifier. */
    private static final java.util.Set<String> SKIN_TONED = new java.util.HashSet<>(java.util.Arrays.asList("👍", "👋", "🙏", "👏"));

    /** Keywords of every emoji of the table, for search. */
    private final Map<String, String> keywords = new LinkedHashMap<>();
    private final List<List<String>> categories = new ArrayList<>(CATEGORY_COUNT);
    private final ArrayList<String> recents = new ArrayList<>();
    /** The presenter's handler (EmojiPresenter passes it at creation); dropped on destroy. */
    public Object handler;

    public EmojiIndex() {
        for (String[] row : TABLE) {
            List<String> emojis = new ArrayList<>(row.length);
            for (String entry : row) {
                int bar = entry.indexOf('|');
                String emoji = entry.substring(0, bar);
                emojis.add(emoji);
                keywords.put(emoji, entry.substring(bar + 1).toLowerCase(Locale.ROOT));
            }
            categories.add(Collections.unmodifiableList(emojis));
        }
    }

    public void setHandler(Object handler) {
        this.handler = handler;
    }

    /** Adds a picked emoji in front of the recents (kaomoji picks are not passed here). */
    public void setLanguage(String emoji) {
        if (emoji == null || emoji.isEmpty()) {
            return;
        }
        synchronized (recents) {
            recents.remove(emoji);
            recents.add(0, emoji);
            while (recents.size() > MAX_RECENTS) {
                recents.remove(recents.size() - 1);
            }
        }
    }

    public int getCategoryCount() {
        return CATEGORY_COUNT;
    }

    /** The emojis of a category; category 0 is the recents, newest first. */
    public List getEmojis(int category) {
        if (category == RECENT) {
            synchronized (recents) {
                return new ArrayList<>(recents);
            }
        }
        if (category < 0 || category >= categories.size()) {
            return Collections.emptyList();
        }
        return categories.get(category);
    }

    public List getCategoryItems(int category) {
        return getEmojis(category);
    }

    /**
     * The skin-tone variants of an emoji for its long-press popup: the emoji itself, then one
     * variant a Fitzpatrick modifier (U+1F3FB..U+1F3FF) for the emojis of people and hands that
     * take one. Any other emoji gives a list of itself alone.
     */
    public List getSuggestions(String emoji) {
        ArrayList<String> variants = new ArrayList<>();
        if (emoji == null || emoji.isEmpty()) {
            return variants;
        }
        variants.add(emoji);
        if (SKIN_TONED.contains(emoji)) {
            for (int modifier = 0x1F3FB; modifier <= 0x1F3FF; modifier++) {
                variants.add(emoji + new String(Character.toChars(modifier)));
            }
        }
        return variants;
    }

    /**
     * The emojis whose keywords or category name start with a word of the query (case ignored),
     * in table order.
     */
    public List search(String query) {
        ArrayList<String> found = new ArrayList<>();
        if (query == null) {
            return found;
        }
        String q = query.trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) {
            return found;
        }
        for (int category = 1; category < categories.size(); category++) {
            boolean categoryHit = false;
            for (String part : q.split("\\s+")) {
                categoryHit |= EmojiCategories.categoryName(category).startsWith(part);
            }
            for (String emoji : categories.get(category)) {
                if (categoryHit || matches(keywords.get(emoji), q)) {
                    found.add(emoji);
                }
            }
        }
        return found;
    }

    private static boolean matches(String words, String q) {
        if (words == null) {
            return false;
        }
        for (String word : words.split(" ")) {
            for (String part : q.split("\\s+")) {
                if (word.startsWith(part)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void destroy() {
        handler = null;
    }
}
