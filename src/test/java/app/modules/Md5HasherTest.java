package app.modules;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Md5HasherTest {
    @Test
    public void aFileHashesToItsMd5Digest() throws Exception {
        File file = File.createTempFile("dict", ".bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("abc".getBytes(StandardCharsets.US_ASCII));
        }
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Hasher.INSTANCE.invoke(file.getPath()));
        file.delete();
    }

    @Test(expected = FileNotFoundException.class)
    public void aMissingFileThrows() {
        Md5Hasher.INSTANCE.invoke(new File("/nonexistent-dir", "none.bin").getPath());
    }
}
