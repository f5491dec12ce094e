package app.keyboard2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The GIF picker's hand-off of the GIFs picked (SearchSession.preferences; ClickDispatcher saves each
 * pick from the search or the preview): the picked GIF goes to the editor, and it is recorded among the recent
 * picks, newest first, at most MAX_PICKS, each with whether it came from the Tenor search.
 */
public final class SybeZaPickerRef {
    public static final int MAX_PICKS = 50;
    static final String KEY_PICKS = "picked_gifs";

    public final SharedPreferences preferences;

    /** Where a pick goes: the editor (as content, mode 0), through the session's sticker manager; null: only recorded. */
    public final sticker.StickerShare share;

    public SybeZaPickerRef(Context context, sticker.StickerShare share) {
        this.preferences = context.getSharedPreferences("sybeza_picks", Context.MODE_PRIVATE);
        this.share = share;
    }

    /**
     * Sends the picked GIF (its cached file) to the editor, and records path as the newest pick ("1:" Tenor, "0:"
     * other), dropping an earlier pick of it.
     */
    public void savePick(String path, boolean isTenorGif) {
        if (share != null) {
            share.deliver(new java.io.File(path), "image/gif");
        }
        List<String> picks = getPicks();
        picks.remove("0:" + path);
        picks.remove("1:" + path);
        picks.add(0, (isTenorGif ? "1:" : "0:") + path);
        while (picks.size() > MAX_PICKS) {
            picks.remove(picks.size() - 1);
        }
        preferences.edit().putString(KEY_PICKS, String.join("\n", picks)).apply();
    }

    /** The picks, newest first, each as "1:path" (Tenor) or "0:path". */
    private List<String> getPicks() {
        ArrayList<String> picks = new ArrayList<>();
        String stored = preferences.getString(KEY_PICKS, "");
        for (String line : stored.split("\n")) {
            if (!line.isEmpty()) {
                picks.add(line);
            }
        }
        return picks;
    }
}
