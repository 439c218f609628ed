package ads.client;

import static org.junit.Assert.assertEquals;

import android.os.ParcelFileDescriptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamPipeTest {

    @Test
    public void theReadEndOfThePipeGivesWhatTheStreamHeld() throws Exception {
        byte[] content = "a cached ad asset".getBytes(StandardCharsets.UTF_8);
        ParcelFileDescriptor readEnd = StreamPipes.openPipeFrom(new ByteArrayInputStream(content));

        ByteArrayOutputStream received = new ByteArrayOutputStream();
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(readEnd)) {
            byte[] buffer = new byte[4];
            for (int n; (n = in.read(buffer)) != -1; ) {
                received.write(buffer, 0, n);
            }
        }
        assertEquals("a cached ad asset", received.toString("UTF-8"));
    }
}
