/*
 * A two-button retention dialog whose labels are optional overrides and whose taps go to a
 * DialogClickInterface. initView only finds the buttons; initData applies any non-empty label and
 * installs the click handlers, so it needs initView to have run first.
 */
package com.rallalio.delete.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.rallalio.delete.R;
import com.rallalio.mylibrary.base.BaseDialog;

/**
 * 滞留弹框
 */
public class NoVipTipsDialog extends BaseDialog {


    private TextView cancelButton;
    private TextView sureButton;
    private String cancelText;
    private String sureText;
    private DialogClickInterface dialogClickInterface;


    public void setDialogClickInterface(DialogClickInterface dialogClickInterface) {
        this.dialogClickInterface = dialogClickInterface;
    }

    @Override
    protected void initView(View view) {
        cancelButton = view.findViewById(R.id.cancelButton);
        sureButton = view.findViewById(R.id.sureButton);
    }

    /**
     * TextUtils.isEmpty covers both null and "", so an unset label keeps the text the layout gives
     * the button.
     */
    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(sureText)) {
            sureButton.setText(sureText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
        // Cancel notifies the listener if there is one, then closes the dialog in either case.
        cancelButton.setOnClickListener(view -> {
            if (dialogClickInterface != null) {
                dialogClickInterface.cancelIsClick();
            }
            dismissAllowingStateLoss();
        });
        // Here the dialog closes only when a listener is set, after sureIsClick returns.
        sureButton.setOnClickListener(view -> {
            if (dialogClickInterface != null) {
                dialogClickInterface.sureIsClick();
                dismissAllowingStateLoss();
            }
        });
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setSureText(String sureText) {
        this.sureText = sureText;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_vip_detain;
    }


    public interface DialogClickInterface {

        void cancelIsClick();

        void sureIsClick();
    }
}
