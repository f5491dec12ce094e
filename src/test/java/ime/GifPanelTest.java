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

/**
 * The GIF panel job: the media dialog's GIF tab opens the GIF preview, its category is searched on the GIF server, a
 * tapped GIF goes to the editor as content, from the GIF cache, or downloaded from the server when it is not cached yet.
 */
@RunWith(RobolectricTestRunner.class)
public class GifPanelTest {
    private GifServer server;

    @After
    public void tearDown() {
        SearchRequest.host = null;
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        org.robolectric.util.ReflectionHelpers.setField(app.context.ContextProvider.INSTANCE, "client", null);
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
        // The device trusts the server's certificate (it speaks HTTPS, as the app asks for every picture over https):
        // the app's shared network client is made anew with that trust store.
        System.setProperty("javax.net.ssl.trustStore", server.trustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", GifServer.STORE_PASSWORD);
        org.robolectric.util.ReflectionHelpers.setField(app.context.ContextProvider.INSTANCE, "client", null);
        List<Uri> received = new ArrayList<>();
        LatinIME ime = TypingTest.startForContent(received);
        // The preview's first category ("hello") answers two pictures: the first one's file is in the GIF cache already
        // (its cell shows it without a download), the second one is not (its cell downloads it into the cache).
        File dir = new File(ime.getCacheDir(), "pictures/persistent");
        dir.mkdirs();
        String[] cached = new String[2];
        String[] names = {"wave", "hug"};
        for (int i = 0; i < 2; i++) {
            String url = server.pictureUrl(names[i]);
            cached[i] = hashing.BigIntegerLimits.digest(url).getOrDefault(String.valueOf(url.hashCode()));
        }
        java.nio.file.Files.write(new File(dir, cached[0]).toPath(), new byte[]{'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, 0, 0, 0,
                0x2c, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3b});
        TypingTest.tap(ime.keyboardSwitcher.keyboardView, -14); // the emoji key: the media panels
        KeyboardPanels panels = ime.getInputViewController().panels;
        View gifTab = panels.media.mediaSearchView.getNavigation().findViewById(R.id.gifTab);
        gifTab.performClick(); // the media dialog's GIF tab
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the GIF tab stays the selected one", gifTab.isSelected());

        SybeZaPreviewView preview = ((SybeZaPresenter) panels.media.getGifPanel()).getPreviewView();
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertEquals("hello", preview.getCategory());
        List<View> items = new ArrayList<>();
        // The first request builds the network client (its trust store loads slowly here): up to 30 s.
        for (int i = 0; i < 600 && items.size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            panels.mediaArea.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
            panels.mediaArea.layout(0, 0, 1080, 900);
            items = new ArrayList<>();
            clickableGifs(preview.getSearchView().recyclerView, items);
        }
        StringBuilder states = new StringBuilder();
        androidx.recyclerview.widget.RecyclerView grid = preview.getSearchView().recyclerView;
        for (int i = 0; i < grid.getChildCount(); i++) {
            states.append(((app.sybeza.ui.GifViewHolder) grid.getChildViewHolder(grid.getChildAt(i))).state).append(' ');
        }
        assertEquals("the GIFs that show; cell states: " + states, 2, items.size());
        assertEquals(2, preview.getSearchView().recyclerView.getAdapter().getItemCount());
        // The second picture was downloaded from the server into the GIF cache.
        assertTrue("the downloaded GIF is in the cache", new File(dir, cached[1]).isFile());
        for (int n = 0; n < 2; n++) {
            items.get(n).performClick();
            for (int i = 0; i < 100 && received.size() <= n; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(n + 1, received.size());
            Uri uri = received.get(n);
            assertEquals("ru.yandex.androidkeyboard.keyboard.fileprovider", uri.getAuthority());
            assertTrue(uri.toString(), uri.getPath().endsWith("/" + cached[n]));
        }
    }

    private static void clickableGifs(View view, List<View> found) {
        if (view.getId() == R.id.id_7f0b02c4 && view.hasOnClickListeners()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickableGifs(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
