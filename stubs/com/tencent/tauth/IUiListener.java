package com.tencent.tauth;

/**
 * Stand-in for the QQ SDK's sign-in listener (QQ sign-in is not rebuilt here).
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(String message);

    void onCancel();
}
