/*
 * Round-trips a fixed wire message through RewardSettings, whose fields are all kept as unknown
 * fields. It checks that they survive parsing, rebuilding and re-serialising byte for byte, and
 * that input cut short fails with DecodeException alone.
 */
package ads.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import org.junit.Test;

public class MessageWireTest {

    // Field 1 varint 150, field 2 bytes "ab", field 3 fixed32, field 4 fixed64, field 5 a group
    // holding field 1 varint 7.
    private static final byte[] WIRE = {
        0x08, (byte) 0x96, 0x01,
        0x12, 0x02, 'a', 'b',
        0x1D, 1, 2, 3, 4,
        0x21, 1, 2, 3, 4, 5, 6, 7, 8,
        0x2B, 0x08, 0x07, 0x2C
    };

    @Test
    public void settingsMessageKeepsItsFieldsThroughBytes() {
        // The tree's message info is blank, so every field on the wire is kept as an unknown field.
        RewardSettings parsed = RewardSettings.parseFrom(ByteString.copyFrom(WIRE));
        // Byte equality, not just equal messages, shows the unknown fields come back in their wire
        // order.
        assertArrayEquals(WIRE, parsed.toByteArray());
        assertEquals(parsed, RewardSettings.parseFrom(parsed.toByteString()));

        // A builder started from the parsed message keeps the unknown fields beside its own.
        RewardSettings built = parsed.toBuilder().setPayload(ByteString.copyFromUtf8("key")).build();
        assertArrayEquals(WIRE, built.toByteArray());
        assertEquals("key", built.getPayload().toStringUtf8());
        assertNotEquals(parsed, built);
        assertEquals(built, built.toBuilder().build());
    }

    @Test
    public void truncatedInputIsRefused() {
        // Each cut ends inside a different field: 2 inside field 1's varint, 6 after only one of
        // field 2's two bytes, 15 inside the fixed64, and 24 just before the group's end tag, the
        // last of WIRE's 25 bytes.
        for (int cut : new int[] {2, 6, 15, 24}) {
            try {
                RewardSettings.parseFrom(ByteString.copyFrom(Arrays.copyOf(WIRE, cut)));
                fail("parsed " + cut + " bytes");
            } catch (Exception e) {
                // The class is compared exactly, so a subclass or any other exception, such as an
                // index error, fails the test.
                assertEquals(DecodeException.class, e.getClass());
            }
        }
    }
}
