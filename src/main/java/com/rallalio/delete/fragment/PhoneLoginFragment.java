/*
 * Logs a user in by phone number and SMS code. init starts an asynchronous fetch of the agreement
 * links, builds the agreement sentence whose two spans open those links, and wires the controls.
 * Requesting a code validates the number and starts a 60-second lockout on success; logging in
 * checks the fields and the agree toggle, then posts a LoginResponse event, stores the session
 * through SPUtils and finishes the host activity. The agreement fields and the countdown timer are
 * the state shared across these steps.
 */
package com.rallalio.delete.fragment;

import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.rallalio.delete.H5Activity;
import com.rallalio.delete.R;
import com.rallalio.delete.bean.PhoneLoginResponse;
import com.rallalio.delete.databinding.FragmentPhoneLoginBinding;
import com.rallalio.delete.net.HttpEngine;
import com.rallalio.mylibrary.base.BaseFragment;
import com.rallalio.mylibrary.bean.AgreeMentResponse;
import com.rallalio.mylibrary.bean.LoginResponse;
import com.rallalio.mylibrary.net.observer.BaseObserver;
import com.rallalio.mylibrary.net.observer.MyObserver;
import com.rallalio.mylibrary.net.util.NetWorkUtil;
import com.rallalio.mylibrary.util.SPUtils;
import com.rallalio.mylibrary.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 手机号登录
 */
public class PhoneLoginFragment extends BaseFragment<FragmentPhoneLoginBinding> {

    // 协议
    private String privacyPolicy, userAgreement;
    /**
     * Kept so onDestroyView can cancel a running countdown.
     */
    private CountDownTimer countDownTimer;


    @Override
    protected void init() {
        // The fetch is only started here; the span handlers read its fields at tap time, so its
        // order against initAgreeMent does not matter.
        getAgreementInfo();
        initAgreeMent();
        initListener();
    }

    /**
     * 开始倒计时
     */
    final void startCountDown() {
        // Counts down 60 seconds, one tick per second. Integer division truncates, so 59500 ms
        // remaining shows 还剩59秒. The button takes no tap until the count ends.
        binding.getCodeTv.setEnabled(false);
        countDownTimer = new CountDownTimer(60 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.getCodeTv.setText("还剩" + millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                binding.getCodeTv.setText("获取!!!");
                binding.getCodeTv.setEnabled(true);
            }
        }.start();
    }

    /**
     * Cancelling stops later onTick and onFinish calls, which would otherwise write to getCodeTv
     * after its view is torn down.
     */
    @Override
    public void onDestroyView() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    /**
     * 初始化 注册协议
     */
    private void initAgreeMent() {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append("我已阅读并同意");
        builder.append(getString(R.string.app_name));
        // The clickable range starts after the app name. With an app name of N chars, 我已阅读并同意 is 7
        // chars, so 《用户协议》 covers [7+N, 13+N).
        int startIndex = builder.length();

        builder.append("《用户协议》");
        int endIndex = builder.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the range from growing when text is appended right after
        // it, such as the 和 that follows.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opening the page needs a connection, so an offline tap is refused with a toast.
                if (!NetWorkUtil.currentNetConn(requireActivity())) {
                    ToastUtils.show("请确认网络连接");
                    return;
                }
                // userAgreement and privacyPolicy stay null until getAgreementInfo succeeds.
                // onFail leaves them unset and shows why.
                H5Activity.startH5Activity(requireActivity(), "用户协议", userAgreement);
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_color)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append("和");
        // Continuing the example, 和 adds one char, so 《隐私协议》 covers [14+N, 20+N).
        int startIndex2 = builder.length();
        builder.append("《隐私协议》");
        int endIndex2 = builder.length();
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (!NetWorkUtil.currentNetConn(requireActivity())) {
                    ToastUtils.show("请确认网络连接");
                    return;
                }
                H5Activity.startH5Activity(requireActivity(), "隐私协议", privacyPolicy);
            }
        }, startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_color)), startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.userTipsTv.setText(builder);
        // Without LinkMovementMethod the ClickableSpans would be drawn but ignore taps.
        binding.userTipsTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 获取协议
     */
    private void getAgreementInfo() {
        HttpEngine.getAgreementInfo(new BaseObserver<AgreeMentResponse>() {
            @Override
            public void onSuccess(AgreeMentResponse response) {
                privacyPolicy = response.getPrivacy_policy();
                userAgreement = response.getUser_agreement();
            }

            @Override
            public void onFail(String message) {
                ToastUtils.show(message);
            }
        });
    }

    private void initListener() {
        // The agree control is a toggle kept in its selected state; login reads isSelected, not a
        // checked flag.
        binding.agreeCheck.setOnClickListener(view -> binding.agreeCheck.setSelected(!binding.agreeCheck.isSelected()));
        binding.getCodeTv.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.phoneEdit.getText())) {
                ToastUtils.show("请输入手机号");
                return;
            }
            // Only the length is checked: 13812345678 passes, while a 10-digit entry gets the
            // 请输入正确手机号 toast.
            if (binding.phoneEdit.getText().toString().length() != 11) {
                ToastUtils.show("请输入正确手机号");
                return;
            }
            // The countdown starts only after the server confirms the send, so a failed request
            // leaves the button enabled for a retry.
            HttpEngine.getCode(binding.phoneEdit.getText().toString(), new MyObserver<List<Object>>(requireActivity()) {
                @Override
                public void onSuccess(List<Object> response) {
                    ToastUtils.show("发送成功");
                    startCountDown();
                }

                @Override
                public void onFail(String message) {
                    ToastUtils.show(message);
                }
            });
        });

        binding.loginTv.setOnClickListener(view -> {
            // The phone, code and agreement checks run in that order, and the first failure stops
            // the login with its own toast.
            if (TextUtils.isEmpty(binding.phoneEdit.getText().toString())) {
                ToastUtils.show("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(binding.codeEdit.getText().toString())) {
                ToastUtils.show("请输入验证码");
                return;
            }
            if (!binding.agreeCheck.isSelected()) {
                ToastUtils.show("请同意相关用户协议");
                return;
            }
            HttpEngine.phoneLogin(binding.phoneEdit.getText().toString(), binding.codeEdit.getText().toString(), new MyObserver<PhoneLoginResponse>(requireActivity()) {
                @Override
                public void onSuccess(PhoneLoginResponse response) {
                    //登陆成功
                    ToastUtils.show("登陆成功");
                    // The event is posted before the session is saved, and the host activity is
                    // finished last.
                    EventBus.getDefault().post(new LoginResponse());
                    saveLoginUser(response);
                    //关闭
                    requireActivity().finish();
                }

                @Override
                public void onFail(String message) {
                    ToastUtils.show(message);
                }
            });
        });
    }

    /**
     * 保存登陆后数据
     */
    private void saveLoginUser(PhoneLoginResponse loginResponse ){
        // Expects the response to carry a client, since the stored id and VIP flag are read from
        // it.
        SPUtils.setHasLogin(requireActivity(),true);
        SPUtils.setAccessToken(requireActivity(), loginResponse.getAccess_token());
        SPUtils.setUid(requireActivity(),loginResponse.getClient().getId());
        SPUtils.setVip(requireActivity(),loginResponse.getClient().getIs_vip());

    }
}
