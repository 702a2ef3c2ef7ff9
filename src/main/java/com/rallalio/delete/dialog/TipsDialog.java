/*
 * A confirmation dialog that takes its listener in the constructor, with the message and both
 * button labels as optional overrides set before display. initView finds the three views, and
 * initData, which needs them, applies each non-empty string and attaches handlers that notify the
 * listener and then close the dialog.
 */
package com.rallalio.delete.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.rallalio.delete.R;
import com.rallalio.mylibrary.base.BaseDialog;

/*
 * 通用的Dialog
 * */
public class TipsDialog extends BaseDialog {

    private TextView cancelButton;
    private TextView sureButton;
    private String cancelText;
    private String sureText;
    private String tipsContent;
    private TextView tcContent;
    /**
     * Given at construction; a null value leaves both buttons with no effect, not even closing the
     * dialog.
     */
    private MyDialogInterface myDialogInterface;

    public TipsDialog(MyDialogInterface myDialogInterface) {
        this.myDialogInterface = myDialogInterface;
    }

    @Override
    protected void initView(View view) {
        tcContent = view.findViewById(R.id.tcContent);
        cancelButton = view.findViewById(R.id.cancelButton);
        sureButton = view.findViewById(R.id.sureButton);


    }

    @Override
    protected void initData() {
        // Each override is applied only if non-empty, so null or "" keeps the layout's own text.
        if (!TextUtils.isEmpty(tipsContent)) {
            tcContent.setText(tipsContent);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
        if (!TextUtils.isEmpty(sureText)) {
            sureButton.setText(sureText);
        }
        cancelButton.setOnClickListener(view -> {
            if (myDialogInterface != null) {
                myDialogInterface.cancelIsClick();
                dismissAllowingStateLoss();
            }
        });

        // Both handlers call back first and dismiss second, so the callback runs while the dialog
        // is still showing.
        sureButton.setOnClickListener(view -> {
            if (myDialogInterface != null) {
                myDialogInterface.sureIsClick();
                dismissAllowingStateLoss();
            }
        });
    }
    public void setTipsContent(String tipsContent) {
        this.tipsContent = tipsContent;
    }
    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }
    public void setSureText(String sureText) {
        this.sureText = sureText;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_tips;
    }

    public interface MyDialogInterface {

        void cancelIsClick();

        void sureIsClick();
    }
}
