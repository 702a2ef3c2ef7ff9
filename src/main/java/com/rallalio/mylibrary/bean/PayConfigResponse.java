/*
 * Gson target for the pay config: the two pay-way switches and the plan list. Each InfoBean
 * carries its prices as strings for direct display, plus a local selected flag that
 * VipCenterActivity sets.
 */
package com.rallalio.mylibrary.bean;

import java.util.List;

/**
 * The VIP plans on sale and which pay ways are switched on.
 */
public class PayConfigResponse {
    private boolean wechat;
    private boolean alipay;
    private List<InfoBean> info;

    public boolean isWechat() {
        return wechat;
    }

    public boolean isAlipay() {
        return alipay;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private int id;
        private String name;
        /**
         * Prices are kept as strings and put into TextViews as they are, with no number parsing.
         */
        private String wechat_amount;
        private String alipay_amount;
        private boolean is_show;
        /**
         * Local state: the plan the user has picked.
         */
        private transient boolean selected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getWechat_amount() {
            return wechat_amount;
        }

        public String getAlipay_amount() {
            return alipay_amount;
        }

        public boolean isShow() {
            return is_show;
        }

        /**
         * Because the field is transient, Gson neither reads nor writes it, so every freshly
         * parsed config arrives with all plans unselected.
         */
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
