/*
 * Robolectric tests, run on a 360×780 dp screen, for joining and running a project: creating one
 * from the mode selector, joining by project code and waiting for approval, listing members,
 * changing roles, removing members and setting approvers. Each screen is opened from the intent
 * the previous tap started, through open(), which first checks that the intent names the expected
 * class, so the tests follow the app's own navigation. tap() waits for pending answers and
 * requires the view to be visible, so a hidden control fails the test instead of being clicked.
 * Tests switch users with loginAs midway to play the owner, the applicant and a manager in turn.
 */
package com.elvotec.androidcar.ui.main.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.admincar.R;
import com.elvotec.androidcar.AppTestBase;
import com.elvotec.androidcar.ui.login.SelectorModeActivity;
import com.elvotec.androidcar.ui.main.MainActivity;
import com.elvotec.androidcar.ui.main.map.ChooseTencentMapActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.AddProgramActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.AddProjectActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ConfirmActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ExaminationSetActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.MemberManagementActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ModifyRoleActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ProgramActivity;
import com.vs.library.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Workbench jobs F15-F22: create and join a project, members and their roles, approvers. */
@Config(qualifiers = "w360dp-h780dp")
public class ProjectsTest extends AppTestBase {

    /** Checks the intent names the screen, then opens it. */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // A null intent means the tap started nothing, and the assertion says so before
        // getComponent would throw.
        assertNotNull("no screen opened", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return launch(cls, intent);
    }

    /** Taps a view the user can see. */
    static void tap(View v) {
        waitAnswers();   // a user acts on what the screen shows once its answers are in
        // isShown is false when the view or any ancestor is hidden, which catches controls the
        // user could not reach.
        assertTrue("not shown: " + v, v.isShown());
        click(v);
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Turns the wheel of the picker dialog to the option and confirms. */
    public static void pickOption(String option) {
        NumberPicker wheel = firstOf(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class);
        // The index of the option in the displayed values is used as the wheel value. This assumes
        // the wheel's minimum is 0.
        wheel.setValue(java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(option));
        clickInDialog("确定");
    }

    static void waitRows(RecyclerView rv) {
        // The adapter may still be null before the first answer binds the list, so the wait checks
        // that first.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
    }

    /** Scrolls the list until a row shows the text; returns that row (null if none does). */
    static View row(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            // Each position is scrolled into view and the main looper is drained with no clock
            // advance, so the row is laid out before it is searched.
            shadowOf(Looper.getMainLooper()).idle();
            View v = findText(rv, text);
            if (v != null) {
                while (v.getParent() != rv) v = (View) v.getParent();
                return v;
            }
        }
        return null;
    }

    static void clickRow(RecyclerView rv, String text) {
        View v = row(rv, text);
        assertNotNull("no row '" + text + "'", v);
        // The tap lands on the matching text inside the row, not on the row view itself.
        clickText(v, text);
    }

    /** fromWorkbench once no answer meant for an earlier user or project is on its way. */
    static Intent tile(int tileId) {
        waitAnswers();
        // The result is null when the tile opened no screen. setApprovers relies on this for a
        // user without permission.
        return fromWorkbench(tileId);
    }

    static MemberManagementActivity members() {
        MemberManagementActivity m = open(MemberManagementActivity.class, tile(R.id.ll_gzt_cygl));
        // Members are returned only once the list holds at least one row.
        waitRows(m.findViewById(R.id.recyclerView));
        return m;
    }

    /** The owner opens the member's row and saves the picked position (null: none picked). */
    static void setRole(String member, String option, String answer) {
        MemberManagementActivity m = members();
        clickRow(m.findViewById(R.id.recyclerView), member);
        ModifyRoleActivity r = open(ModifyRoleActivity.class, nextStarted());
        // With no option, the form is submitted unchanged. That must neither answer nor close the
        // screen, as the else branch checks.
        if (option != null) {
            tap(r.findViewById(R.id.ll_position));
            pickOption(option);
            assertEquals(option, text(r, R.id.tv_position));
        }
        // Old toasts are cleared so waitToast can only match the answer to this submit.
        ShadowToast.reset();
        tap(r.findViewById(R.id.tv_submit));
        if (answer != null) {
            waitToast(answer);
            assertTrue(r.isFinishing());
        } else {
            waitAnswers();
            assertFalse(r.isFinishing());
        }
    }

