package ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.panels.KeyboardPanels;
import com.android.inputmethod.latin.LatinIME;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ru.yandex.androidkeyboard.R;
import ru.yandex.androidkeyboard.sybeza.views.SybeZaPreviewView;
import stubs.gifserver.GifServer;
import sybeza.SearchRequest;
import sybeza.SybeZaPresenter;

/** The GIF panel job: the media dialog's GIF tab opens the GIF preview, its category is searched on the GIF server, a tapped GIF goes to the editor as content. */
@RunWith(RobolectricTestRunner.class)
public class GifPanelTest {
    private GifServer server;

    @After
    public void tearDown() {
        SearchRequest.host = null;
        if (server != null) {
            server.stop();
        }
        // FileProvider keeps each authority's roots (this test's cache directory) in a static map: later tests have their own.
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
    }

    @Test
    public void gifTabShowsTheServersGifsAndATappedOneIsCommittedAsContent() throws Exception {
        server = new GifServer(0);
        SearchRequest.host = server.baseUrl();
        List<Uri> received = new ArrayList<>();
        LatinIME ime = TypingTest.startForContent(received);
        // The preview's first category ("hello") answers two pictures: their files are in the GIF cache already, so the
        // cells show them without a download (the answers' addresses are https, which the loopback server is not).
        File dir = new File(ime.getCacheDir(), "pictures/persistent");
        dir.mkdirs();
        String[] cached = new String[2];
        String[] names = {"wave", "hug"};
        for (int i = 0; i < 2; i++) {
            String url = server.pictureUrl(names[i]).replace("http:", "https:");
            cached[i] = hashing.BigIntegerLimits.digest(url).getOrDefault(String.valueOf(url.hashCode()));
            java.nio.file.Files.write(new File(dir, cached[i]).toPath(), new byte[]{'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, 0, 0, 0,
                    0x2c, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3b});
        }
        TypingTest.tap(ime.keyboardSwitcher.keyboardView, -14); // the emoji key: the media panels
        KeyboardPanels panels = ime.getInputViewController().panels;
        View gifTab = panels.media.mediaSearchView.getNavigation().findViewById(R.id.gifTab);
        gifTab.performClick(); // the media dialog's GIF tab
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the GIF tab stays the selected one", gifTab.isSelected());

        SybeZaPreviewView preview = ((SybeZaPresenter) panels.media.getGifPanel()).getPreviewView();
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertEquals("hello", preview.getCategory());
        View item = null;
        // The first request builds the network client (its trust store loads slowly here): up to 30 s.
        for (int i = 0; i < 600 && item == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            panels.mediaArea.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
            panels.mediaArea.layout(0, 0, 1080, 900);
            item = clickableGif(preview.getSearchView().recyclerView);
        }
        StringBuilder states = new StringBuilder();
        androidx.recyclerview.widget.RecyclerView grid = preview.getSearchView().recyclerView;
        for (int i = 0; i < grid.getChildCount(); i++) {
            states.append(((app.sybeza.ui.GifViewHolder) grid.getChildViewHolder(grid.getChildAt(i))).state).append(' ');
        }
        assertNotNull("no GIF shows; cell states: " + states, item);
        assertEquals(2, preview.getSearchView().recyclerView.getAdapter().getItemCount());
        item.performClick();
        for (int i = 0; i < 100 && received.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, received.size());
        Uri uri = received.get(0);
        assertEquals("ru.yandex.androidkeyboard.keyboard.fileprovider", uri.getAuthority());
        assertTrue(uri.toString(), uri.getPath().endsWith("/" + cached[0]));
    }

    private static View clickableGif(View view) {
        if (view.getId() == R.id.id_7f0b02c4 && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableGif(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
