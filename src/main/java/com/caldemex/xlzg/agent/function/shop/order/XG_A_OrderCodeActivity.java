/*
 * The screen that XG_A_BaseOrderCodeActivity.getInstance launches; it adds nothing of its own.
 */
package com.caldemex.xlzg.agent.function.shop.order;

public class XG_A_OrderCodeActivity extends XG_A_BaseOrderCodeActivity {

}
