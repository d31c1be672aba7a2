/*
 * Maps each QueryOrderBean.OrderStatus to a switch branch number by its ordinal, filled once when
 * the class loads: SUCCESS gives 1, FAILED 2 and DOING 3. Any other status keeps the array default
 * 0, so no numbered branch matches it.
 */
package com.caldemex.sdk.phonepos.business.data.bean;

/**
 * 订单状态到switch分支序号的映射
 **/

public final class OrderStatusSwitchMap {
    public static final int[] $SwitchMap$com$caldemex$sdk$phonepos$business$data$bean$QueryOrderBean$OrderStatus = new int[QueryOrderBean.OrderStatus.values().length];

    static {
        $SwitchMap$com$caldemex$sdk$phonepos$business$data$bean$QueryOrderBean$OrderStatus[QueryOrderBean.OrderStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$caldemex$sdk$phonepos$business$data$bean$QueryOrderBean$OrderStatus[QueryOrderBean.OrderStatus.FAILED.ordinal()] = 2;
        $SwitchMap$com$caldemex$sdk$phonepos$business$data$bean$QueryOrderBean$OrderStatus[QueryOrderBean.OrderStatus.DOING.ordinal()] = 3;
    }
}
