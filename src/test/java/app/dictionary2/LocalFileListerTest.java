package app.dictionary2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalFileListerTest {

    @Test
    public void listsDictionaryFilesByPrefixSkippingSyncMarkers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = app.getFilesDir();
        new File(dir, LocalFileLister.localizedName("p13n", new Locale("en", "US"))).createNewFile();
        new File(dir, "p13n.en_US.sync").createNewFile();
        new File(dir, "main.ru").createNewFile();

        List paths = new LocalFileLister(app).listFilesWithPrefix("p13n");

        assertEquals(Collections.singletonList(new File(dir, "p13n.en_US").getAbsolutePath()), paths);
    }
}
