/*
 * Runs the same three cases for LinearAcceleration_RawDataPacket, which is built without a value
 * count. Its payload is three floats and a timestamp, so it is 3*4+8 = 20 bytes.
 */
package comms.protocol.java;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import org.junit.Test;

public class LinearAcceleration_RawDataPacketTest {

    @Test
    public void packsAReadingAndGivesItBack() throws Exception {
        LinearAcceleration_RawDataPacket packet = new LinearAcceleration_RawDataPacket();
        // A fresh packet is expected to hold 20 zero bytes.
        assertArrayEquals(new byte[20], packet.getPayload());
        AndroidSensor reading = new AndroidSensor(3);
        reading.values = new float[]{0.5f, -9.81f, 2f};
        reading.timestamp = 987654321L;
        packet.Serialize(reading);
        AndroidSensor back = packet.DeSerialize();
        assertArrayEquals(reading.values, back.values, 0f);
        assertEquals(987654321L, back.timestamp);
        // Two values make 16 bytes, not 20, so Serialize must throw.
        assertThrows(Exception.class, () -> packet.Serialize(new AndroidSensor(2)));
    }

    @Test
    public void readsReceivedBytes() throws Exception {
        // Builds the 20 bytes by hand in AndroidSensor's order: three floats, then the long.
        byte[] bytes = ByteBuffer.allocate(20).putFloat(1f).putFloat(2f).putFloat(3f).putLong(42L).array();
        AndroidSensor back = new LinearAcceleration_RawDataPacket(bytes).DeSerialize();
        assertArrayEquals(new float[]{1f, 2f, 3f}, back.values, 0f);
        assertEquals(42L, back.timestamp);
        // 19 bytes is one short of 20, so construction must throw.
        assertThrows(Exception.class, () -> new LinearAcceleration_RawDataPacket(new byte[19]));
    }

    @Test
    public void adoptsOnlyAMatchingDataPacket() throws Exception {
        ValidPacketTypes type = ValidPacketTypes.linear_acceleration;
        byte[] payload = new AndroidSensor(3).GetBytes();
        // Marking the array lets assertSame show that it is taken as it is rather than replaced.
        payload[0] = 7;
        assertSame(payload, new LinearAcceleration_RawDataPacket(new DataPacket(type, (short)20, payload)).getPayload());
        // A declared length of 28 fails the match, so the packet should keep type
        // linear_acceleration, length 20 and 20 zero bytes.
        LinearAcceleration_RawDataPacket fallback = new LinearAcceleration_RawDataPacket(new DataPacket(type, (short)28, new byte[]{1, 2}));
        assertEquals(type, fallback.getPacketType());
        assertEquals(20, fallback.getExpectedLen());
        assertArrayEquals(new byte[20], fallback.getPayload());
    }

}
