/*
 * Packs one three-value linear acceleration reading into a LinearAcceleration_RawDataPacket,
 * rebuilds a plain DataPacket from its type, expected length and payload, then reads the reading
 * back through an AndroidDataPacket.
 */
import comms.protocol.java.*;
import java.util.Arrays;

/**
 * A sender packs one linear acceleration reading; a receiver turns the bytes back into a reading.
 */
public class SensorPacketExample {

    public static void main(String[] args) throws Exception {
        AndroidSensor reading = new AndroidSensor(3);
        reading.values = new float[]{0.12f, -9.81f, 0.5f};
        reading.timestamp = System.currentTimeMillis();
        LinearAcceleration_RawDataPacket sent = new LinearAcceleration_RawDataPacket();
        sent.Serialize(reading);

        DataPacket received = new DataPacket(sent.getPacketType(), sent.getExpectedLen(), sent.getPayload());
        // Three values give 3*4+8 = 20 payload bytes, which matches the three-float reading sent
        // above.
        AndroidSensor back = new AndroidDataPacket(ValidPacketTypes.linear_acceleration, 3, received).DeSerialize();
        System.out.println("values " + Arrays.toString(back.values) + ", timestamp " + back.timestamp);
    }

}