    @Test
    public void createProject() throws Exception {
        com.google.gson.JsonObject noCities = new com.google.gson.JsonObject();
        // A province with an empty "child" array is added to the area table. Picking it later must
        // hide the city list.
        noCities.addProperty("id", 120000);
        noCities.addProperty("name", "天津市");
        noCities.add("child", new com.google.gson.JsonArray());
        server.table("areas").add(noCities);
        loginAs("13800000003");
        SelectorModeActivity s = launch(SelectorModeActivity.class);
        tap(s.findViewById(R.id.rl_create_project));
        ConfirmActivity c = open(ConfirmActivity.class, nextStarted());
        tap(c.findViewById(R.id.tv_program_submit));
        // The form checks the name before anything else.
        waitToast("请输入您的名字");
        type(c, R.id.et_program_name, "王总");
        tap(c.findViewById(R.id.tv_program_submit));
        Intent next = nextStarted();
        assertEquals("王总", next.getStringExtra("name"));
        AddProjectActivity a = open(AddProjectActivity.class, next);
        RecyclerView provinces = a.findViewById(R.id.province_recyclerView);
        // The province list must be loaded before the form is used, because the city picker below
        // reads from it.
        waitRows(provinces);

        tap(a.findViewById(R.id.tv_project_submit));
        // The project form checks its fields in order: location, company name, project name, then
        // province/city. Each empty field gets its own toast.
        waitToast("请填写项目地点");
        // The place: the phone's fix opens the map picker, which hands back the nearest place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) a.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9122);
        fix.setLongitude(116.4625);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        tap(a.findViewById(R.id.tv_project_location));
        Intent pick = nextStarted();
        // The map picker is opened with goto_page 3.
        assertEquals(3, pick.getIntExtra("goto_page", 0));
        ChooseTencentMapActivity map = open(ChooseTencentMapActivity.class, pick);
        waitRows(map.findViewById(R.id.rv_near));
        tap(map.findViewById(R.id.choosebtn));
        assertTrue(map.isFinishing());
        // The picker runs as a separately launched activity, so its result is handed back by hand:
        // the original request intent plus the picker's result code and data.
        shadowOf(a).receiveResult(pick, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        String place = text(a, R.id.tv_project_location);
        // The nearest place is not pinned; it only has to start with the province name.
        assertTrue(place, place.startsWith("北京市"));

        tap(a.findViewById(R.id.tv_project_submit));
        waitToast("请填写公司名称");
        type(a, R.id.et_company_name, "北京城建集团");
        tap(a.findViewById(R.id.tv_project_submit));
        waitToast("请输入项目名称");
        type(a, R.id.et_project_name, "CBD地块项目");
        tap(a.findViewById(R.id.tv_project_submit));
        waitToast("请选择省/市");
        tap(a.findViewById(R.id.ll_company_city));
        // A province without cities after one with cities shows no city list.
        clickRow(provinces, "陕西省");
        assertEquals(View.VISIBLE, a.findViewById(R.id.city_recyclerView).getVisibility());
        // Picking a province that has cities and then one without shows that the city list hides
        // again, not just that it starts hidden.
        clickRow(provinces, "天津市");
        assertEquals(View.GONE, a.findViewById(R.id.city_recyclerView).getVisibility());
        clickRow(provinces, "北京市");
        clickRow(a.findViewById(R.id.city_recyclerView), "北京市");
        assertEquals("北京市", text(a, R.id.tv_company_city));
        tap(a.findViewById(R.id.tv_project_submit));
        waitToast("项目创建成功");
        // Success opens the main screen and finishes the form.
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertTrue(a.isFinishing());

        // The new project is the user's now: the home tab shows it, with the user as its head.
        launch(MainActivity.class);
        // The new project name and role "1" are stored in preferences once the main screen has
        // loaded the user's project.
        waitFor(() -> "CBD地块项目".equals(SPUtils.getInstance(a).getString("project_name")));
        assertEquals("1", SPUtils.getInstance(a).getString("project_user_role"));
    }

    @Test
    public void joinProjectAndWait() throws Exception {
        loginAs("13800000003");
        SelectorModeActivity s = launch(SelectorModeActivity.class);
        tap(s.findViewById(R.id.rl_join_project));
        AddProgramActivity a = open(AddProgramActivity.class, nextStarted());
        tap(a.findViewById(R.id.tv_program_submit));
        waitToast("请输入项目码");
        // With only the code filled in, the next check asks for the name.
        type(a, R.id.et_program_code, "100001");
        tap(a.findViewById(R.id.tv_program_submit));
        waitToast("请输入您的名字");
        // An unknown code with a name filled in reaches the server, which refuses it. The form
        // stays open.
        type(a, R.id.et_program_code, "999999");
        type(a, R.id.et_program_name, "王木工");
        tap(a.findViewById(R.id.tv_program_submit));
        waitToast("项目码不存在");
        assertFalse(a.isFinishing());
        type(a, R.id.et_program_code, "100001");
        tap(a.findViewById(R.id.tv_program_submit));
        // A valid code opens the waiting screen and closes the join form.
        ProgramActivity p = open(ProgramActivity.class, nextStarted());
        assertTrue(a.isFinishing());
        waitFor(() -> "等待审核中".equals(text(p, R.id.tv_jrxm_title)));
        assertEquals("刷新状态", text(p, R.id.tv_jrxm_detail));

        // A second request for the same project is refused.
        AddProgramActivity again = launch(AddProgramActivity.class);
        type(again, R.id.et_program_code, "100001");
        type(again, R.id.et_program_name, "王木工");
        tap(again.findViewById(R.id.tv_program_submit));
        waitToast("已提交申请，请等待审核");

        // The head of the project sees the request among the members.
        loginAs("13800000001");
        MemberManagementActivity m = members();
        View row = row(m.findViewById(R.id.recyclerView), "王木工");
        assertNotNull(row);
        // The pending applicant is listed among the members with the pending label.
        assertNotNull(findText(row, "待审核"));
    }

    @Test
    public void joinApprovedShowsSuccess() throws Exception {
        // The fifth account already has a pending request, so the waiting screen shows the waiting
        // title on open.
        loginAs("13800000005");
        ProgramActivity p = launch(ProgramActivity.class);
        waitFor(() -> "等待审核中".equals(text(p, R.id.tv_jrxm_title)));
        waitAnswers();
        ((TextView) p.findViewById(R.id.tv_jrxm_title)).setText("");
        tap(p.findViewById(R.id.tv_jrxm_detail));
        waitFor(() -> "等待审核中".equals(text(p, R.id.tv_jrxm_title)));
        assertNull(shadowOf(p).getNextStartedActivity());

        loginAs("13800000001");
        // The owner gives the applicant a position, which approves the request.
        setRole("周申请", "项目工长", "修改成功");

        loginAs("13800000005");
        // The same waiting screen, refreshed after switching back to the applicant, now reports
        // success and offers the home screen.
        tap(p.findViewById(R.id.tv_jrxm_detail));
        waitFor(() -> "加入项目成功".equals(text(p, R.id.tv_jrxm_title)));
        assertEquals("进入首页", text(p, R.id.tv_jrxm_detail));
        tap(p.findViewById(R.id.tv_jrxm_detail));
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // A default of −1 tells a missing extra apart from tab 0.
        assertEquals(0, home.getIntExtra("index", -1));
        assertTrue(p.isFinishing());
    }

    @Test
    public void membersListAndDial() throws Exception {
        loginAs("13800000001");
        MemberManagementActivity m = members();
        RecyclerView list = m.findViewById(R.id.recyclerView);
        // The owner's list has four rows, the pending applicant included.
        assertEquals(4, list.getAdapter().getItemCount());
        View own = row(list, "张经理");
        // INVISIBLE, not GONE, hides the modify label on the owner's own row while keeping its
        // space.
        assertEquals(View.INVISIBLE, own.findViewById(R.id.tv_modify).getVisibility());
        View foreman = row(list, "李工长");
        assertEquals(View.VISIBLE, foreman.findViewById(R.id.tv_modify).getVisibility());
        tap(foreman.findViewById(R.id.tv_phone));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getData().toString());
        // The head's own row opens nothing.
        tap(own);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A manager sees the members without the pending one and can change nobody.
        loginAs("13800000004");
        MemberManagementActivity mm = members();
        RecyclerView l2 = mm.findViewById(R.id.recyclerView);
        // The manager's list has three rows: the pending applicant is left out, and no row offers
        // modify or opens anything.
        assertEquals(3, l2.getAdapter().getItemCount());
        assertNull(row(l2, "周申请"));
        View row = row(l2, "李工长");
        assertEquals(View.INVISIBLE, row.findViewById(R.id.tv_modify).getVisibility());
        tap(row);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void changeRole() throws Exception {
        loginAs("13800000001");
        // Submitting without picking a position leaves the role and the screen as they were.
        setRole("李工长", null, null);
        setRole("李工长", "项目经理", "修改成功");
        setRole("赵项目经理", "项目工长", "修改成功");
        MemberManagementActivity m = members();
        RecyclerView list = m.findViewById(R.id.recyclerView);
        // The list, reopened after both changes, shows the swapped positions.
        assertNotNull(findText(row(list, "李工长"), "项目经理"));
        assertNotNull(findText(row(list, "赵项目经理"), "项目工长"));
    }

    @Test
    public void removeMember() throws Exception {
        loginAs("13800000001");
        MemberManagementActivity m = members();
        clickRow(m.findViewById(R.id.recyclerView), "李工长");
        ModifyRoleActivity r = open(ModifyRoleActivity.class, nextStarted());
        assertEquals("13800000002", text(r, R.id.tv_contact));
        tap(r.findViewById(R.id.tv_delete));
        // The first TextView of the confirm dialog holds its question.
        TextView title = firstOf(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class);
        assertTrue(title.getText().toString().startsWith("您确认要移除当前成员吗"));
        clickInDialog("取消");
        // Cancelling the confirm removes nobody and keeps the role screen open.
        assertFalse(r.isFinishing());
        tap(r.findViewById(R.id.tv_delete));
        clickInDialog("确定");
        waitToast("移除成功");
        assertTrue(r.isFinishing());
        MemberManagementActivity after = members();
        RecyclerView list = after.findViewById(R.id.recyclerView);
        // One member fewer: four rows become three.
        assertEquals(3, list.getAdapter().getItemCount());
        assertNull(row(list, "李工长"));
    }

    @Test
    public void setApprovers() throws Exception {
        loginAs("13800000004");
        // The manager's tap opens no screen and only toasts no permission.
        assertNull(tile(R.id.ll_gzt_spsz));
        waitToast("暂无权限！");

        loginAs("13800000001");
        ExaminationSetActivity e = open(ExaminationSetActivity.class, tile(R.id.ll_gzt_spsz));
        assertEquals("高新区综合体项目", text(e, R.id.tv_set_name));
        waitFor(() -> "张经理".equals(text(e, R.id.tv_one_approver)));
        assertEquals("一级审批", text(e, R.id.tv_set_level));
        // On open, approval is on with a single level, with the owner as level 1.
        assertTrue(((Switch) e.findViewById(R.id.pos)).isChecked());
        RecyclerView names = e.findViewById(R.id.name_recyclerView);
        tap(e.findViewById(R.id.ll_two_approver));
        waitRows(names);
        clickRow(names, "赵项目经理");
        // Picking a level-2 approver and confirming turns the project into two-level approval.
        tap(e.findViewById(R.id.tv_affirm));
        waitToast("设置成功");
        assertEquals("二级审批", text(e, R.id.tv_set_level));
        assertEquals("赵项目经理", text(e, R.id.tv_two_approver));

        // Opened again, the screen reads both approvers back.
        ExaminationSetActivity again = launch(ExaminationSetActivity.class);
        waitFor(() -> "赵项目经理".equals(text(again, R.id.tv_two_approver)));
        assertEquals("张经理", text(again, R.id.tv_one_approver));
        assertEquals("二级审批", text(again, R.id.tv_set_level));

        // Approval off: the approvers are cleared, and a level-2 pick alone is refused.
        Switch pos = again.findViewById(R.id.pos);
        assertTrue(pos.isShown());
        // Pending answers are waited for before the switch is flipped, so a late load cannot flip
        // it back.
        waitAnswers();
        pos.performClick();
        waitToast("已关闭审批");
        ExaminationSetActivity off = launch(ExaminationSetActivity.class);
        waitAnswers();
        // With approval off, the switch is unchecked and level 1 is empty.
        assertFalse(((Switch) off.findViewById(R.id.pos)).isChecked());
        assertEquals("", text(off, R.id.tv_one_approver));
        tap(off.findViewById(R.id.ll_two_approver));
        RecyclerView n2 = off.findViewById(R.id.name_recyclerView);
        waitRows(n2);
        clickRow(n2, "李工长");
        tap(off.findViewById(R.id.tv_affirm));
        // Picking only a level-2 approver is refused until a level-1 approver is chosen.
        waitToast("请选择一级审批人");
    }
}
