/*
 * Tests AndroidDataPacket for a five-value reading, whose payload is 5*4+8 = 28 bytes. One case
 * packs a reading and reads it back. Another builds a packet from raw bytes written by ByteBuffer
 * in AndroidSensor's layout. The last checks that a DataPacket's payload is taken only when its
 * length matches.
 */
package comms.protocol.java;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import org.junit.Test;

public class AndroidDataPacketTest {

    private static final ValidPacketTypes TYPE = ValidPacketTypes.linear_acceleration;

    @Test
    public void packsAReadingAndGivesItBack() throws Exception {
        AndroidDataPacket packet = new AndroidDataPacket(TYPE, 5);
        // A fresh packet is expected to hold 28 zero bytes before any reading is serialized.
        assertArrayEquals(new byte[28], packet.getPayload());
        AndroidSensor reading = new AndroidSensor(5);
        reading.values = new float[]{1.5f, -2f, 3f, 4f, 5.25f};
        reading.timestamp = 123456789L;
        packet.Serialize(reading);
        AndroidSensor back = packet.DeSerialize();
        assertArrayEquals(reading.values, back.values, 0f);
        assertEquals(123456789L, back.timestamp);
        // A four-value reading is 24 bytes, not 28, so Serialize must throw.
        assertThrows(Exception.class, () -> packet.Serialize(new AndroidSensor(4)));
    }

    @Test
    public void readsReceivedBytes() throws Exception {
        ByteBuffer bytes = ByteBuffer.allocate(28);
        for (int i = 1; i <= 5; i++){
            bytes.putFloat(i);
        }
        AndroidSensor back = new AndroidDataPacket(TYPE, 5, bytes.putLong(42L).array()).DeSerialize();
        assertArrayEquals(new float[]{1f, 2f, 3f, 4f, 5f}, back.values, 0f);
        assertEquals(42L, back.timestamp);
        // 27 raw bytes are one short of 28, so construction must throw.
        assertThrows(Exception.class, () -> new AndroidDataPacket(TYPE, 5, new byte[27]));
    }

    @Test
    public void adoptsOnlyAMatchingDataPacket() throws Exception {
        byte[] payload = new AndroidSensor(5).GetBytes();
        // A nonzero byte tells the taken array apart from a fresh zero payload, and assertSame
        // checks that the very same array is kept.
        payload[0] = 7;
        assertSame(payload, new AndroidDataPacket(TYPE, 5, new DataPacket(TYPE, (short)28, payload)).getPayload());
        // The declared length of 20 differs from 28, so the packet is expected to fall back to
        // length 28 with 28 zero bytes.
        AndroidDataPacket fallback = new AndroidDataPacket(TYPE, 5, new DataPacket(TYPE, (short)20, new byte[]{1, 2}));
        assertEquals(TYPE, fallback.getPacketType());
        assertEquals(28, fallback.getExpectedLen());
        assertArrayEquals(new byte[28], fallback.getPayload());
    }

}
