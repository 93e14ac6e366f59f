/*
 * Same framing as the generic sensor packet, but fixed to the linear_acceleration type and three
 * values. The payload length is three floats plus one long. Payloads go in as bytes, as an
 * AndroidSensor, or adopted from a DataPacket of matching type and length, and come back out
 * through DeSerialize.
 */
package comms.protocol.java;

public class LinearAcceleration_RawDataPacket extends DataPacket {

    private static int numVals = 3;
    /**
     * Computed once, when the class loads, from the shared byte-size constants.
     */
    private static int totalLen = AndroidSensor.NUM_BYTES_PER_FLOAT*numVals+AndroidSensor.NUM_BYTES_PER_LONG;

    public LinearAcceleration_RawDataPacket(){
        super(ValidPacketTypes.linear_acceleration, (short)totalLen, new byte[totalLen]);
    }

    public LinearAcceleration_RawDataPacket(byte[] payload)throws Exception{
        super(ValidPacketTypes.linear_acceleration, (short)totalLen, new byte[totalLen]);
        Serialize(payload);
    }

    public LinearAcceleration_RawDataPacket(DataPacket dp)throws Exception{
        // Any packet of another type or length is not an error. It yields an empty, zeroed
        // linear_acceleration packet.
        if (dp.getPacketType() == ValidPacketTypes.linear_acceleration && dp.getExpectedLen() == totalLen){
            this.setPacketType(dp.getPacketType());
            this.setExpectedLen(dp.getExpectedLen());
            Serialize(dp.getPayload());
        }else{
            this.setPacketType(ValidPacketTypes.linear_acceleration);
            this.setExpectedLen((short)totalLen);
            this.setPayload(new byte[this.getExpectedLen()]);
        }
    }

    public void Serialize(byte[] payload)throws Exception{
        // Shorter payloads throw. Longer ones are accepted as given.
        if (payload.length < this.getExpectedLen()){
            throw new Exception();
        }
        this.setPayload(payload);
    }

    public void Serialize(AndroidSensor androidSensor) throws Exception{
        if (androidSensor.Length() < numVals){
            throw new Exception();
        }
        this.setPayload(androidSensor.GetBytes());
    }

    public AndroidSensor DeSerialize(){
        // Always rebuilt with three values.
        AndroidSensor androidSensor = new AndroidSensor(numVals);
        androidSensor.SetBytes(this.getPayload());
        return androidSensor;
    }

}
