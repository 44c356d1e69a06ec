/*
 * Turns millisecond durations into short Chinese overdue labels or whole minute counts, and
 * classifies orders by reading their integer type, delivery, payment, status, shipping and rider
 * fields. Every predicate has an OrderBean and an OrderDetails overload with the same condition,
 * so a change to one rule must be made in both. The class keeps no state, and time strings go to
 * the parser inherited from MyTimeUtil.
 */
package com.talmefen.merchants.mode.utils;

import com.talmefen.merchants.mode.bean.OrderBean;
import com.talmefen.merchants.mode.bean.OrderDetails;

public class OrderUtil extends MyTimeUtil {
    //获取时间
    public static long getTimeByString(String time) {
        // Passes the string unchanged to the parser inherited from MyTimeUtil and adds no checks
        // of its own.
        return getYYMMDDHHMMSSLByString(time);
    }

    //把毫秒时长转换成超时描述（精确到秒）
    public static String timeTransformS(long time) {
        String timeTitle;
        // 86,400,000 ms is one day. Any duration of a day or longer, even three days, gives the
        // same one-day label, so days after the first are not shown.
        if (time / (60 * 60 * 1000 * 24) > 0) {
            timeTitle = "超" + 1 + "天";
        } else {
            // Whole hours are truncated. For example, 5,400,000 ms (1.5 h) gives 1 and the
            // one-hour label, and the leftover minutes are dropped.
            long timeH = time / (60 * 60 * 1000);
            if (timeH > 0) {
                timeTitle = "超" + timeH + "小时";
            } else {
                long timeM = time / (60 * 1000);
                // These are the seconds left inside the current minute, truncated. For example,
                // 125,000 ms gives timeM 2 and timeS 5.
                long timeS = time % (60 * 1000) / 1000;
                // Under one minute, only seconds are shown. For example, 45,000 ms gives 45秒, and
                // 999 ms gives 0秒.
                if (timeM == 0) {
                    timeTitle = String.valueOf(timeS) + "秒";
                } else {
                    // An exact minute count drops the seconds. For example, 120,000 ms gives 2分钟,
                    // while 125,000 ms goes to the next branch and gives 2分5秒.
                    if (timeS == 0) {
                        timeTitle = String.valueOf(timeM) + "分钟";
                    } else {
                        timeTitle = String.valueOf(timeM) + "分" +
                                String.valueOf(timeS) + "秒";
                    }
                }
            }
        }
        return timeTitle;
    }

    //把毫秒时长转换成超时描述（精确到分钟，不足一分钟按一分钟计）
    public static String timeTransform(long time) {
        String timeTitle;
        if (time / (60 * 60 * 1000 * 24) > 0) {
            timeTitle = "超" + 1 + "天";
        } else {
            long timeH = time / (60 * 60 * 1000);
            if (timeH > 0) {
                timeTitle = "超" + timeH + "小时";
            } else {
                long timeM = time / (60 * 1000);
                long timeS = time % (60 * 1000);
                // Any leftover milliseconds round the minute count up. For example, 61,000 ms
                // gives 2 minutes, 60,000 gives 1 and 0 gives 0. 3,599,999 ms gives 60 minutes
                // because the hour check saw 0.
                if (timeS != 0) {
                    timeM = timeM + 1;
                }
                timeTitle = String.valueOf(timeM) + "分钟";
            }
        }
        return timeTitle;
    }

    //把毫秒数转换成分钟数，不足一分钟按一分钟计
    public static long getMinuteNumber(long time) {
        // This is the same ceiling as in timeTransform, without the day or hour labels. For
        // example, 90,000 ms gives 1, then 2 after the remainder check.
        long timeM = time / 60 / 1000;
        if (time % (60 * 1000) != 0) {
            timeM = timeM + 1;
        }
        return timeM;
    }

    //是否是外卖单
    public static boolean isWmOrder(OrderBean order) {
        // The (order type, delivery type) pairs are (0,0) here, (1,0) in isYdOrder and (0,1) in
        // isZqOrder. An order with both fields set to 1, or with any other value, matches none of
        // the three.
        return (order.getOrder_type() == 0 && order.getDelivery_type() == 0);
    }

    //是否是外卖单
    public static boolean isWmOrder(OrderDetails orderDetails) {
        return (orderDetails.getOrder_type() == 0 && orderDetails.getDelivery_type() == 0);
    }

