/* Stand-in for the Reformer BLE lock SDK's scanned-device record (the SDK drives real door locks over
   Bluetooth): the lock's id bytes and its address text. */
package cn.com.reformer.rfBleService;

public class BleDevContext {
    public byte[] mac;
    public String address;

    public BleDevContext(byte[] mac, String address) {
        this.mac = mac;
        this.address = address;
    }
}
