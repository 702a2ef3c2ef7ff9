/*
 * Shows caller-supplied agreement text, which may contain clickable spans, and reports which of
 * two buttons was tapped. The content and listener come in through the constructor; initView puts
 * the text in place and initData wires the buttons.
 */
package com.rallalio.delete.dialog;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.rallalio.delete.R;
import com.rallalio.mylibrary.base.BaseDialog;

// 用户协议弹窗
public class UserAgreementDialog extends BaseDialog {

    private CharSequence showContent;
    private TextView tvContent, cancel, sure;

    private UserAgreementDialog.OnClickListener onClickListener;


    public UserAgreementDialog(CharSequence content, UserAgreementDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        this.showContent = content;
    }

    @Override
    protected void initView(View view) {
        tvContent = view.findViewById(R.id.tv_content);
        cancel = view.findViewById(R.id.tv_cancel);
        sure = view.findViewById(R.id.tv_sure);
        tvContent.setText(showContent);
        // LinkMovementMethod lets ClickableSpan regions in the content react to taps; without it
        // they are drawn but do nothing.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initData() {
        // Each button closes the dialog before calling the listener, which has to be non-null
        // here.
        cancel.setOnClickListener(view -> {
            dismiss();
            onClickListener.cancelClick();
        });
        sure.setOnClickListener(view -> {
            dismiss();
            onClickListener.sureClick();
        });
    }


    @Override
    protected int getLayout() {
        return R.layout.dialog_user_agreement;
    }

    public interface OnClickListener {

        void cancelClick();

        void sureClick();
    }
}
