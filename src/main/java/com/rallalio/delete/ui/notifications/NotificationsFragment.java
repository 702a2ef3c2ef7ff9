/*
 * Builds the profile tab, which shows login state, member expiry, app version, the
 * customer-service QQ number and two display switches, and sends taps on to login choices, the
 * member centre, agreement pages and sign-out. init registers for EventBus and the WeChat refresh
 * broadcast, wires the click listeners and starts the agreement and customer-service requests.
 * onResume and receiveLoginInfo both call getUserInfo, whose answer fills the name, avatar, expiry
 * and QQ text and stores the VIP level. Login state, VIP level and both switch flags are kept in
 * SPUtils preferences. onDestroy undoes both registrations made in init.
 */
package com.rallalio.delete.ui.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Vibrator;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.liys.dialoglib.LDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.rallalio.delete.BuildConfig;
import com.rallalio.delete.H5Activity;
import com.rallalio.delete.LoginActivity;
import com.rallalio.delete.R;
import com.rallalio.delete.VipCenterActivity;
import com.rallalio.delete.databinding.FragmentNotificationsBinding;
import com.rallalio.delete.dialog.TipsDialog;
import com.rallalio.delete.net.HttpEngine;
import com.rallalio.delete.util.BuildConfigUtil;
import com.rallalio.delete.util.QqUtils;
import com.rallalio.mylibrary.base.BaseFragment;
import com.rallalio.mylibrary.bean.AgreeMentResponse;
import com.rallalio.mylibrary.bean.CustomerServiceResponse;
import com.rallalio.mylibrary.bean.LoginResponse;
import com.rallalio.mylibrary.bean.UserInfoResponse;
import com.rallalio.mylibrary.net.observer.BaseObserver;
import com.rallalio.mylibrary.net.util.AppUtil;
import com.rallalio.mylibrary.net.util.NetWorkUtil;
import com.rallalio.mylibrary.util.SPUtils;
import com.rallalio.mylibrary.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationsFragment extends BaseFragment<FragmentNotificationsBinding> {

    /**
     * 微信相关
     */
    private IWXAPI api;
    /**
     * Holds the most recent login choice dialog; login replaces it on every call.
     */
    private LDialog lDialog;
    /**
     * Both agreement URLs stay null until getAgreementInfo succeeds, and are then handed to
     * H5Activity when their rows are tapped.
     */
    private String userAgreement;
    private String privacyPolicy;
    /**
     * Each switch tap flips its flag here and then writes the new value to preferences. checkShow
     * loads both flags from preferences.
     */
    private boolean adIsShow = true;
    private boolean tuiJianIsShow = true;
    /**
     * Kept as a field so onDestroy can unregister the same receiver instance that regToWx
     * registered.
     */
    private BroadcastReceiver wxRefreshReceiver;

    @Override
    protected void init() {
        binding.tvVersion.setText("V" + BuildConfig.VERSION_NAME);
        //注册eventbus
        EventBus.getDefault().register(this);

        /*隐私政策可点击*/
        Linkify.addLinks(binding.linkTv, Linkify.ALL);
        /*注册微信id*/
        regToWx();
        /*监听*/
        initListener();
        // Both requests start once per init and answer asynchronously, so the agreement rows may
        // be tapped before the URLs arrive.
        getAgreementInfo();
        // Loads the stored flags so the switch images match them before any tap flips them.
        checkShow();
        checkMoveADIsShow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, because a login through LoginActivity or a sign-out can change
        // the stored state while this tab is hidden.
        if (SPUtils.isLogin(requireActivity())) {
            binding.tvLoginState.setText(SPUtils.getUserName(requireActivity()));
            binding.imgUserIcon.setClickable(false);
            binding.tvLoginOut.setVisibility(View.VISIBLE);
            getUserInfo();
        } else {
            binding.tvLoginState.setText("未登录");
            binding.imgUserIcon.setClickable(true);
            binding.tvLoginOut.setVisibility(View.INVISIBLE);
            // Logged-out look: the generic launcher icon replaces any avatar loaded earlier, and
            // tapping the icon opens the login choices again.
            Glide.with(this).load(R.mipmap.ic_launcher).into(binding.imgUserIcon);
        }
    }

    private void checkShow() {
        adIsShow = SPUtils.isAdShow(requireActivity());
        tuiJianIsShow = SPUtils.isTuiJianShow(requireActivity());
        // A true flag shows slide_close and a false flag shows slide_open; the click handlers use
        // the same mapping when they flip a flag.
        if (adIsShow) {
            binding.imgSlide.setImageResource(R.mipmap.slide_close);
        } else {
            binding.imgSlide.setImageResource(R.mipmap.slide_open);
        }
        if (tuiJianIsShow) {
            binding.tuiJianSlide.setImageResource(R.mipmap.slide_close);
        } else {
            binding.tuiJianSlide.setImageResource(R.mipmap.slide_open);
        }
    }

    private void checkMoveADIsShow() {
        // The ad-removal row is shown only when BuildConfigUtil.isShowTime() is true, while the
        // recommendation row is hidden in both cases.
        if (BuildConfigUtil.isShowTime()) {
            binding.adRemoveLayout.setVisibility(View.VISIBLE);
        } else {
            binding.adRemoveLayout.setVisibility(View.GONE);
        }
        binding.tuiJianLayout.setVisibility(View.GONE);
    }

    private void initListener() {
        binding.privacyLayout.setOnClickListener(v -> {
            // Without a connection the page would have nothing to load, so the tap ends with a
            // toast instead of opening H5Activity.
            if (!NetWorkUtil.currentNetConn(requireActivity())) {
                ToastUtils.show("请确认网络连接");
                return;
            }
            H5Activity.startH5Activity(requireActivity(), "隐私政策", privacyPolicy);
        });
        binding.userAgreementLayout.setOnClickListener(v -> {
            if (!NetWorkUtil.currentNetConn(requireActivity())) {
                ToastUtils.show("请确认网络连接");
                return;
            }
            H5Activity.startH5Activity(requireActivity(), "用户协议", userAgreement);
        });

        /*复制客服qq*/
        binding.customerLayout.setOnClickListener(v -> {
            /*震动一下*/
            Vibrator vibrator = (Vibrator) requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
            // A 200 ms vibration gives feedback, since copying to the clipboard changes nothing on
            // screen.
            vibrator.vibrate(200);

            String qqIdStr = binding.tvCustomerService.getText().toString();
            if (!TextUtils.isEmpty(qqIdStr)) {
                // Drops the three-character "QQ:" prefix that getUserInfo and getCustomerService
                // put in front of the number, e.g. "QQ:12345" becomes "12345".
                String qqId = qqIdStr.substring(3, qqIdStr.length());
                AppUtil.copyTxt(requireActivity(), qqId);
                Toast.makeText(requireActivity(), "复制成功", Toast.LENGTH_LONG).show();
            }
        });

        /*注销登陆*/
        binding.zhuXiaoLayout.setOnClickListener(v -> {
            showReleaseDialog();
        });

        /*登陆*/
        binding.imgUserIcon.setOnClickListener(v -> login());
        /*进入权益中心*/
        binding.vipLayout.setOnClickListener(v -> {
            if (!SPUtils.isLogin(requireActivity())) {
                login();
                return;
            }
            startActivity(new Intent(requireActivity(), VipCenterActivity.class));
        });
        binding.tvLoginOut.setOnClickListener(v -> showLoginOutDialog());

        binding.vipLayout.setOnClickListener(v -> {
            if (!SPUtils.isLogin(requireActivity())) {
                login();
                return;
            }
            startActivity(new Intent(requireActivity(), VipCenterActivity.class));
        });
        /*广告可播放开关*/
        binding.imgSlide.setOnClickListener(v -> {
            // Order of checks: a logged-out user gets the login choices, a logged-in non-VIP user
            // is sent to the member centre with the flag unchanged, and only a VIP flips the flag
            // and saves it.
            if (!SPUtils.isLogin(requireActivity())) {
                login();
                return;
            }
            if (SPUtils.isVip(requireActivity())) {
                /*关闭可播放广告*/
                if (adIsShow) {
                    binding.imgSlide.setImageResource(R.mipmap.slide_open);
                    adIsShow = false;
                } else {
                    binding.imgSlide.setImageResource(R.mipmap.slide_close);
                    adIsShow = true;
                }
                SPUtils.setAdShow(requireActivity(), adIsShow);
            } else {
                startActivity(new Intent(requireActivity(), VipCenterActivity.class));
            }
        });
        // Unlike the ad switch, this one needs only a login, not VIP status.
        binding.tuiJianSlide.setOnClickListener(v -> {
            if (!SPUtils.isLogin(requireActivity())) {
                login();
                return;
            }
            if (tuiJianIsShow) {
                binding.tuiJianSlide.setImageResource(R.mipmap.slide_open);
                tuiJianIsShow = false;
            } else {
                binding.tuiJianSlide.setImageResource(R.mipmap.slide_close);
                tuiJianIsShow = true;
            }
            SPUtils.setTuiJianShow(requireActivity(), tuiJianIsShow);
        });

        binding.adRemoveLayout.setOnClickListener(v -> {
            if (SPUtils.isLogin(requireActivity())) {
                startActivity(new Intent(requireActivity(), VipCenterActivity.class));
            } else {
                login();
            }
        });
    }

    /**
     * Builds a new bottom dialog on every call. Each of the three buttons starts its route and
     * then dismisses the dialog. The WeChat and QQ routes report back outside this method, and the
     * phone route returns through onResume.
     */
    private void login() {
        /*登陆选择框*/
        lDialog = LDialog.newInstance(requireActivity(), R.layout.delete_login_dialog)
                .setGravity(Gravity.BOTTOM)
                .setOnClickListener((view, dialog) -> {
                    int id = view.getId();
                    if (id == R.id.wxLogin) {
                        /*微信登陆*/
                        wxLogin();
                        dialog.dismiss();
                    } else if (id == R.id.qqLogin) {
                        QqUtils.getInstance().login(requireActivity());
                        dialog.dismiss();
                    } else if (id == R.id.phoneLogin) {
                        startActivity(new Intent(requireActivity(), LoginActivity.class));
                        dialog.dismiss();
                    }
                }, R.id.wxLogin, R.id.phoneLogin, R.id.qqLogin);
        lDialog.show();
    }

    /**
     * eventBus接收通知
     *
     * @param loginResponse 登陆成功后的用户信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveLoginInfo(LoginResponse loginResponse) {
        /*登陆成功*/
        ToastUtils.show("登陆成功");
        binding.imgUserIcon.setClickable(false);
        binding.tvLoginOut.setVisibility(View.VISIBLE);
        getUserInfo();
    }

    /**
     * 微信登陆相关
     */
    public void regToWx() {
        // IWXAPI 是第三方app和微信通信的openapi接口
        api = WXAPIFactory.createWXAPI(requireActivity(), "YOUR_WX_APP_ID", true);

        // When WeChat broadcasts its refresh action, the receiver registers the app id with the
        // API again. The receiver is registered on the host activity, which is why onDestroy
        // unregisters it from there.
        wxRefreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp("YOUR_WX_APP_ID");
            }
        };
        requireActivity().registerReceiver(wxRefreshReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    public void wxLogin() {
        // api is created in regToWx, which init runs before initListener, so it is set before any
        // login button can reach this line.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(requireActivity(), "您还未安装微信客户端！", Toast.LENGTH_LONG).show();
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        // Asks the user to authorise access to their WeChat profile information.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";

        // Hands the request to the WeChat app; its answer is not handled in this class.
        api.sendReq(req);
    }

    /*得到个人信息*/
    private void getUserInfo() {
        HttpEngine.getUserInfo(new BaseObserver<UserInfoResponse>() {
            @Override
            public void onSuccess(UserInfoResponse userInfoResponse) {
                // An answer that arrives after the tab was left has no screen to fill.
                if (!isAdded()) {
                    return;
                }
                binding.tvLoginState.setText(userInfoResponse.getUsername());
                // A non-zero VIP level is stored as is, and a zero level stores 0 and hides the
                // expiry. The expiry stays hidden when the due-time text is empty; otherwise it
                // shows AppUtil.formatTime of the due time followed by 到期.
                if (userInfoResponse.getIs_vip() != 0) {
                    SPUtils.setVip(requireActivity(), userInfoResponse.getIs_vip());
                    if (userInfoResponse.getVip_due_time_text() != null && !TextUtils.isEmpty(userInfoResponse.getVip_due_time_text())) {
                        binding.mTvExpiredTime.setVisibility(View.VISIBLE);
                        binding.mTvExpiredTime.setText(AppUtil.formatTime(userInfoResponse.getVip_due_time()) + "到期");
                    }
                } else {
                    SPUtils.setVip(requireActivity(), 0);
                    binding.mTvExpiredTime.setVisibility(View.INVISIBLE);
                }

                // Overwrites any text set by getCustomerService; whichever of the two answers
                // arrives last is shown.
                String qqText = "QQ:" + userInfoResponse.getCustomer_service();
                binding.tvCustomerService.setText(qqText);

                // An empty avatar URL keeps the image already in place, such as the launcher icon.
                if (!TextUtils.isEmpty(userInfoResponse.getAvatar())) {
                    Glide.with(requireActivity())
                            .load(userInfoResponse.getAvatar())
                            .into(binding.imgUserIcon);
                }
            }

            // Failures are silent here, so the views keep what onResume or receiveLoginInfo set.
            @Override
            public void onFail(String msg) {
            }
        });
    }

    /*得到协议*/
    private void getAgreementInfo() {
        // The agreement and customer-service requests run independently, and either can fail while
        // the other succeeds.
        HttpEngine.getAgreementInfo(new BaseObserver<AgreeMentResponse>() {
            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(AgreeMentResponse agreeMentResponse) {
                userAgreement = agreeMentResponse.getUser_agreement();
                privacyPolicy = agreeMentResponse.getPrivacy_policy();
            }
        });
        HttpEngine.getCustomerService(new BaseObserver<CustomerServiceResponse>() {
            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(CustomerServiceResponse customerServiceResponse) {
                // An empty answer keeps the current text, so the copy handler still finds the
                // "QQ:" prefix it strips.
                if (!TextUtils.isEmpty(customerServiceResponse.getInfo())) {
                    binding.tvCustomerService.setText("QQ:" + customerServiceResponse.getInfo());
                }
            }
        });
    }

    private void showLoginOutDialog() {
        // Confirming runs loginOut; cancelling only closes the dialog.
        TipsDialog tipsDialog = new TipsDialog(new TipsDialog.MyDialogInterface() {
            @Override
            public void sureIsClick() {
                loginOut();
            }

            @Override
            public void cancelIsClick() {

            }
        });
        tipsDialog.setTipsContent("确认退出登陆?");
        tipsDialog.setSureText("确认");
        tipsDialog.setCancelText("取消");
        // Shown with the tag "loginOut", the same tag that showReleaseDialog uses.
        tipsDialog.show(getParentFragmentManager(), "loginOut");
    }

    /**
     * 注销弹窗
     */
    private void showReleaseDialog() {
        // Confirming runs the same loginOut as the sign-out dialog and then shows a success toast.
        TipsDialog tipsDialog = new TipsDialog(new TipsDialog.MyDialogInterface() {
            @Override
            public void sureIsClick() {
                loginOut();
                ToastUtils.show("注销成功");
            }

            @Override
            public void cancelIsClick() {

            }
        });
        tipsDialog.setTipsContent("确认注销账号?");
        tipsDialog.setSureText("确认");
        tipsDialog.setCancelText("取消");
        tipsDialog.show(getParentFragmentManager(), "loginOut");
    }

    private void loginOut() {
        // Clears the stored user first, then gives the views the same logged-out look as
        // onResume's else branch and also hides the expiry text.
        SPUtils.clearUser(requireActivity());
        binding.tvLoginState.setText("未登录");
        binding.imgUserIcon.setClickable(true);
        binding.tvLoginOut.setVisibility(View.INVISIBLE);
        binding.mTvExpiredTime.setVisibility(View.INVISIBLE);
        Glide.with(requireActivity()).load(R.mipmap.ic_launcher).into(binding.imgUserIcon);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register calls in init. EventBus and the activity keep a reference to the
        // subscriber and the receiver until they are unregistered.
        super.onDestroy();
        /* 反注册eventbus */
        EventBus.getDefault().unregister(this);
        // Must pass the same instance that regToWx registered, since the receiver is looked up by
        // identity.
        requireActivity().unregisterReceiver(wxRefreshReceiver);
    }
}
