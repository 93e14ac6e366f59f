/*
 * Wraps a reading of a caller-chosen number of float values plus one long in a DataPacket. The
 * payload comes from raw bytes, from an AndroidSensor, or from another packet that matches.
 * DeSerialize turns it back into an AndroidSensor of the same value count.
 */
package comms.protocol.java;

public class AndroidDataPacket extends DataPacket {

    private int numVals = 0;
    /**
     * Byte size of the payload: numVals floats plus one long, so 3 values take three floats and
     * one long.
     */
    private int totalLen = 0;

    public AndroidDataPacket(ValidPacketTypes pType, int numberOfValues){
        super(pType, (short)(AndroidSensor.NUM_BYTES_PER_FLOAT*numberOfValues+AndroidSensor.NUM_BYTES_PER_LONG), new byte[AndroidSensor.NUM_BYTES_PER_FLOAT*numberOfValues+AndroidSensor.NUM_BYTES_PER_LONG]);
        this.numVals = numberOfValues;
        this.totalLen = AndroidSensor.NUM_BYTES_PER_FLOAT*numVals+AndroidSensor.NUM_BYTES_PER_LONG;
    }

    public AndroidDataPacket(ValidPacketTypes pType, int numberOfValues, byte[] payload)throws Exception{
        super(pType, (short)(AndroidSensor.NUM_BYTES_PER_FLOAT*numberOfValues+AndroidSensor.NUM_BYTES_PER_LONG), new byte[AndroidSensor.NUM_BYTES_PER_FLOAT*numberOfValues+AndroidSensor.NUM_BYTES_PER_LONG]);
        this.numVals = numberOfValues;
        this.totalLen = AndroidSensor.NUM_BYTES_PER_FLOAT*numVals+AndroidSensor.NUM_BYTES_PER_LONG;
        Serialize(payload);
    }

    /**
     * With no explicit super call, this relies on DataPacket's no-argument constructor and sets
     * every field itself.
     */
    public AndroidDataPacket(ValidPacketTypes pType, int numberOfValues, DataPacket dp)throws Exception{
        this.numVals = numberOfValues;
        this.totalLen = AndroidSensor.NUM_BYTES_PER_FLOAT*numVals+AndroidSensor.NUM_BYTES_PER_LONG;
        // The source packet is adopted only if both its type and its length match. Otherwise the
        // result is a zeroed packet of the requested type and length.
        if (dp.getPacketType() == pType && dp.getExpectedLen() == this.totalLen){
            this.setPacketType(dp.getPacketType());
            this.setExpectedLen(dp.getExpectedLen());
            Serialize(dp.getPayload());
        }else{
            this.setPacketType(pType);
            this.setExpectedLen((short)this.totalLen);
        this.setPayload(new byte[this.getExpectedLen()]);
        }
    }

    public void Serialize(byte[] payload)throws Exception{
        // A payload shorter than the expected length is rejected. A longer one is passed to
        // setPayload unchanged.
        if (payload.length < this.getExpectedLen()){
            throw new Exception();
        }
        this.setPayload(payload);
    }

    public void Serialize(AndroidSensor androidSensor) throws Exception{
        // Only requires at least numVals values. The sensor's bytes are stored without a length
        // check.
        if (androidSensor.Length() < this.numVals){
            throw new Exception();
        }
        this.setPayload(androidSensor.GetBytes());
    }

    public AndroidSensor DeSerialize(){
        // The value count fixed at construction decides how many values are read back from the
        // payload.
        AndroidSensor androidSensor = new AndroidSensor(this.numVals);
        androidSensor.SetBytes(this.getPayload());
        return androidSensor;
    }

}
