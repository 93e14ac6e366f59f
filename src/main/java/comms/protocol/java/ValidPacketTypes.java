package comms.protocol.java;

/**
 * The packet types a DataPacket can carry.
 */
public enum ValidPacketTypes {
    linear_acceleration
}
