/*
 * Mutable holder for an integer network type, set through the constructor or the setter.
 */
package unnamed;

public class NetState {
    private int netType;

    public NetState() {

    }

    public int getNetType() {
        return netType;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }

    public NetState(int netType) {
        this.netType = netType;
    }
}
