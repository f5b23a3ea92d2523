/*
 * Holds a bill reply whose data lists orders, each with a month, an order name, a total amount and
 * a creation time.
 */
package com.solvero.xinxiang.tourism.bean;

import java.util.List;

public class BillBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<OrderInfoBean> orderInfo;

        public List<OrderInfoBean> getOrderInfo() {
            return orderInfo;
        }

        public static class OrderInfoBean {
            private String month;
            private String orderName;
            /**
             * The amount arrives as a double, not as text.
             */
            private double totalAmount;
            private String createTime;

            public String getMonth() {
                return month;
            }

            /**
             * month is the only writable field, so callers can replace the month text after
             * parsing.
             */
            public void setMonth(String month) {
                this.month = month;
            }

            public String getOrderName() {
                return orderName;
            }

            public double getTotalAmount() {
                return totalAmount;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
