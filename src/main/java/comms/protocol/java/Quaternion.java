/*
 * Plain holder of four public float components: x, y, z, w.
 */
package comms.protocol.java;

public class Quaternion {
    public float x;
    public float y;
    public float z;
    public float w;
}
