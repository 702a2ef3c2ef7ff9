/*
 * Holds one Tencent SDK instance for the app and one shared listener that turns the sign-in
 * outcome into a toast. login() checks that QQ is installed before starting authorisation. The
 * calling activity must forward its onActivityResult here so the SDK can deliver the result to
 * that listener.
 */
package com.rallalio.delete.util;

import android.app.Activity;
import android.content.Intent;

import com.rallalio.delete.App;
import com.rallalio.mylibrary.util.ToastUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

/**
 * QQ sign-in through the QQ SDK: without QQ installed it only shows a toast, as WeChat does.
 */
public class QqUtils {
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    private static QqUtils instance;
    private final Tencent tencent;

    /**
     * On success this only shows a toast; the response object is not read.
     */
    private final IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            ToastUtils.show("QQ授权成功");
        }

        @Override
        public void onError(String message) {
            ToastUtils.show(message);
        }

        @Override
        public void onCancel() {
            ToastUtils.show("已取消QQ登录");
        }
    };

    private QqUtils() {
        tencent = Tencent.createInstance(QQ_APP_ID, App.getInstance());
    }

    public static synchronized QqUtils getInstance() {
        if (instance == null) {
            instance = new QqUtils();
        }
        return instance;
    }

    public void login(Activity activity) {
        if (!tencent.isQQInstalled(activity)) {
            ToastUtils.show("您还未安装QQ客户端！");
            return;
        }
        tencent.login(activity, "all", listener);
    }

    /**
     * Without this forwarding, the listener never hears how the login ended.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
    }
}
