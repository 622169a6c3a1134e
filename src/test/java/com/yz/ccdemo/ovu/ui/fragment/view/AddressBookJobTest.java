/*
 * Opens the 通讯录 tab of the home screen and checks the colleague list loaded from the stub server.
 * It then narrows the list with the search box, opens a contact from a row, and covers a search
 * that matches no one. openBook leaves the list fully loaded before each test reads it.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.ui.activity.view.AddressBookDetailAty;
import com.yz.ccdemo.ovu.ui.activity.view.MainAty;
import com.yz.ccdemo.ovu.ui.activity.view.StaffSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.yz.ccdemo.ovu.AppDriver.texts;
import static com.yz.ccdemo.ovu.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The 通讯录 tab lists my colleagues by initial; search narrows it, a row opens the contact. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookJobTest {

    @Before
    public void setUp() {
        AppDriver.server();
    }

    static MainAty openBook() {
        MainAty main = StaffSteps.home("zhangsan", "123456", "工程部");
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        // 通讯录 is the tab at index 1. The tag check below catches a change in tab order.
        AppDriver.click(tabs.getTabWidget().getChildTabViewAt(1));
        assertEquals("通讯录", tabs.getCurrentTabTag());
        // Six rows is the expected full list. Waiting for it keeps later reads from seeing a
        // partly loaded list.
        waitUntil(() -> StaffSteps.rows(main.findViewById(R.id.id_face_list)).size() == 6);
        return main;
    }

    @Test
    public void colleaguesBySearchAndDetail() {
        MainAty main = openBook();
        List<String> rows = StaffSteps.rows(main.findViewById(R.id.id_face_list));
        // The list's text is passed as the failure message, so a failure shows what the first row
        // actually held.
        assertTrue(rows.toString(), rows.get(0).contains("李四"));

        ((EditText) main.findViewById(R.id.id_search_name_edit)).setText("王");
        AppDriver.click(main.findViewById(R.id.id_search_btn));
        // Searching for 王 must narrow the list to a single row.
        waitUntil(() -> StaffSteps.rows(main.findViewById(R.id.id_face_list)).size() == 1);

        View row = ((ListView) main.findViewById(R.id.id_face_list)).getChildAt(0);
        // The row must be shown with a real height before it is clicked. This rules out a row that
        // exists but was never laid out.
        assertTrue(row != null && row.isShown() && row.getHeight() > 0);
        StaffSteps.clickRow(main, "王五");
        // The contact screen is built from the intent the main screen recorded, because
        // Robolectric does not start it by itself.
        AddressBookDetailAty detail = AppDriver.start(AddressBookDetailAty.class, StaffSteps.started(main, AddressBookDetailAty.class));
        waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("13800000003"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("维修工"));
    }

    @Test
    public void searchWithoutMatchShowsNoOne() {
        MainAty main = openBook();
        ((EditText) main.findViewById(R.id.id_search_name_edit)).setText("钱");
        AppDriver.click(main.findViewById(R.id.id_search_btn));
        // 钱 matches no colleague, so the list's empty text must appear.
        waitUntil(() -> texts(main.getWindow().getDecorView()).contains("未搜到相关人员"));
    }
}
