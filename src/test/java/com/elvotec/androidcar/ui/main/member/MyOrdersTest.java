/*
 * Exercises the screens under My projects and My orders. These cover copying a project code,
 * opening offline signing and validating its form, and filtering orders by workload, car class and
 * date range. They also cover favouriting a vehicle, rating a driver and reading order details.
 * Order tests start from myOrders, which opens the list as the second user and waits until both
 * the count and some rows have loaded. Rows are located through rowWhere, which scrolls position
 * by position: row takes the first match and rowsWith counts matches. A row only matches when its
 * plate is shown and the requested button is visible.
 */
package com.elvotec.androidcar.ui.main.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.admincar.R;
import com.elvotec.androidcar.ui.main.workbench.activity.EvaluateActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.OfflineSigningActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** My projects and offline signing (G8, G9), my orders with filters, favourites, rating and details (G10-G13). */
public class MyOrdersTest extends MemberTestBase {

    @Test
    public void myProjectsCopyCodeAndOpenOfflineSigning() throws Exception {
        MyProjectListActivity a = fromMine("13800000001", "我的项目", MyProjectListActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitFor(() -> rows(list).size() == 2);
        View signed = rows(list).get(0), unsigned = rows(list).get(1);
        // The signed project's title joins the name and its code in full-width brackets, and only
        // the signed row shows the rl_dqxm block.
        assertEquals("高新区综合体项目 （ 100001 ）", text(signed, R.id.tv_over));
        assertEquals(View.VISIBLE, signed.findViewById(R.id.rl_dqxm).getVisibility());
        assertEquals(View.GONE, unsigned.findViewById(R.id.rl_dqxm).getVisibility());

        click(signed.findViewById(R.id.tv_over));
        waitToast("复制成功");
        ClipboardManager cb = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the title copies just the code, not the whole text.
        assertEquals("100001", cb.getPrimaryClip().getItemAt(0).getText().toString());

        // A signed project opens nothing; the unsigned one the user manages opens offline signing.
        click(signed);
        // getNextStartedActivity returns null when nothing was started, which proves the signed
        // row opens nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(unsigned);
        Intent next = nextStarted();
        assertEquals(OfflineSigningActivity.class.getName(), next.getComponent().getClassName());
        // These id and name extras are the ones the next test passes by hand, so it can launch the
        // form directly.
        assertEquals(2, next.getIntExtra("id", 0));
        assertEquals("曲江文旅小镇项目", next.getStringExtra("name"));
    }

    @Test
    public void offlineSigningChecksEachFieldAndSends() throws Exception {
        loginAs("13800000001");
        OfflineSigningActivity s = launch(OfflineSigningActivity.class,
                new Intent().putExtra("id", 2).putExtra("name", "曲江文旅小镇项目"));
        assertEquals("曲江文旅小镇项目", ((TextView) s.findViewById(R.id.tv_project_name)).getText().toString());
        View submit = s.findViewById(R.id.tv_project_submit);
        click(submit);
        // An empty form reports only the first missing field, the company address.
        waitToast("请填写公司地址");
        ((TextView) s.findViewById(R.id.et_company_address)).setText("西安市高新路1号");
        ((TextView) s.findViewById(R.id.et_company_name)).setText("西安某建设公司");
        ((TextView) s.findViewById(R.id.et_contact_information)).setText("13912345678");
        ((TextView) s.findViewById(R.id.et_contacts)).setText("钱先生");
        // tick lets more than a second pass; without it this second tap on submit would come too
        // soon, be dropped, and the expected toast would never show.
        tick();
        click(submit);
        waitToast("请选择服务时间");

        // The last offered date, a week ahead, carries its own year (the next one in the last days of December).
        click(s.findViewById(R.id.ll_company_time));
        // The expected option is today plus seven days with its own year; for example, from 28
        // December the date becomes 01月04日 and the year is the next one.
        Calendar last = Calendar.getInstance();
        last.add(Calendar.DAY_OF_MONTH, 7);
        String date = new java.text.SimpleDateFormat("MM月dd日", java.util.Locale.CHINA).format(last.getTime());
        // Chooses, in the open picker, the option labelled with this date.
        com.elvotec.androidcar.ui.main.workbench.ProjectsTest.pickOption(date);
        assertEquals(last.get(Calendar.YEAR) + "年" + date + "  上午", ((TextView) s.findViewById(R.id.tv_company_time)).getText().toString());
        tick();
        click(submit);
        waitToast("提交成功，商务人员将与您联系");
        assertTrue(s.isFinishing());
    }

    /** Opens my orders as the foreman who launched most demands. */
    OrderMyActivity myOrders() throws Exception {
        OrderMyActivity a = fromMine("13800000002", "我的订单", OrderMyActivity.class);
        // Both the count and the rows must be loaded, since the filter tests assert the count
        // first.
        waitFor(() -> a.tv_number.length() > 0 && rows(a.mRecyclerView).size() > 0);
        return a;
    }

    @Test
    public void myOrdersWithFilters() throws Exception {
        OrderMyActivity a = myOrders();
        assertEquals("10", a.tv_number.getText().toString());

        // Workload "台班".
        click(a.rl_vehicle);
        click(a.rl_two);
        // The workload filter reloads the list; the count falls from ten to six, and the first
        // row's workload matches the filter.
        waitFor(() -> "6".contentEquals(a.tv_number.getText()));
        assertEquals("台班", a.tv_vehicle.getText().toString());
        assertEquals("台班", text(rows(a.mRecyclerView).get(0), R.id.workload_text));

        // Car class "吊车" on top of it.
        click(a.rl_type_work);
        waitFor(() -> rows(a.car_mRecyclerView).size() == 4);
        clickText(a.car_mRecyclerView, "吊车");
        // Filters combine: with 台班 still set, picking 吊车 narrows the count to two.
        waitFor(() -> "2".contentEquals(a.tv_number.getText()));

        // "全部" clears every filter.
        click(a.rl_all);
        waitFor(() -> "10".contentEquals(a.tv_number.getText()));
    }

    @Test
    public void dateFilterNeedsBothDates() throws Exception {
        OrderMyActivity a = myOrders();
        Calendar day = Calendar.getInstance();
        // Going back 75 hours is three days and three hours; for example, 10:00 on the 10th
        // becomes 07:00 on the 7th, but 02:00 on the 10th becomes 23:00 on the 6th.
        day.add(Calendar.HOUR_OF_DAY, -75);
        click(a.rl_time);
        click(a.address_sure);
        // The end date is checked before the start: the first confirm reports the end missing, and
        // after an end is picked it asks for the start.
        waitToast("结束时间不能为空！");
        pickDate(a.rl_end_time, day);
        click(a.address_sure);
        waitToast("开始时间不能为空！");
        pickDate(a.rl_start_time, day);
        // The start label carries the picked year before the month and day.
        assertTrue(a.tv_start_time.getText().toString().startsWith("开始时间：" + day.get(Calendar.YEAR) + "年"));
        click(a.address_sure);
        // Only the order that started on that day is left.
        waitFor(() -> "1".contentEquals(a.tv_number.getText()));
        assertEquals("25吨吊车", text(rows(a.mRecyclerView).get(0), R.id.car_type_text));
    }

    static void pickDate(View row, Calendar day) {
        click(row);
        DatePicker picker = firstOf(ShadowDialog.getLatestDialog().getWindow().getDecorView(), DatePicker.class);
        // Calendar.MONTH is zero-based, the same as updateDate expects, so the values pass through
        // unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        clickInDialog("确认");
    }

    /** The row of the order with this plate whose button is shown. */
    static View row(OrderMyActivity a, String plate, int button) {
        // Returns null when no row matches; isShown skips rows whose plate view is hidden.
        return rowWhere(a.mRecyclerView, r -> r.findViewById(R.id.tv_plate).isShown() && plate.equals(text(r, R.id.tv_plate)) && r.findViewById(button).getVisibility() == View.VISIBLE);
    }

    static int rowsWith(OrderMyActivity a, String plate, int button) {
        int[] n = {0};
        // The predicate counts and always returns false, so rowWhere visits every position and the
        // count covers the whole list; the one-element array lets the lambda update it.
        rowWhere(a.mRecyclerView, r -> {
            if (r.findViewById(R.id.tv_plate).isShown() && plate.equals(text(r, R.id.tv_plate)) && r.findViewById(button).getVisibility() == View.VISIBLE) n[0]++;
            return false;
        });
        return n[0];
    }

    @Test
    public void addOrderVehicleToFavourites() throws Exception {
        OrderMyActivity a = myOrders();
        // 陕A12345 is already a favourite of this user; 陕A67890 is not.
        assertNull(row(a, "陕A12345", R.id.bt_collection));
        click(row(a, "陕A67890", R.id.bt_collection).findViewById(R.id.bt_collection));
        // After the tap, no row with this plate shows the favourite button any more.
        waitFor(() -> row(a, "陕A67890", R.id.bt_collection) == null);

        CollectionVehiclesActivity fav = fromMine("13800000002", "收藏车辆", CollectionVehiclesActivity.class);
        RecyclerView list = fav.findViewById(R.id.recyclerView);
        waitFor(() -> rows(list).size() == 2);
        // The new favourite is listed after the one the user already had.
        assertEquals("陕A67890", text(rows(list).get(1), R.id.tv_name));
    }

    @Test
    public void rateTheDriver() throws Exception {
        OrderMyActivity a = myOrders();
        // Two orders with this plate offer rating before one is rated; the count is checked again
        // at the end.
        assertEquals(2, rowsWith(a, "陕A67890", R.id.answerBtn));
        click(row(a, "陕A67890", R.id.answerBtn).findViewById(R.id.answerBtn));
        Intent next = nextStarted();
        assertEquals(EvaluateActivity.class.getName(), next.getComponent().getClassName());
        EvaluateActivity e = launch(EvaluateActivity.class, next);
        assertEquals("陈师傅", text(e.getWindow().getDecorView(), R.id.tv_name));
        View submit = e.findViewById(R.id.tv_submission);

        // Stars, then a comment, then a tag are required, in that order.
        click(submit);
        waitToast("请选择当前的评价等级！");
        ((android.widget.RatingBar) e.findViewById(R.id.ratingBar)).setRating(4);
        click(submit);
        waitToast("请输入评价内容！");
        ((TextView) e.findViewById(R.id.et_comments)).setText("准时，干活利索");
        click(submit);
        waitToast("请选择评价标题！");
        // A tag tapped twice is off again.
        click(e.findViewById(R.id.tv_manners));
        click(e.findViewById(R.id.tv_manners));
        assertEquals(View.GONE, e.findViewById(R.id.tv_comments).getVisibility());
        // Clears earlier toasts, so the next wait must be met by a new toast with the same text.
        org.robolectric.shadows.ShadowToast.reset();
        click(submit);
        waitToast("请选择评价标题！");
        click(e.findViewById(R.id.tv_attitude));
        click(e.findViewById(R.id.tv_arrive));
        // Tags join in tap order, each wrapped in # signs with spaces around it.
        assertEquals(" #服务态度好#  #准时到达# ", text(e.getWindow().getDecorView(), R.id.tv_comments));
        click(submit);
        waitToast("评价成功");
        assertTrue(e.isFinishing());

        // Back on my orders the rated order offers no rating any more (the running one still does).
        OrderMyActivity again = myOrders();
        assertEquals(1, rowsWith(again, "陕A67890", R.id.answerBtn));
    }

    @Test
    public void orderDetails() throws Exception {
        OrderMyActivity a = myOrders();
        // The details link on a row of this plate opens the details screen for that order.
        click(row(a, "陕A67890", R.id.answerBtn).findViewById(R.id.ll_details));
        Intent next = nextStarted();
        assertEquals(ShowOrderActivity.class.getName(), next.getComponent().getClassName());
        ShowOrderActivity d = launch(ShowOrderActivity.class, next);
        waitFor(() -> d.order_no.length() > 0);
        assertEquals("DD100008", d.order_no.getText().toString());
        assertEquals("渣土车/8方渣土车【陕A67890】", d.order_car.getText().toString());
        assertEquals("陈师傅", d.driver.getText().toString());
        assertEquals(View.VISIBLE, d.iv_seal.getVisibility());
        // a trip order: its rows are the load and unload places
        assertEquals("装货地点:", text(d, R.id.tv_dakas_place));
        assertEquals("卸货地点:", text(d, R.id.tv_finishing_name));
        click(d.order_no);
        waitToast("复制成功");

        // A running order has no seal and no finish time.
        ShowOrderActivity running = launch(ShowOrderActivity.class, new Intent().putExtra("id", 7));
        waitFor(() -> running.order_no.length() > 0);
        assertEquals(View.GONE, running.iv_seal.getVisibility());
        assertEquals(View.GONE, running.wancheng.getVisibility());

        // One not clocked in yet: that row is hidden, the work place row stays.
        ShowOrderActivity waiting = launch(ShowOrderActivity.class, new Intent().putExtra("id", 2));
        waitFor(() -> waiting.order_no.length() > 0);
        // For an order not yet clocked in, the entry row is hidden while the clock-in place row
        // stays visible.
        assertEquals(View.GONE, waiting.jinchang.getVisibility());
        assertEquals(View.VISIBLE, waiting.daka.getVisibility());
    }
}
