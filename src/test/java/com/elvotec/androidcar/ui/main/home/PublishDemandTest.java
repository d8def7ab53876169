/*
 * Each test logs in through home() and opens NeedToReleaseActivity with form() or republish(). It
 * fills or reads the form's fields, publishes, and checks the result by reopening the stored
 * demand or by reading it from the server with task(). Sub-screens are not started by the
 * framework: the test takes each started intent, launches that activity itself and hands its
 * result back with receiveResult. The helpers choose, openCarChoose, row and returnResult do this
 * for the map picker and the car chooser. NEW_TASK is the id of the first demand a test publishes,
 * and NEW_TASK + 1 the id of the second.
 */
package com.elvotec.androidcar.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.admincar.R;
import com.elvotec.androidcar.ui.main.MainActivity;
import com.elvotec.androidcar.ui.main.map.ChooseTencentMapActivity;
import com.elvotec.androidcar.ui.main.member.AddContactsActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.DemandActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.OfflineSigningActivity;
import com.elvotec.androidcar.utils.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Jobs C1-C11: publishing a car demand from the form the Home tab opens, and re-publishing one. */
public class PublishDemandTest extends PublishDemandBase {

    @Test
    public void c1_publishShowsInDemandList() throws Exception {
        home("13800000002");
        NeedToReleaseActivity a = form("12", "挖掘机", "中型挖掘机", "台班", null, "锦业路1号工地");
        // A successful publish opens OnceAgainActivity, and the demand list then shows the new
        // work address.
        assertEquals(OnceAgainActivity.class.getName(), publish(a, "基坑支护土方"));
        DemandActivity list = launch(DemandActivity.class);
        waitFor(() -> findText(list.getWindow().getDecorView(), "锦业路1号工地") != null);

        // A trip takes a loading and an unloading address.
        NeedToReleaseActivity trip = form("21", "渣土车", "8方渣土车", "趟", "高新区工地北门", "郭杜消纳场");
        // The ranks row shows only for the 趟 workload, which takes a loading and an unloading
        // address.
        assertEquals(View.VISIBLE, trip.rl_ranks.getVisibility());
        assertEquals(OnceAgainActivity.class.getName(), publish(trip, "渣土外运"));
        // This is the second demand published in this test, so it is read back as NEW_TASK + 1.
        NeedToReleaseActivity again = republish(NEW_TASK + 1);
        assertShows(again.tv_car_type, "渣土车/8方渣土车/趟");
        assertShows(again.tv_project_zhuang, "高新区工地北门");
        assertShows(again.tv_pro_xie_address, "郭杜消纳场");
    }

    @Test
    public void c2_entryTimeFromDateTree() throws Exception {
        home("13800000001");
        NeedToReleaseActivity a = form();
        // The default entry time is tomorrow at 08:00 with two spaces before the hour; after a
        // pick the field shows a single space.
        assertShows(a.tvTime, day(1) + "  08:00");
        click(a.tvTime);
        // Only the first open needs the null check; later opens wait on the newest dialog showing
        // again.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The wheels are day label, hour and minute; "明天" maps to day(1) and "后天" to day(2).
        pick("明天", "09", "30");
        assertShows(a.tvTime, day(1) + " 09:30");
        click(a.tvTime);
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        pick("后天", "23", "50");
        assertShows(a.tvTime, day(2) + " 23:50");
        publish(a, "夜间土方");
        // The stored entry time comes back unchanged when the demand is reopened.
        assertShows(republish(NEW_TASK).tvTime, day(2) + " 23:50");
    }

