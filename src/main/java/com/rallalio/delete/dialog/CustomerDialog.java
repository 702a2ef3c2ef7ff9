/*
 * A confirm dialog whose message and two button labels are set through setters before it is shown,
 * with both taps forwarded to a DialogClickListener. initView finds the views and wires the
 * buttons; initData then copies the stored strings into them, so it depends on initView having run
 * first.
 */
package com.rallalio.delete.dialog;

import android.view.View;
import android.widget.TextView;

import com.rallalio.delete.R;
import com.rallalio.mylibrary.base.BaseDialog;

/*
 * 通用的Dialog
 * */
public class CustomerDialog extends BaseDialog {

    private String content;
    private String cancelName;
    private String sureName;
    private TextView sureButton;
    private TextView cancelButton, tvTitle, tvContent;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCancelName() {
        return cancelName;
    }

    public void setCancelName(String cancelName) {
        this.cancelName = cancelName;
    }

    public String getSureName() {
        return sureName;
    }

    public void setSureName(String sureName) {
        this.sureName = sureName;
    }

    /**
     * Optional; when null, taps do nothing. Neither button closes the dialog, so the listener has
     * to dismiss it if that is wanted.
     */
    private DialogClickListener dialogClickListener;

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    @Override
    protected void initView(View view) {
        tvTitle = view.findViewById(R.id.title);
        tvContent = view.findViewById(R.id.tvContent);
        cancelButton = view.findViewById(R.id.cancelButton);
        sureButton = view.findViewById(R.id.sureButton);

        cancelButton.setOnClickListener(v -> {
            if(dialogClickListener != null) {
                dialogClickListener.cancelClick();
            }
        });

        sureButton.setOnClickListener(v -> {
            if(dialogClickListener != null) {
                dialogClickListener.sureClick();
            }
        });

    }

    /**
     * Copies the setters' values into the views; a string that was never set stays null and the
     * view shows empty text instead of the layout's text.
     */
    @Override
    protected void initData() {
        tvContent.setText(getContent());
        cancelButton.setText(getCancelName());
        sureButton.setText(getSureName());
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_customer;
    }

    public interface DialogClickListener {

        void cancelClick();

        void sureClick();
    }

}
