/*
 * Starts the API server stub on a free port and points HttpEngine at it, then marks the user as
 * past first open and logged in. It reaches VipCenterActivity by a user's taps from MainActivity
 * and builds the activity from the intent MainActivity started. The three plans arrive from a
 * background request, so setUp waits with TestUtil.until before any test runs. The tests cover
 * plan and pay-way selection, the payment answer and the retention dialog. tearDown resets paid,
 * stops the server and drops the default EventBus.
 */
package com.rallalio.delete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallalio.delete.adapter.VipDetailAdapter;
import com.rallalio.delete.net.HttpEngine;
import com.rallalio.mylibrary.bean.PayConfigResponse;
import com.rallalio.mylibrary.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import apiserver.ApiServer;
import billing.PayService;

/**
 * Job 14: the VIP centre as a logged-in user reaches it from the Mine tab's VIP row.
 */
@RunWith(RobolectricTestRunner.class)
public class VipCenterTest {
    private ApiServer server;
    private VipCenterActivity vip;
    private VipDetailAdapter adapter;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port; baseUrl reads the port actually bound.
        server = ApiServer.start(0);
        HttpEngine.setBaseUrl(server.baseUrl());
        // Set before MainActivity is built, so the first-launch agreement dialog does not appear
        // over the tabs.
        SPUtils.setIsFirstOpen(RuntimeEnvironment.getApplication(), false);
        SPUtils.setHasLogin(RuntimeEnvironment.getApplication(), true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_notifications).performClick();
        // Runs the tab switch's pending main-thread work so the Mine tab is in place before
        // vipLayout is clicked.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.vipLayout).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VipCenterActivity.class.getName(), intent.getComponent().getClassName());
        vip = Robolectric.buildActivity(VipCenterActivity.class, intent).setup().get();
        adapter = (VipDetailAdapter) ((RecyclerView) vip.findViewById(R.id.recycleView)).getAdapter();
        TestUtil.until(() -> adapter.getData().size() == 3);
    }

    @After
    public void tearDown() throws Exception {
        PayService.setPaid(false);
        server.stop();
        TestUtil.resetEventBus();
    }

    private String text(int id) {
        return ((TextView) vip.findViewById(id)).getText().toString();
    }

    @Test
    public void plansFromTheServerFirstSelectedAndATapMovesTheSelection() {
        RecyclerView list = vip.findViewById(R.id.recycleView);
        // Row 1 is the quarterly plan, whose amounts the server sends as 45.00 and 46.80 with the
        // pay-way labels already attached.
        assertEquals("微信 ¥45.00", ((TextView) TestUtil.row(list, 1, R.id.tvWechatAmount)).getText().toString());
        assertEquals("支付宝 ¥46.80", ((TextView) TestUtil.row(list, 1, R.id.tvAliAmount)).getText().toString());
        // Plan 0 starts selected and the header shows its values, although the server flags only
        // the yearly plan with is_show true.
        assertTrue(adapter.getData().get(0).isSelected());
        assertEquals("月度会员", text(R.id.tvVipLevel));
        assertEquals("微信 ¥18.00", text(R.id.tvWechatAmount));

        // Id 0 makes TestUtil.row return the whole item view, so this taps row 2, the yearly plan.
        TestUtil.row(list, 2, 0).performClick();
        for (int i = 0; i < 3; i++) {
            PayConfigResponse.InfoBean plan = adapter.getData().get(i);
            assertEquals(i == 2, plan.isSelected());
        }
        assertEquals("年度会员", text(R.id.tvVipLevel));
        assertEquals("微信 ¥128.00", text(R.id.tvWechatAmount));
        assertEquals("支付宝 ¥129.80", text(R.id.tvAliAmount));

        // WeChat starts as the chosen pay way; tapping the Alipay layout moves the choice, so just
        // one indicator stays selected.
        assertTrue(vip.findViewById(R.id.wechatSelected).isSelected());
        vip.findViewById(R.id.aliLayout).performClick();
        assertTrue(vip.findViewById(R.id.aliSelected).isSelected());
        assertFalse(vip.findViewById(R.id.wechatSelected).isSelected());
    }

    @Test
    public void payAnsweredUnpaidStaysAndPaidCloses() {
        // PayService posts its answer to the main looper, so the toast appears only after idling;
        // the stub answers unpaid until setPaid(true).
        vip.findViewById(R.id.tvPay).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(vip.isFinishing());

        PayService.setPaid(true);
        vip.findViewById(R.id.tvPay).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(vip.isFinishing());
    }

    @Test
    public void backShowsTheRetentionDialogStayOrLeave() {
        vip.findViewById(R.id.imgBack).performClick();
        // sureButton keeps the user on the page and dismisses the dialog; cancelButton, tapped
        // below, leaves the page.
        TestUtil.clickInDialog(vip.getSupportFragmentManager(), "detain", R.id.sureButton);
        assertFalse(vip.isFinishing());
        assertNull(vip.getSupportFragmentManager().findFragmentByTag("detain"));

        vip.findViewById(R.id.imgBack).performClick();
        TestUtil.clickInDialog(vip.getSupportFragmentManager(), "detain", R.id.cancelButton);
        assertTrue(vip.isFinishing());
    }
}
