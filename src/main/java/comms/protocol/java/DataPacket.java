/*
 * Plain holder for a packet's type, expected payload length and payload, each with a getter and
 * setter; the tests show packet classes compare expectedLen with their own size before taking the
 * payload.
 */
package comms.protocol.java;

/**
 * A packet as sent or received: its type, the payload length it expects and the payload itself.
 */
public class DataPacket {

    private ValidPacketTypes packetType;
    private short expectedLen;
    private byte[] payload;

    public DataPacket(){
    }

    /**
     * The array is stored by reference, not copied, so later writes to it show through getPayload.
     */
    public DataPacket(ValidPacketTypes pType, short expectedLen, byte[] payload){
        this.packetType = pType;
        this.expectedLen = expectedLen;
        this.payload = payload;
    }

    public ValidPacketTypes getPacketType(){
        return packetType;
    }

    public void setPacketType(ValidPacketTypes pType){
        this.packetType = pType;
    }

    public short getExpectedLen(){
        return expectedLen;
    }

    public void setExpectedLen(short expectedLen){
        this.expectedLen = expectedLen;
    }

    public byte[] getPayload(){
        return payload;
    }

    public void setPayload(byte[] payload){
        this.payload = payload;
    }

}
