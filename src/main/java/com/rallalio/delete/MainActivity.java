/*
 * Hosts the main navigation screen and, on first launch, fetches the agreement links and shows a
 * consent dialog whose highlighted titles open those links in H5Activity. onCreate first wires
 * navView to the nav host's controller. If SPUtils reports a first open, it then starts
 * getAgreement and shows the dialog. It loads the dialog ad on every creation. Agreeing clears the
 * first-open flag so later launches skip the dialog, and cancelling finishes the activity. Back
 * must be pressed twice within 2000 ms to finish.
 */
package com.rallalio.delete;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.rallalio.delete.databinding.ActivityMainBinding;
import com.rallalio.delete.dialog.UserAgreementDialog;
import com.rallalio.delete.net.HttpEngine;
import com.rallalio.delete.util.AdView;
import com.rallalio.delete.util.QqUtils;
import com.rallalio.mylibrary.bean.AgreeMentResponse;
import com.rallalio.mylibrary.net.observer.BaseObserver;
import com.rallalio.mylibrary.net.util.NetWorkUtil;
import com.rallalio.mylibrary.util.SPUtils;
import com.rallalio.mylibrary.util.ToastUtils;

public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;
    private UserAgreementDialog userAgreementDialog;
    /**
     * Set only by getAgreement's success callback. The click handlers read these fields when a
     * title is tapped, not when the dialog is built, so a response that arrives after the dialog
     * appears is still used.
     */
    String privacy;
    String agreement;
    /**
     * Starting at 0 makes the first back press always fall outside the 2000 ms window, so it only
     * shows the hint.
     */
    private long firstTime = 0;//第一次点击时间戳

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Needs the nav host fragment from the inflated layout, so this must run after
        // setContentView.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        NavigationUI.setupWithNavController(binding.navView, navController);


        if (SPUtils.getIsFirstOpen(this)) {
            // The request starts before the dialog is shown. privacy and agreement stay null until
            // it succeeds, and a failure leaves them unset and shows why.
            getAgreement();
            showDialog();
        }
        loadAd();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed on to the QqUtils singleton, whatever the request code.
        QqUtils.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    private void loadAd() {
        // The decor view is the window's top-level container, so AdView gets a parent spanning the
        // whole activity rather than a view inside the binding.
        ViewGroup parent = (ViewGroup) getWindow().getDecorView();
        AdView.loadDialogAd(this, parent);
    }

    /**
     * Asynchronous: onSuccess stores both links for the dialog's click handlers. onFail only shows
     * the message, leaving both fields as they were.
     */
    private void getAgreement() {
        HttpEngine.getAgreementInfo(new BaseObserver<AgreeMentResponse>() {
            @Override
            public void onSuccess(AgreeMentResponse response) {
                privacy = response.getPrivacy_policy();
                agreement = response.getUser_agreement();
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    private void showDialog() {
        SpannableStringBuilder spanUsedDesc = new SpannableStringBuilder();
        spanUsedDesc.append("　本产品尊重并保护所有使用本产品的用户的个人信息及个人隐私。\n");
        spanUsedDesc.append("　我们承诺：");
        spanUsedDesc.append("我们回严格按照《网络安全法》，《信息网络传播保护条例》等保护您的个人信息。在未征得您事先许可的情况下，本产品不会将这些信息对外透漏或向第三方提供。\n");
        spanUsedDesc.append("　为保障我们的APP正常功能使用，我们将会申请：存储权限，摄像头权限，相册权限。\n");
        spanUsedDesc.append("　在使用本产品之前，请您阅读本产品的");
        // Each title's span range is the builder length taken just before and after appending it.
        // For example, 80 characters of preceding text and the 6-character 《用户协议》 give the range
        // [80, 86).
        int startUserAgreementIndex = spanUsedDesc.length();
        spanUsedDesc.append("《用户协议》");
        int endUserAgreementIndex = spanUsedDesc.length();
        spanUsedDesc.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Connectivity is checked at tap time; when offline, a toast is shown and nothing
                // opens.
                if (!NetWorkUtil.currentNetConn(MainActivity.this)) {
                    ToastUtils.show("请确认网络连接");
                    return;
                }
                H5Activity.startH5Activity(MainActivity.this, "用户协议", agreement);
            }
        }, startUserAgreementIndex, endUserAgreementIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Same range as the clickable span, so exactly the title text is recoloured.
        spanUsedDesc.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_4499)), startUserAgreementIndex, endUserAgreementIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanUsedDesc.append("和");
        int startPrivacyAgreementIndex = spanUsedDesc.length();
        spanUsedDesc.append("《隐私政策》");
        int endPrivacyAgreementIndex = spanUsedDesc.length();
        spanUsedDesc.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (!NetWorkUtil.currentNetConn(MainActivity.this)) {
                    ToastUtils.show("请确认网络连接");
                    return;
                }
                H5Activity.startH5Activity(MainActivity.this, "隐私政策", privacy);
            }
        }, startPrivacyAgreementIndex, endPrivacyAgreementIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanUsedDesc.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_4499)), startPrivacyAgreementIndex, endPrivacyAgreementIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanUsedDesc.append("，点击“同意”表示您已同意我们按照本协议来收集，存储，使用，共享和保护您的个人信息。");
        // Cancel closes the activity. Sure only persists the flag; the dialog itself handles its
        // own dismissal.
        userAgreementDialog = new UserAgreementDialog(spanUsedDesc, new UserAgreementDialog.OnClickListener() {
            @Override
            public void cancelClick() {
                finish();
            }

            @Override
            public void sureClick() {
                SPUtils.setIsFirstOpen(MainActivity.this, false);
            }
        });
        // commitAllowingStateLoss lets the dialog be added even after state is saved, at the cost
        // of it not being restored.
        getSupportFragmentManager().beginTransaction().add(userAgreementDialog, "dialog").commitAllowingStateLoss();

    }


    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // With presses at 10000 ms and 11500 ms, the gap is 1500 and the activity finishes. At
        // 10000 ms and 12500 ms the hint shows again and the window restarts from 12500.
        if ((secondTime - firstTime) > 2000) {//如果两次按键时间间隔大于2000毫秒，则不退出
            Toast.makeText(this, getString(R.string.exit_hint), Toast.LENGTH_SHORT).show();
            firstTime = secondTime;//更新firstTime
        } else {//两次按键小于2秒时，退出应用
            finish();
        }
    }
}
