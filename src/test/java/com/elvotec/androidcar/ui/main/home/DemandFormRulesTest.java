/*
 * Checks the rules the demand form applies before it publishes, using the form-building helpers
 * inherited from PublishDemandBase. refused pairs a publish attempt with its expected toast and
 * confirms that no activity was started. Each rule is therefore tested by the first message it
 * produces, and the fields are filled one at a time to reach the next rule. Project state such as
 * project_service_type comes from the home screen's preferences, and one case overrides it
 * directly before opening the form.
 */
package com.elvotec.androidcar.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.vs.library.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The rules the demand form rests on: its checks before publishing, the date tree, the price branch. */
public class DemandFormRulesTest extends PublishDemandBase {

    private static void refused(NeedToReleaseActivity a, String message) {
        release(a);
        waitToast(message);
        // A null next activity shows the form stayed where it was instead of moving on.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void formChecksBeforePublishing() throws Exception {
        home("13800000001");
        NeedToReleaseActivity a = form();
        // Missing fields are reported one at a time, so each one is filled before the next rule
        // can show.
        refused(a, "跟车人数不能为空");
        followers(a, "1人跟车");
        refused(a, "工作内容不能为空");

        // A 台班 job asks for a work address, while a 趟 job asks for both a loading and an unloading
        // address, so the address rule follows the work type.
        refused(form("12", "挖掘机", "中型挖掘机", "台班", null, ""), "工作地址不能为空");
        refused(form("21", "渣土车", "8方渣土车", "趟", "", "郭杜消纳场"), "装货地址不能为空");
        refused(form("21", "渣土车", "8方渣土车", "趟", "高新区工地北门", ""), "卸货地址不能为空");
        refused(form("", null, null, "", null, "科技路88号"), "车辆信息不能为空！");
        NeedToReleaseActivity noWork = form("12", "挖掘机", "中型挖掘机", "", null, "科技路88号");
        // Without a work type, the car text still shows the chosen category and subtype, each
        // followed by a slash.
        assertShows(noWork.tv_car_type, "挖掘机/中型挖掘机/");
        refused(noWork, "工作类型不能为空！");

        // Re-publishing a demand whose entry time has passed keeps that time until another is chosen.
        NeedToReleaseActivity old = republish(3);
        refused(old, "进场时间至少提前一个小时");
        // Picking a new time in the date dialog clears the lead-time rule, and publishing then
        // opens OnceAgainActivity.
        click(old.tvTime);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        pick("后天", "10", "00");
        assertEquals(OnceAgainActivity.class.getName(), publish(old, old.et_des.getText().toString()));

        // A foreman may not publish for a project that is not signed yet (as Home stores it for such a project).
        home("13800000002");
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putString("project_service_type", "0");
        NeedToReleaseActivity foreman = form();
        foreman.et_des.setText("土方开挖");
        // Foreman account ...02 is refused by the unsigned-project rule once the description is
        // filled.
        refused(foreman, "未签约项目，支付尚未开通");
    }

    @Test
    public void dateTreeLinksDaysHoursMinutes() throws Exception {
        home("13800000001");
        NeedToReleaseActivity a = form();
        click(a.tvTime);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The first wheel lists days by label, including tomorrow and the day after.
        assertTrue(wheel(0).containsAll(Arrays.asList("明天", "后天")));
        pick("明天");
        click(a.tvTime);
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        // pick sets one wheel per argument, here day and hour; the minute wheel keeps its first
        // value "00", so the text ends in 07:00.
        pick("后天", "07");
        // Hours cover a whole day and minutes step by ten.
        assertEquals(24, wheel(1).size());
        assertEquals(Arrays.asList("00", "10", "20", "30", "40", "50"), wheel(2));
        assertShows(a.tvTime, day(2) + " 07:00");
        assertEquals(OnceAgainActivity.class.getName(), publish(a, "夜间土方"));
    }

    @Test
    public void priceShownOnlyForUnsignedProject() throws Exception {
        home("13800000001");
        // Account ...01's first project is stored with service type "1".
        assertEquals("1", sp("project_service_type"));
        NeedToReleaseActivity signed = form();
        // The price is loaded even while it is hidden, so the test waits for its text before
        // checking visibility.
        waitFor(() -> "1800.00".equals(signed.tv_price.getText().toString()));
        assertEquals(View.GONE, signed.tv_price.getVisibility());
        assertEquals(View.GONE, signed.auditedNum.getVisibility());

        // With the second argument 2, home is on another project, and there the trip price is
        // shown.
        home("13800000001", 2);
        NeedToReleaseActivity trip = form("21", "渣土车", "8方渣土车", "趟", "高新区工地北门", "郭杜消纳场");
        waitFor(() -> "180.00".equals(trip.tv_price.getText().toString()));
        assertEquals(View.VISIBLE, trip.tv_price.getVisibility());
    }
}
