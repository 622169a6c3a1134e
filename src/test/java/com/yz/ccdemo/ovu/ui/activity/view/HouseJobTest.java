/*
 * Robolectric tests of the house module against the seeded server that setUp starts. openHouses()
 * logs in through FieldJobSteps and opens the house list from the home grid. One test follows a
 * house into its detail, equipment and relatives screens; the other searches by owner phone. Each
 * screen is reached with AppDriver.next from the one before it and checked by its visible texts.
 * The search results come in a recycler, read by rows() once it has been laid out.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.yz.ccdemo.ovu.AppDriver.click;
import static com.yz.ccdemo.ovu.AppDriver.texts;
import static com.yz.ccdemo.ovu.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Look up a house of the project, its owner, household equipment and the owner's relatives and tenants. */
@RunWith(RobolectricTestRunner.class)
public class HouseJobTest {

    @Before
    public void setUp() {
        // The returned server is not kept, because these tests only read what the screens show.
        AppDriver.server();
    }

    static HouseListAty openHouses() {
        MainAty main = FieldJobSteps.home();
        FieldJobSteps.tapModule(main, "房屋");
        return AppDriver.next(main, HouseListAty.class);
    }

    private static boolean shows(android.app.Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void houseShowsItsOwnerEquipmentAndRelatives() {
        HouseListAty houses = openHouses();
        // Waiting for two owners makes sure the list has loaded before the absence check below.
        waitUntil(() -> OrderJobs.listed(houses, "业主名称：陈一") && OrderJobs.listed(houses, "业主名称：吴五"));
        // only the project's houses
        assertFalse(OrderJobs.listed(houses, "业主名称：郑六"));
        // A row's texts are joined with | in display order, so this checks the row's fields and
        // their order together.
        assertTrue(OrderJobs.rows(houses).contains("房间名称：101|房间号：1-1-101|业主名称：陈一|业主电话：13900000001|业主地址：一期1栋1单元101"));

        OrderJobs.clickRow(houses, "业主名称：陈一");
        HouseDetailAty detail = AppDriver.next(houses, HouseDetailAty.class);
        waitUntil(() -> shows(detail, "13900000001"));
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("1-1-101", "陈一", "一期1栋1单元101")));

        click(detail.findViewById(R.id.id_look_equment_list_rela));
        EqumentListAty equipment = AppDriver.next(detail, EqumentListAty.class);
        // The wait matches anywhere in the list's joined text; the check after it then needs exact
        // texts.
        waitUntil(() -> texts(equipment.getWindow().getDecorView()).toString().contains("入户水表"));
        assertTrue(texts(equipment.getWindow().getDecorView()).containsAll(Arrays.asList("设备编号：智能门锁", "设备状态：正常", "设备分类：门锁")));

        // This screen is also started from the detail screen, so AppDriver.next is given the
        // detail screen as its origin.
        click(detail.findViewById(R.id.id_look_ower_lebit_rela));
        OwnerHouseLebitAty relatives = AppDriver.next(detail, OwnerHouseLebitAty.class);
        // the relatives' tab lists the relative, the tenants' tab the tenant (each tab loads on its own)
        waitUntil(() -> texts(relatives.getWindow().getDecorView()).containsAll(Arrays.asList("亲属姓名：陈小一", "租户姓名：周租", "租户电话：13900000021")));
    }

    @Test
    public void searchByPhoneListsTheOwnersHouseAndAnEmptyPhoneIsRefused() {
        HouseListAty houses = openHouses();
        click(houses.findViewById(R.id.id_base_right_txt));
        SearchHouseAty search = AppDriver.next(houses, SearchHouseAty.class);
        ViewPager pager = search.findViewById(R.id.id_comm_viewpager);
        // Page 1 of the pager is the phone search; moving to it makes the pager create that
        // fragment.
        pager.setCurrentItem(1);
        // Both fragments must exist before index 1 is taken as the phone page.
        waitUntil(() -> search.getSupportFragmentManager().getFragments().size() == 2);
        View byPhone = search.getSupportFragmentManager().getFragments().get(1).getView();
        // Searching with an empty phone number is refused with a prompt shown on the screen.
        click(byPhone.findViewById(R.id.id_search_list_btn));
        waitUntil(() -> shows(search, "请输入业主手机号"));

        ((EditText) byPhone.findViewById(R.id.id_input_phone_edit)).setText("13900000003");
        click(byPhone.findViewById(R.id.id_search_list_btn));
        // The results open in a HouseListActivity of another package, not in the module's
        // HouseListAty.
        com.yz.ccdemo.ovu.house.HouseListActivity found = AppDriver.next(search, com.yz.ccdemo.ovu.house.HouseListActivity.class);
        RecyclerView list = found.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(list).size() > 0);
        // The wait only ensures rows have arrived; exactly one owner row must then match the
        // phone.
        assertEquals(1, rows(list).size());
        assertTrue(rows(list).get(0).contains("业主名称：杨三"));
    }

    /** The texts of the recycler's rows (laid out as on a tall screen), the load-more footer left out. */
    static java.util.List<String> rows(RecyclerView list) {
        list.measure(0, 0);
        // The list is measured unconstrained and laid out 4000 tall, so that every row gets a
        // child view; rows below that height would not be read.
        list.layout(0, 0, 480, 4000);
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            String row = String.join("|", texts(list.getChildAt(i)));
            // Only rows with an owner label count, which leaves out the load-more footer.
            if (row.contains("业主")) {
                out.add(row);
            }
        }
        return out;
    }
}
