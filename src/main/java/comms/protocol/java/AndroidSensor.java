/*
 * Holds one sensor reading and converts it to and from bytes. GetBytes writes each float and then
 * the timestamp, and SetBytes reads them back in that same order.
 */
package comms.protocol.java;

import java.nio.ByteBuffer;

/**
 * One sensor reading: its float values then one long timestamp, as bytes in ByteBuffer's order.
 */
public class AndroidSensor {

    public static final int NUM_BYTES_PER_FLOAT = 4;
    public static final int NUM_BYTES_PER_LONG = 8;

    public float[] values;
    public long timestamp;

    public AndroidSensor(int numberOfValues){
        this.values = new float[numberOfValues];
    }

    public int Length(){
        return values.length;
    }

    public byte[] GetBytes(){
        // The buffer is 4 bytes per value plus 8, so 3 values need 20 bytes and 5 need 28.
        ByteBuffer buffer = ByteBuffer.allocate(NUM_BYTES_PER_FLOAT*values.length+NUM_BYTES_PER_LONG);
        for (float value : values){
            buffer.putFloat(value);
        }
        return buffer.putLong(timestamp).array();
    }

    public void SetBytes(byte[] bytes){
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        // The float count comes from the existing array, so it must match the sender's count; too
        // few bytes make ByteBuffer throw BufferUnderflowException.
        for (int i = 0; i < values.length; i++){
            values[i] = buffer.getFloat();
        }
        timestamp = buffer.getLong();
    }

}
