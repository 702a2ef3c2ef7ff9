/*
 * Drives the account screens under Robolectric against a local ApiServer that setUp starts on a
 * free port for each test, and checks toasts, started intents and what SPUtils stores. setUp
 * points HttpEngine at the fresh server. tearDown stops it and resets the event bus and the RxJava
 * plugins, so scheduler and error-handler overrides never carry into the next test. The helpers
 * build shared starting points, and loggedInMine chains phoneLogin and mine, then waits for the
 * user's name.
 */
package com.rallalio.delete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.rallalio.delete.net.HttpEngine;
import com.rallalio.mylibrary.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * Jobs 2 (agreement links), 10 to 13: the Mine tab, the login dialog, phone login and the web
 * page, against the API server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Eleven digits. The tests derive a ten-digit version and a version starting with 2 from it to
     * reach the error toasts.
     */
    private static final String PHONE = "13800138000";
    /**
     * Robolectric's application, which the screens also use, so the SPUtils values written and
     * read here are the ones the activities see.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private ApiServer server;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the OS choose a free port, and baseUrl() then carries the chosen one.
        server = ApiServer.start(0);
        // This is set before any activity is built, so the screens' requests reach this server.
        HttpEngine.setBaseUrl(server.baseUrl());
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        TestUtil.resetEventBus();
        // This undoes the io-scheduler and error-handler overrides that
        // phoneLoginStoresTheUserAndMineShowsIt installs. Without it, later tests would queue io
        // work on a TestScheduler that nothing triggers.
        RxJavaPlugins.reset();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * MainActivity on the Mine tab, the agreement accepted before.
     */
    private ActivityController<MainActivity> mine() {
        SPUtils.setIsFirstOpen(app, false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Tapping the bottom-navigation item switches tabs, and idling the main looper lets the
        // fragment switch settle before callers look up its views.
        controller.get().findViewById(R.id.navigation_notifications).performClick();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /**
     * The Mine fragment lives in the NavHostFragment's child manager, so it is reached through the
     * host. This returns whichever destination is primary, which is Mine only after mine().
     */
    private static Fragment mineFragment(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static LoginActivity fill(String phone, String code, boolean agree) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phoneEdit)).setText(phone);
        ((EditText) login.findViewById(R.id.codeEdit)).setText(code);
        if (agree) {
            // The box is ticked with a click, as a user would do it. Passing false leaves it as
            // the screen first shows it.
            login.findViewById(R.id.agreeCheck).performClick();
        }
        return login;
    }

    /**
     * Phone login as the user does it: get the code, read it from the SMS, log in.
     */
    private LoginActivity phoneLogin() {
        LoginActivity login = fill(PHONE, "", true);
        login.findViewById(R.id.getCodeTv).performClick();
        // The code is sent asynchronously, so the test polls the server until it has recorded a
        // code for this number, then types in exactly that code.
        TestUtil.until(() -> server.sentCode(PHONE) != null);
        ((EditText) login.findViewById(R.id.codeEdit)).setText(server.sentCode(PHONE));
        login.findViewById(R.id.loginTv).performClick();
        // The finishing LoginActivity is what marks a successful login. A refused code leaves the
        // screen open.
        TestUtil.until(login::isFinishing);
        return login;
    }

    /**
     * The Mine tab once a phone login has gone through and the user's name shows.
     */
    private MainActivity loggedInMine() {
        phoneLogin();
        MainActivity main = mine().get();
        // Mine loads the user info on its own, so polling the label waits for that answer rather
        // than for the login.
        TestUtil.until(() -> text(main, R.id.tvLoginState).equals("用户8000"));
        return main;
    }

    @Test
    public void agreementLinkOpensTheServersPageAndOfflineOnlyToasts() {
        // Built without mine(), so the first-open flag keeps its default of true and the agreement
        // dialog is shown under the tag dialog.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUtil.until(() -> main.agreement != null);
        TextView content = (TextView) ((DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("dialog")).requireView().findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);

        // Link 0 starts H5Activity with the page in the url extra. Building H5Activity from that
        // same intent checks its title, the URL its WebView loaded and that back finishes it.
        links[0].onClick(content);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(server.baseUrl() + "page/agreement", page.getStringExtra("url"));
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class, page).setup().get();
        assertEquals("用户协议", text(h5, R.id.tv_title));
        WebView webView = (WebView) ((ViewGroup) h5.findViewById(R.id.app_h5_fl_root)).getChildAt(0);
        assertEquals(server.baseUrl() + "page/agreement", shadowOf(webView).getLastLoadedUrl());
        h5.findViewById(R.id.iv_back).performClick();
        assertTrue(h5.isFinishing());

        // Clearing the shadow's active network makes NetWorkUtil.currentNetConn return false, so
        // link 1 only toasts and starts nothing.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        links[1].onClick(content);
        assertEquals("请确认网络连接", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void phoneLoginChecksToastAndSendNothing() {
        // Each case here stops at a local check: an empty phone, ten digits, an empty code, and
        // the agree box left unticked. Each one shows its own toast.
        LoginActivity login = fill("", "", false);
        login.findViewById(R.id.getCodeTv).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.phoneEdit)).setText("1380013800");
        login.findViewById(R.id.getCodeTv).performClick();
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());

        login = fill("", "123456", true);
        login.findViewById(R.id.loginTv).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        login = fill(PHONE, "", true);
        login.findViewById(R.id.loginTv).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        login = fill(PHONE, "123456", false);
        login.findViewById(R.id.loginTv).performClick();
        assertEquals("请同意相关用户协议", ShadowToast.getTextOfLatestToast());

        // Gives any stray request time to reach the server before the test checks that no code was
        // sent and no login was stored.
        TestUtil.pause(300);
        assertNull(server.sentCode("1380013800"));
        assertFalse(SPUtils.isLogin(app));
    }

    @Test
    public void getCodeCountsDownAndAWrongCodeIsRefused() {
        // Kept as a controller so the screen can be destroyed later while its countdown is still
        // running.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.phoneEdit)).setText(PHONE);
        login.findViewById(R.id.agreeCheck).performClick();
        login.findViewById(R.id.getCodeTv).performClick();
        TestUtil.until(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("还剩60秒", text(login, R.id.getCodeTv));
        assertFalse(login.findViewById(R.id.getCodeTv).isEnabled());
        // Advancing the main-looper clock by one second fires one countdown tick, so 60 becomes
        // 59.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("还剩59秒", text(login, R.id.getCodeTv));

        LoginActivity refused = fill("23800138000", "", true);
        refused.findViewById(R.id.getCodeTv).performClick();
        TestUtil.until(() -> "手机号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        // The button is back to its idle label, so a refused request starts no countdown.
        assertEquals("获取验证码", text(refused, R.id.getCodeTv));

        // Picks a code that differs from the one sent: 000000, unless that was the sent code, in
        // which case 111111.
        String wrong = server.sentCode(PHONE).equals("000000") ? "111111" : "000000";
        ((EditText) login.findViewById(R.id.codeEdit)).setText(wrong);
        login.findViewById(R.id.loginTv).performClick();
        TestUtil.pause(500);
        assertFalse(login.isFinishing());
        assertFalse(SPUtils.isLogin(app));
        assertEquals("", SPUtils.getAccessToken(app));

        // These 59 seconds plus the one already advanced end the 60-second countdown, which
        // re-enables the button with its after-countdown label.
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        assertEquals("获取!!!", text(login, R.id.getCodeTv));
        assertTrue(login.findViewById(R.id.getCodeTv).isEnabled());
        TextView getCode = login.findViewById(R.id.getCodeTv);
        getCode.performClick();
        TestUtil.until(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The screen is destroyed right after a new countdown starts, and then 60 seconds pass.
        // The button still shows 60, so ticks no longer reach it once the activity is gone.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("还剩60秒", getCode.getText().toString());
    }

    @Test
    public void phoneLoginStoresTheUserAndMineShowsIt() {
        ActivityController<MainActivity> controller = mine();
        MainActivity main = controller.get();
        assertEquals("未登录", text(main, R.id.tvLoginState));
        main.findViewById(R.id.imgUserIcon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.phoneLogin).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Mine is paused while LoginActivity runs and resumed afterwards, as when a user returns
        // from it. The label then updates asynchronously.
        controller.pause();
        phoneLogin();
        assertTrue(SPUtils.isLogin(app));
        assertFalse(SPUtils.getAccessToken(app).isEmpty());
        assertFalse(SPUtils.isVip(app));
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        controller.resume();
        TestUtil.until(() -> text(main, R.id.tvLoginState).equals("用户8000"));
        assertEquals("QQ:800100200", text(main, R.id.tvCustomerService));

        // The customer-service row copies the number without the label's prefix and confirms with
        // a toast.
        main.findViewById(R.id.customerLayout).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("800100200", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // Mine opened and left before its user-info answer arrives.
        TestScheduler io = new TestScheduler();
        // Every io-scheduled request now waits on this TestScheduler until triggerActions. Errors
        // that RxJava cannot deliver are collected in crashes instead of being thrown.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        // Home, Mine, Home: the Mine fragment is shown and then left while its user-info request
        // is still queued.
        main.findViewById(R.id.navigation_home).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.navigation_notifications).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.navigation_home).performClick();
        ShadowLooper.idleMainLooper();
        // The queued requests are released only now, after the fragment is gone. An empty crashes
        // list shows that the late answer was absorbed.
        io.triggerActions();
        TestUtil.pause(300);
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void logoutAndAccountCancelForgetTheUser() {
        MainActivity main = loggedInMine();
        main.findViewById(R.id.tvLoginOut).performClick();
        // Logout confirms in a dialog tagged loginOut, which lives in the Mine fragment's parent
        // manager.
        TestUtil.clickInDialog(mineFragment(main).getParentFragmentManager(), "loginOut", R.id.sureButton);
        assertEquals("未登录", text(main, R.id.tvLoginState));
        assertFalse(SPUtils.isLogin(app));

        // A second full login on a new Mine screen. Account cancellation uses the same dialog tag
        // and also clears the token.
        MainActivity again = loggedInMine();
        again.findViewById(R.id.zhuXiaoLayout).performClick();
        TestUtil.clickInDialog(mineFragment(again).getParentFragmentManager(), "loginOut", R.id.sureButton);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertEquals("未登录", text(again, R.id.tvLoginState));
        assertEquals("", SPUtils.getAccessToken(app));
    }

    @Test
    public void adSwitchSendsANonVipToTheVipCentreAndTogglesForAVip() {
        MainActivity main = loggedInMine();
        main.findViewById(R.id.imgSlide).performClick();
        assertEquals(VipCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // After the server grants VIP, a new Mine screen loads the user info and stores the VIP
        // level, which the test waits for.
        server.grantVip(PHONE, 30);
        MainActivity vip = mine().get();
        TestUtil.until(() -> SPUtils.isVip(app));
        ImageView slide = vip.findViewById(R.id.imgSlide);
        // For a VIP, each tap flips the ad flag and the switch image. Ads hidden pairs with
        // slide_open, and ads shown pairs with slide_close.
        slide.performClick();
        assertEquals(R.mipmap.slide_open, shadowOf(slide.getDrawable()).getCreatedFromResId());
        assertFalse(SPUtils.isAdShow(app));
        assertNull(shadowOf(vip).getNextStartedActivity());
        slide.performClick();
        assertEquals(R.mipmap.slide_close, shadowOf(slide.getDrawable()).getCreatedFromResId());
        assertTrue(SPUtils.isAdShow(app));

        // Leaves ads off and then checks that a newly built Mine screen starts from the stored
        // flag.
        slide.performClick();
        ImageView shownLater = mine().get().findViewById(R.id.imgSlide);
        assertEquals(R.mipmap.slide_open, shadowOf(shownLater.getDrawable()).getCreatedFromResId());
        shownLater.performClick();
        assertTrue(SPUtils.isAdShow(app));
        assertEquals(R.mipmap.slide_close, shadowOf(shownLater.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void loggedOutMineOpensPrivacyAndTheLoginDialogWhoseWeChatAndQqToastNotInstalled() {
        MainActivity main = mine().get();
        // While logged out, the ad-removal row is visible and the recommendation row is hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.adRemoveLayout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tuiJianLayout).getVisibility());
        TestUtil.until(() -> !text(main, R.id.tvCustomerService).isEmpty());
        TestUtil.pause(300);
        main.findViewById(R.id.privacyLayout).performClick();
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(server.baseUrl() + "page/privacy", privacy.getStringExtra("url"));
        assertEquals("隐私政策", privacy.getStringExtra("title"));

        // The VIP row, the avatar and the ad switch all send a logged-out user to the login
        // dialog.
        main.findViewById(R.id.vipLayout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Neither client app is installed under Robolectric, so each option toasts, closes the
        // dialog and starts no activity.
        dialog.findViewById(R.id.wxLogin).performClick();
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        main.findViewById(R.id.imgSlide).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.qqLogin).performClick();
        assertEquals("您还未安装QQ客户端！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
