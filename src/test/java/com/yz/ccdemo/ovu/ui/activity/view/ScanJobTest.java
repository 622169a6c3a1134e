/*
 * Scans from the home grid's 扫描 module with a fed scanner answer and checks what opens. setUp logs
 * in once per test through FieldJobSteps.home. scan taps the module and answers the scanner with
 * the type and text each test passes.
 */
package com.yz.ccdemo.ovu.ui.activity.view;


import com.yz.ccdemo.ovu.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scan an equipment QR code from the home grid and view its card. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobTest {

    private MainAty main;

    @Before
    public void setUp() {
        AppDriver.server();
        main = FieldJobSteps.home();
    }

    /**
     * type and text go unchanged to FieldJobSteps.answerScanner.
     */
    private void scan(int type, String text) {
        FieldJobSteps.tapModule(main, "扫描");
        FieldJobSteps.answerScanner(main, type, text);
    }

    @Test
    public void scannedEquipmentShowsItsCardAndOrders() {
        scan(1, "http://ovu.example/qr?id=1001&app=equipment:1001");
        ScanDetailsActivity card = AppDriver.next(main, ScanDetailsActivity.class);
        // The card must show the equipment's name, kind, brand and location.
        AppDriver.waitUntil(() -> AppDriver.texts(card.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("1号客梯", "电梯", "奥的斯", "1栋大堂")));
        // the order history page lists the orders on this equipment
        ((android.support.v4.view.ViewPager) card.findViewById(com.yz.ccdemo.ovu.R.id.vp)).setCurrentItem(1);
        // Page 1 of the view pager holds the order history, whose rows appear after switching,
        // hence the wait.
        AppDriver.waitUntil(() -> AppDriver.texts(card.getWindow().getDecorView()).contains("1号客梯月度保养"));
        assertTrue(AppDriver.texts(card.getWindow().getDecorView()).contains("1号客梯关门异常"));
    }

    @Test
    public void unreadableEmptyOrForeignCodesShowNoCard() {
        // Type 2 with a null text gives a parse-failure toast.
        scan(2, null);
        assertEquals("解析二维码失败", AppDriver.lastToast());
        // getNextStartedActivity returns null when no activity has been started.
        assertNull(shadowOf(main).getNextStartedActivity());
        // An empty text with type 1 gives a rescan prompt instead.
        scan(1, "");
        assertEquals("请重新扫描", AppDriver.lastToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // a code that names no equipment opens the card screen, which says so and closes
        scan(1, "https://ovu.example/download");
        // Unlike the two cases above, this code does start the card screen, which then toasts and
        // finishes.
        ScanDetailsActivity card = AppDriver.next(main, ScanDetailsActivity.class);
        assertEquals("非系统设备二维码", AppDriver.lastToast());
        assertTrue(card.isFinishing());
    }
}
