/* Stand-in for the Reformer BLE lock SDK's password-write callback (the SDK drives real door locks). */
package cn.com.reformer.rfBleService;

public interface OnPasswordWriteListener {
    void OnPasswordWrite(byte[] mac, int result);
}
