/*
 * Runs the VIP purchase screen. initData wires the three-column plan grid and the pay-way rows,
 * then fetches the pay config and, for a logged-in user, the account info. The config decides
 * which pay ways show, sets the default way and selects the first plan. selectPlan and setPayWay
 * keep selectedPlan and payWay in step with the views, and pay() sends both to PayService. The
 * back arrow and the back key both open the detain dialog, which finishes the screen only when its
 * cancel button is pressed.
 */
package com.rallalio.delete;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rallalio.delete.adapter.VipDetailAdapter;
import com.rallalio.delete.databinding.ActivityVipCenterBinding;
import com.rallalio.delete.dialog.NoVipTipsDialog;
import com.rallalio.delete.net.HttpEngine;
import com.rallalio.mylibrary.base.BaseActivity;
import com.rallalio.mylibrary.bean.PayConfigResponse;
import com.rallalio.mylibrary.bean.UserInfoResponse;
import com.rallalio.mylibrary.net.observer.MyObserver;
import com.rallalio.mylibrary.net.util.AppUtil;
import com.rallalio.mylibrary.util.SPUtils;
import com.rallalio.mylibrary.util.ToastUtils;

import java.util.List;

import billing.PayService;

/**
 * VIP centre: the plans from the server, a pay way, and payment through the billing service.
 * Leaving asks the user to stay first.
 */
public class VipCenterActivity extends BaseActivity<ActivityVipCenterBinding> {
    /**
     * These pay-way keys are passed to PayService.pay and compared in setPayWay. WeChat is the
     * starting choice.
     */
    private static final String WECHAT = "wechat";
    private static final String ALIPAY = "alipay";
    private VipDetailAdapter vipDetailAdapter;
    /**
     * Stays null until the config arrives with at least one plan or the user taps one. pay()
     * refuses to run while it is null.
     */
    private PayConfigResponse.InfoBean selectedPlan;
    private String payWay = WECHAT;

    @Override
    protected void initData() {
        vipDetailAdapter = new VipDetailAdapter();
        binding.recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycleView.setAdapter(vipDetailAdapter);
        vipDetailAdapter.setOnItemClickListener((adapter, view, position) -> selectPlan(vipDetailAdapter.getData().get(position)));
        binding.wechatLayout.setOnClickListener(v -> setPayWay(WECHAT));
        binding.aliLayout.setOnClickListener(v -> setPayWay(ALIPAY));
        binding.tvPay.setOnClickListener(v -> pay());
        binding.imgBack.setOnClickListener(v -> showDetainDialog());
        // Marks the WeChat row before the network answer arrives. getPayConfig may then switch to
        // Alipay when WeChat is turned off.
        setPayWay(WECHAT);
        getPayConfig();
        if (SPUtils.isLogin(this)) {
            getUserInfo();
        }
    }

    private void getPayConfig() {
        HttpEngine.getPayConfig(new MyObserver<PayConfigResponse>(this) {
            @Override
            public void onSuccess(PayConfigResponse response) {
                vipDetailAdapter.setHasWx(response.isWechat());
                vipDetailAdapter.setHasAli(response.isAlipay());
                binding.wechatLayout.setVisibility(response.isWechat() ? View.VISIBLE : View.GONE);
                binding.aliLayout.setVisibility(response.isAlipay() ? View.VISIBLE : View.GONE);
                // Falls back to Alipay whenever WeChat is off. For example, wechat=false and
                // alipay=false still picks ALIPAY, with both rows hidden.
                setPayWay(response.isWechat() ? WECHAT : ALIPAY);
                List<PayConfigResponse.InfoBean> plans = response.getInfo();
                vipDetailAdapter.setList(plans);
                // A null or empty plan list leaves selectedPlan null, so pay() will ask the user
                // to choose a plan.
                if (plans != null && !plans.isEmpty()) {
                    selectPlan(plans.get(0));
                }
            }

            @Override
            public void onFail(String message) {
                ToastUtils.show(message);
            }
        });
    }

    private void getUserInfo() {
        HttpEngine.getUserInfo(new MyObserver<UserInfoResponse>(this) {
            @Override
            public void onSuccess(UserInfoResponse response) {
                // Any non-zero is_vip counts as a member. For 0 the expiry line stays hidden.
                if (response.getIs_vip() != 0) {
                    binding.mTvExpiredTime.setVisibility(View.VISIBLE);
                    binding.mTvExpiredTime.setText("会员" + AppUtil.formatTime(response.getVip_due_time()) + "到期");
                }
            }

            @Override
            public void onFail(String message) {
            }
        });
    }

    private void selectPlan(PayConfigResponse.InfoBean plan) {
        // Sets the flag by identity, so at most one adapter item stays selected. The whole grid is
        // then redrawn.
        for (PayConfigResponse.InfoBean item : vipDetailAdapter.getData()) {
            item.setSelected(item == plan);
        }
        selectedPlan = plan;
        binding.tvVipLevel.setText(plan.getName());
        binding.tvWechatAmount.setText(plan.getWechat_amount());
        binding.tvAliAmount.setText(plan.getAlipay_amount());
        vipDetailAdapter.notifyDataSetChanged();
    }

    private void setPayWay(String way) {
        payWay = way;
        binding.wechatSelected.setSelected(WECHAT.equals(way));
        binding.aliSelected.setSelected(ALIPAY.equals(way));
    }

    private void pay() {
        if (selectedPlan == null) {
            ToastUtils.show("请选择会员套餐");
            return;
        }
        // The callback's boolean says whether payment completed. Only true closes the screen.
        PayService.pay(this, selectedPlan.getId(), payWay, paid -> {
            if (paid) {
                ToastUtils.show("支付成功");
                finish();
            } else {
                ToastUtils.show("支付未完成");
            }
        });
    }

    private void showDetainDialog() {
        NoVipTipsDialog dialog = new NoVipTipsDialog();
        // Cancel leaves the screen. Sure keeps the user here, so it does nothing.
        dialog.setDialogClickInterface(new NoVipTipsDialog.DialogClickInterface() {
            @Override
            public void cancelIsClick() {
                finish();
            }

            @Override
            public void sureIsClick() {
            }
        });
        dialog.show(getSupportFragmentManager(), "detain");
    }

    /**
     * The system back key goes through the same dialog instead of closing at once.
     */
    @Override
    public void onBackPressed() {
        showDetainDialog();
    }
}
