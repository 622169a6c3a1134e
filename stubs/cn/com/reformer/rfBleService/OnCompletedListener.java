/* Stand-in for the Reformer BLE lock SDK's open-door result callback (the SDK drives real door locks).
   flag: 0 opened, 1 wrong key, 2 lock not reachable, 3 timeout. */
package cn.com.reformer.rfBleService;

public interface OnCompletedListener {
    void OnCompleted(byte[] mac, int flag);
}