    //是否是预订单
    public static boolean isYdOrder(OrderBean order) {
        return (order.getOrder_type() == 1 && order.getDelivery_type() == 0);
    }

    //是否是预订单
    public static boolean isYdOrder(OrderDetails orderDetails) {
        return (orderDetails.getOrder_type() == 1 && orderDetails.getDelivery_type() == 0);
    }

    //是否是自取单
    public static boolean isZqOrder(OrderBean order) {
        return (order.getOrder_type() == 0 && order.getDelivery_type() == 1);
    }

    //是否是自取单
    public static boolean isZqOrder(OrderDetails orderDetails) {
        return (orderDetails.getOrder_type() == 0 && orderDetails.getDelivery_type() == 1);
    }

    //是否支付单
    public static boolean isPayedOrder(OrderBean order) {
        // Any non-zero pay status counts as paid, not just 1.
        return order.getPay_status() != 0;
    }

    //是否支付单
    public static boolean isPayedOrder(OrderDetails orderDetails) {
        return orderDetails.getPay_status() != 0;
    }

    //是否新单
    public static boolean isNewOrder(OrderBean order) {
        return order.getOrder_status() == 0;
    }

    //是否是新单
    public static boolean isNewOrder(OrderDetails details) {
        return details.getOrder_status() == 0;
    }

    //是否是已接单
    public static boolean isPickedOrder(OrderBean order) {
        return (order.getOrder_status() == 1);
    }

    //是否是已接单
    public static boolean isPickedOrder(OrderDetails orderDetails) {
        return (orderDetails.getOrder_status() == 1);
    }
    //是否是已出餐单
    public static boolean isAppearedOrder(OrderBean order) {
        return (order.getOrder_status() == 2);
    }

    //是否是已出餐单
    public static boolean isAppearedOrder(OrderDetails orderDetails) {
        return (orderDetails.getOrder_status() == 2);
    }

    //是否是已取消单
    public static boolean isCanceledOrder(OrderBean order) {
        // Three separate status codes all count as cancelled, while status 4 is the one checked by
        // isCompletedOrder.
        return (order.getOrder_status() == 3 ||
                order.getOrder_status() == 5 ||
                order.getOrder_status() == 6);
    }

    //是否是已取消单
    public static boolean isCanceledOrder(OrderDetails orderDetails) {
        return (orderDetails.getOrder_status() == 3 ||
                orderDetails.getOrder_status() == 5||
                orderDetails.getOrder_status() == 6);
    }

    //是否是完成单
    public static boolean isCompletedOrder(OrderBean order) {
        return order.getOrder_status() == 4;
    }

    //是否是完成单
    public static boolean isCompletedOrder(OrderDetails orderDetails) {
        return orderDetails.getOrder_status() == 4;
    }


    //是否已取餐
    public static boolean isTakeMeals(OrderBean order) {
        // Together with the next return, this gives true for every non-zero shipping status, 1
        // included, and false only for 0.
        if (order.getShipping_status() == 1){
            return true;
        }
        return order.getShipping_status() != 0;
    }

    //是否已取餐
    public static boolean isTakeMeals(OrderDetails orderDetails) {
        if (orderDetails.getShipping_status() == 1){
            return true;
        }
        return orderDetails.getShipping_status() != 0;
    }

    //是否已有骑手接单
    public static boolean isRiderTakeOrder(OrderBean order) {
        // Only a positive id counts as an assigned rider. An id of 0 or below gives false.
        return (order.getPs_id()>0);
    }

    //是否已有骑手接单
    public static boolean isRiderTakeOrder(OrderDetails orderDetails) {
        return (orderDetails.getPs_id()>0);
    }

    //是否是商家送
    public static boolean isSellerDelivery(OrderBean orderDetails) {
        // This dereferences the distribution status object, so a null there throws
        // NullPointerException.
        return (orderDetails.getDistribution_status().getKey() !=0);
    }

    //是否是商家送
    public static boolean isSellerDelivery(OrderDetails orderDetails) {
        return (orderDetails.getDistribution_status().getKey() !=0);
    }

    //是否时间超限
    public static boolean isTimeout(long out, long space){
        // Returns true when out is at most space, equality included. For example, out 30 with
        // space 30 gives true, and out 31 gives false.
        return out <= space ? true : false;
    }

}