    @Test
    public void c3_contactFromListOrAdded() throws Exception {
        home("13800000001");
        NeedToReleaseActivity a = form();
        click(a.tvName);
        // Waiting for a known row shows that the contact list has loaded. Rows read "name -
        // phone", and the field keeps only the name.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && sheetShows("李工长 - 13800000002"));
        clickInDialog("安全员吴 - 13800000009");
        assertShows(a.tvName, "安全员吴");

        click(a.tvName);
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && sheetShows("安全员吴 - 13800000009"));
        clickInDialog("添加联系人");
        // The add-contact screen is only recorded as started, so the test launches it with the
        // same intent.
        Intent add = nextStarted();
        assertEquals(AddContactsActivity.class.getName(), add.getComponent().getClassName());
        AddContactsActivity adding = launch(AddContactsActivity.class, add);
        ((TextView) adding.findViewById(R.id.et_contacts)).setText("测量员郑");
        ((TextView) adding.findViewById(R.id.et_phone)).setText("13800000008");
        click(adding.findViewById(R.id.save_btn));
        // Saving finishes the add screen; the next time the sheet opens it lists the new contact.
        waitFor(adding::isFinishing);

        click(a.tvName);
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && sheetShows("测量员郑 - 13800000008"));
        clickInDialog("测量员郑 - 13800000008");
        publish(a, "放线测量");
        assertShows(republish(NEW_TASK).tvName, "测量员郑");
        // The field shows only the name, but the server keeps the chosen contact's phone as well.
        assertEquals("13800000008", task(NEW_TASK).get("contacts_phone").getAsString());
    }

    /**
     * This searches the newest dialog whether or not it is showing; callers check isShowing
     * themselves.
     */
    private static boolean sheetShows(String text) {
        return findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null;
    }

    @Test
    public void c4_favouriteVehicleChosenOrCleared() throws Exception {
        home("13800000001");
        NeedToReleaseActivity a = form();
        // Favourites load after the form opens; tapping before they arrive would give the "no
        // vehicle" toast instead of the panel.
        waitFor(() -> !a.listBean.isEmpty());
        click(a.tv_automobile_company);
        assertEquals(View.VISIBLE, a.rl_view_car.getVisibility());
        clickText(a.rv_view_car, "陕A12345");
        click(a.tv_ok);
        assertShows(a.tv_automobile_company, "陕A12345");
        publish(a, "土方开挖");
        assertEquals("陕A12345", task(NEW_TASK).get("car_number").getAsString());

        // Another vehicle type lists its own favourites; clearing drops the choice.
        NeedToReleaseActivity b = form("21", "渣土车", "8方渣土车", "台班", null, "科技路88号");
        waitFor(() -> !b.listBean.isEmpty());
        click(b.tv_automobile_company);
        clickText(b.rv_view_car, "陕A67890");
        click(b.tv_ok);
        assertShows(b.tv_automobile_company, "陕A67890");
        // downJ clears the chosen vehicle, so the demand is stored with an empty car_number.
        click(b.downJ);
        assertShows(b.tv_automobile_company, "");
        publish(b, "场内倒运");
        assertEquals("", task(NEW_TASK + 1).get("car_number").getAsString());

        // The foreman keeps no 渣土车 among the favourites.
        home("13800000002");
        NeedToReleaseActivity c = form("21", "渣土车", "8方渣土车", "台班", null, "科技路88号");
        click(c.tv_automobile_company);
        waitToast("暂无可选车辆");
        assertEquals(View.GONE, c.rl_view_car.getVisibility());
    }

    @Test
    public void c5_followers() throws Exception {
        home("13800000001");
        NeedToReleaseActivity a = form();
        click(a.tvPersonNum);
        // Confirming with nothing checked only toasts. The same popup stays open for the check
        // that follows.
        confirm(popup().getContentView().findViewById(R.id.qbtn_call_car));
        waitToast("请选择跟车类型");
        check(popup().getContentView(), "1人跟车");
        confirm(popup().getContentView().findViewById(R.id.qbtn_call_car));
        assertShows(a.tvPersonNum, "1人跟车");
        followers(a, "2人跟车");
        assertShows(a.tvPersonNum, "2人跟车");
        publish(a, "吊装配合");
        assertShows(republish(NEW_TASK).tvPersonNum, "2人跟车");
    }

    @Test
    public void c6_estimatedPriceForUnsignedProject() throws Exception {
        // Project 2 is unsigned, which Home stores as project_service_type "0". For that case the
        // form loads an estimated price.
        home("13800000001", 2);
        assertEquals("0", sp("project_service_type"));
        NeedToReleaseActivity a = form();
        waitFor(() -> "1800.00".equals(a.tv_price.getText().toString()));
        assertEquals(View.VISIBLE, a.tv_price.getVisibility());
        NeedToReleaseActivity b = form("31", "吊车", "25吨吊车", "包月", null, "曲江大道1号");
        // The price arrives asynchronously and depends on the workload: 1800.00 for 台班 here,
        // 52000.00 for 包月.
        waitFor(() -> "52000.00".equals(b.tv_price.getText().toString()));
        assertEquals(View.VISIBLE, b.auditedNum.getVisibility());
    }

    @Test
    public void c7_addressesFromMapPicker() throws Exception {
        home("13800000001");
        // Location permissions and a GPS fix are set up first so the map picker can list places
        // near that point.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.908720);
        here.setLongitude(116.459676);
        here.setTime(System.currentTimeMillis());
        here.setAccuracy(5);
        shadowOf(lm).simulateLocation(here);

        NeedToReleaseActivity a = form();
        // The work address row opens the picker with pos_type 3, and the loading address row with
        // pos_type 1.
        String[] work = choose(a, a.rl_type, 3, "国贸商城");
        assertShows(a.tv_pro_xies, work[0]);
        assertShows(a.tv_pro_xies_address, work[1]);
        // Choosing the car again keeps the place just picked.
        CarChooseActivity c = openCarChoose(a, a.rlCar);
        // Picking the subtype, the 台班 work type and confirming re-chooses the car. The address
        // picked just before must survive this.
        click(row(c, 0).findViewById(R.id.tv_car_two));
        click(row(c, 0).findViewById(R.id.radioButton_taiban));
        click(row(c, 0).findViewById(R.id.rbn_item));
        returnResult(a, c);
        assertShows(a.tv_pro_xies, work[0]);
        assertShows(a.tv_pro_xies_address, work[1]);

        NeedToReleaseActivity trip = form("21", "渣土车", "8方渣土车", "趟", "旧装货点", "旧卸货点");
        // Resetting Utils.lastClickTime lets the tap on the loading row through the click-time
        // check after the earlier taps.
        ReflectionHelpers.setStaticField(Utils.class, "lastClickTime", 0L);
        String[] load = choose(trip, trip.rl_project_zhuang, 1, "中信大厦");
        assertShows(trip.tv_project_zhuang, load[1]);
        publish(trip, "渣土外运");
        assertEquals(load[1], task(NEW_TASK).get("starting_point").getAsString());
        // Only the loading address was re-picked; the unloading address keeps the value passed to
        // the form.
        assertEquals("旧卸货点", task(NEW_TASK).get("finishing_point").getAsString());
    }

    /** Taps an address row, takes this nearby place in the map picker; the place's title and address. */
    private String[] choose(NeedToReleaseActivity a, View row, int posType, String place) {
        click(row);
        Intent started = nextStarted();
        assertEquals(ChooseTencentMapActivity.class.getName(), started.getComponent().getClassName());
        // The picker must be opened with goto_page 2 and the pos_type of the row that was tapped.
        assertEquals(2, started.getIntExtra("goto_page", 0));
        assertEquals(posType, started.getIntExtra("pos_type", 0));
        // The picker is launched on a copy, so the recorded intent stays as it is for
        // receiveResult below.
        ChooseTencentMapActivity map = launch(ChooseTencentMapActivity.class, new Intent(started));
        RecyclerView near = map.findViewById(R.id.rv_near);
        waitFor(() -> findText(near, place) != null);
        clickText(near, place);
        click(map.findViewById(R.id.choosebtn));
        Intent result = shadowOf(map).getResultIntent();
        // The picker's result is delivered to the form as the answer to the recorded start. The
        // address is returned rather than hard-coded because it comes from the picker's nearby
        // list.
        shadowOf(a).receiveResult(started, shadowOf(map).getResultCode(), result);
        assertEquals(place, result.getStringExtra("title"));
        return new String[]{place, result.getStringExtra("address")};
    }

    @Test
    public void c8_offlineSigningForUnsignedProject() throws Exception {
        home("13800000001", 2);
        NeedToReleaseActivity a = form();
        a.et_des.setText("土方开挖");
        // On an unsigned project, release shows a popup offering offline signing instead of
        // publishing.
        release(a);
        View pop = popup().getContentView();
        click(pop.findViewById(R.id.tv_logout_cancel));
        // Cancel starts no screen, so the queue of started activities stays empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        release(a);
        click(popup().getContentView().findViewById(R.id.tv_logout_confirm));
        Intent sign = nextStarted();
        assertEquals(OfflineSigningActivity.class.getName(), sign.getComponent().getClassName());
        OfflineSigningActivity s = launch(OfflineSigningActivity.class, sign);
        ((TextView) s.findViewById(R.id.et_company_name)).setText("西安建工集团");
        ((TextView) s.findViewById(R.id.et_company_address)).setText("西安市雁塔区曲江大道1号");
        ((TextView) s.findViewById(R.id.et_contact_information)).setText("13800000001");
        ((TextView) s.findViewById(R.id.et_contacts)).setText("张经理");
        click(s.findViewById(R.id.ll_company_time));
        // The label is read from the first wheel so the test does not depend on today's date; "下午"
        // sets the second wheel.
        pick(wheel(0).get(1), "下午");
        click(s.findViewById(R.id.tv_project_submit));
        waitToast("提交成功，商务人员将与您联系");
        assertTrue(s.isFinishing());
        // Submitting succeeds with the toast, finishes the screen and moves the project's status
        // on the server to "签约申请中".
        assertEquals("签约申请中", api("/pjapi/project/my_project_info").getAsJsonObject("data").get("status_text").getAsString());
    }

    @Test
    public void c9_republishPrefillsFromDetail() throws Exception {
        home("13800000001");
        // Demand 1 is prefilled from task_detail, and its stored values are republished as
        // NEW_TASK.
        NeedToReleaseActivity a = republish(1);
        assertShows(a.tv_car_type, "挖掘机/中型挖掘机/台班");
        assertShows(a.et_des, "基坑土方开挖");
        assertShows(a.tvName, "李工长");
        assertShows(a.tvPersonNum, "不跟车");
        assertShows(a.tv_pro_xies_address, "西安市长安区郭杜渣土消纳场");
        assertEquals(OnceAgainActivity.class.getName(), publish(a, "基坑土方开挖"));
        // The entry time and car category 12 are copied from demand 1 into the new one.
        assertEquals(task(1).get("jinchang_time_text"), task(NEW_TASK).get("jinchang_time_text"));
        assertEquals(12, task(NEW_TASK).get("car_category_id").getAsInt());

        NeedToReleaseActivity trip = republish(2);
        assertShows(trip.tv_car_type, "渣土车/8方渣土车/趟");
        assertEquals(View.VISIBLE, trip.rl_ranks.getVisibility());
        assertShows(trip.tv_project_zhuang, "西安市雁塔区科技路88号");
    }

    @Test
    public void c10_afterPublishingHomeOrAnother() throws Exception {
        home("13800000001");
        NeedToReleaseActivity a = form();
        a.et_des.setText("土方开挖");
        followers(a, "不跟车");
        // Release is called directly, since publish() would consume the started intent this test
        // needs.
        release(a);
        Intent next = nextStarted();
        // The same success intent is launched twice, once for each button.
        OnceAgainActivity done = launch(OnceAgainActivity.class, next);
        click(done.findViewById(R.id.tv_back_home));
        assertEquals(MainActivity.class.getName(), nextScreen());
        OnceAgainActivity another = launch(OnceAgainActivity.class, next);
        click(another.findViewById(R.id.tv_another_list));
        // "Another" only finishes the success screen; the form underneath stays open.
        assertTrue(another.isFinishing());
        assertTrue(!a.isFinishing());
    }

    @Test
    public void c11_carCategoryAndWorkType() throws Exception {
        home("13800000001");
        NeedToReleaseActivity a = form();
        CarChooseActivity c = openCarChoose(a, a.rlCar);
        View row = row(c, 0);
        click(row.findViewById(R.id.rbn_item));
        // Confirming a row before a subtype is tapped only toasts, and the chooser stays open.
        waitToast("请选择车辆类型！");
        click(row.findViewById(R.id.tv_car_two));
        click(row.findViewById(R.id.radioButton_tang));
        click(row.findViewById(R.id.rbn_item));
        returnResult(a, c);
        assertShows(a.tv_car_type, "挖掘机/中型挖掘机/趟");
        // Choosing 趟 in the chooser brings up the ranks row, just as the 趟 extra does.
        assertEquals(View.VISIBLE, a.rl_ranks.getVisibility());

        // The work type line opens it too. Moving to another category's row keeps the type tapped there and clears
        // the work type given before.
        CarChooseActivity d = openCarChoose(a, a.tv_pattern);
        // Tapping a subtype in another row swaps the adapter. The wait is for a new adapter with
        // row 1 bound again.
        RecyclerView.Adapter<?> first = d.recyclerView.getAdapter();
        click(row(d, 1).findViewById(R.id.tv_car_two));
        waitFor(() -> d.recyclerView.getAdapter() != first && row(d, 1) != null);
        View row1 = row(d, 1);
        click(row1.findViewById(R.id.rbn_item));
        // The 趟 chosen before is cleared by the move, so confirming asks for a work type.
        waitToast("请选择工作类型！");
        click(row1.findViewById(R.id.radioButton_month));
        click(row1.findViewById(R.id.rbn_item));
        returnResult(a, d);
        assertShows(a.tv_car_type, "渣土车/12方渣土车/包月");
        // 包月 shows the rl_type row, and the stored demand gets category 22.
        assertEquals(View.VISIBLE, a.rl_type.getVisibility());
        publish(a, "渣土外运");
        assertEquals(22, task(NEW_TASK).get("car_category_id").getAsInt());
        assertEquals("包月", task(NEW_TASK).get("workload_text").getAsString());
    }

    /**
     * This checks that the chooser was started for result with request code 2 and the current
     * project_id. It returns once at least two category rows are bound.
     */
    private CarChooseActivity openCarChoose(NeedToReleaseActivity a, View v) {
        click(v);
        ShadowActivity.IntentForResult[] r = new ShadowActivity.IntentForResult[1];
        // The start may happen after a load, so the test polls for it.
        waitFor(() -> (r[0] = shadowOf(a).getNextStartedActivityForResult()) != null);
        ShadowActivity.IntentForResult started = r[0];
        assertEquals(CarChooseActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(2, started.requestCode);
        assertEquals(sp("project_id"), started.intent.getStringExtra("project_id"));
        CarChooseActivity c = launch(CarChooseActivity.class, started.intent);
        waitFor(() -> row(c, 1) != null);
        return c;
    }

    private static View row(CarChooseActivity c, int position) {
        // This returns null for a position that is not bound, which is what the waits above rely
        // on.
        RecyclerView.ViewHolder h = c.recyclerView.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    private static void returnResult(NeedToReleaseActivity a, CarChooseActivity c) {
        assertTrue(c.isFinishing());
        // The chooser finishes with result code 2. Its result intent is fed to the form's result
        // handling under that same code.
        assertEquals(2, shadowOf(c).getResultCode());
        shadowOf(a).receiveResult(new Intent(a, CarChooseActivity.class), 2, shadowOf(c).getResultIntent());
    }
}
