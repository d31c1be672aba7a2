package com.caldemex.xlzg.agent.function.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.main.XGAgentMainActivity;
import com.caldemex.xlzg.agent.function.shop.order.XG_A_BaseOrderCodeActivity;
import com.caldemex.xlzg.pub.adapter.ViewHolder;

import org.junit.Test;

import java.util.Arrays;

/** The "商城" tab (shown while the login's settings.mall is active): pick a terminal, choose amounts or the cart, order and pay. */
public class MallTest extends AgentPartTest {

    private static final String APPLY = "/rest/mall/order/apply";

    /** Logs in, opens the mall tab and the smart POS, as a user does. */
    private static Activity commodity() throws Exception {
        Activity main = AgentSteps.home();
        AgentSteps.tap(main, "商城");
        AgentSteps.waitText(main, "智能POS A8");
        Activity d = AgentSteps.open(main, "智能POS A8");
        AgentSteps.waitText(d, "押金版");
        return d;
    }

    /** Presses "+" on the category row showing this name; the picker reports the amount a moment later. */
    private static void add(Activity d, String category, int times) throws InterruptedException {
        View row = (View) StartFlow.find(d.getWindow().getDecorView(), category).getParent();
        for (int i = 0; i < times; i++) row.findViewById(R.id.iv_add).performClick();
        waitUntil(() -> ((XG_A_CommodityDetailActivity) d).productCategoryList.stream()
                .anyMatch(b -> category.equals(b.getProductName()) && b.getPrePaymentAmount() == times));
    }

    /** The order on the confirmation screen is paid from the balance with the password; the server's order request. */
    private static String payFromBalance(Activity c) {
        c.findViewById(R.id.iv_switch).performClick();
        idle();
        AgentSteps.tap(c, "提交订单");
        AgentFlow.enterPassword("123456");
        AgentSteps.waitToast("下单成功");
        return AgentFlow.request(server, APPLY);
    }

    private static Activity confirmTwoStandard() throws Exception {
        Activity d = commodity();
        add(d, "标准版", 2);
        Activity c = AgentSteps.open(d, "立即购买");
        AgentSteps.waitText(c, "示例路1号");
        return c;
    }

    @Test
    public void buysTwoTerminalsFromTheBalance() throws Exception {
        Activity c = confirmTwoStandard();
        assertTrue(texts(c).toString(), texts(c).containsAll(Arrays.asList("张三 13800000001", "智能POS A8", "标准版", "199.00", "2",
                "￥398.00", "￥10.00", "合计：￥398.00")));
        String req = payFromBalance(c);
        assertTrue(req, req.contains("\"mallOrderPayType\":\"BALANCEPAYMENT\"") && req.contains("\"mallPassWord\":\"123456\"")
                && req.contains("\"buyNum\":2,\"goodsNo\":\"G001\",\"productId\":\"PR01\"") && req.contains("\"addressId\":\"AD01\""));
        assertEquals(XGAgentMainActivity.class.getName(), AgentFlow.nextIntent().getComponent().getClassName());
        assertTrue(c.isFinishing());
    }

    @Test
    public void theCartsGoodsAreOrderedAndPaid() throws Exception {
        Activity main = AgentSteps.home();
        AgentSteps.tap(main, "商城");
        Activity cart = AgentSteps.open(main, "购物车");     // the mall tab's cart
        AgentSteps.waitText(cart, "智能POS A8 标准版");
        assertTrue(texts(cart).toString(), texts(cart).contains("199.00"));
        AgentSteps.tap(cart, "智能POS A8 标准版");     // the row picks its goods
        idle();
        assertTrue(texts(cart).toString(), texts(cart).contains("￥398.00"));
        ((XG_A_ShoppingCartActivity) cart).tv_buyNow.performClick();
        Activity c = AgentSteps.next();
        AgentSteps.waitText(c, "示例路1号");
        assertTrue(texts(c).toString(), texts(c).containsAll(Arrays.asList("智能POS A8", "标准版", "合计：￥398.00")));
        String req = payFromBalance(c);
        assertTrue(req, req.contains("\"mallOrderPayType\":\"BALANCEPAYMENT\"") && req.contains("\"buyNum\":2,\"goodsNo\":\"G001\",\"productId\":\"PR01\""));
    }

    @Test
    public void aPaymentCodeOrderShowsTheCodeToPay() throws Exception {
        Activity c = confirmTwoStandard();
        AgentSteps.tap(c, "提交订单");
        String req = AgentFlow.request(server, APPLY);
        assertTrue(req, req.contains("\"mallOrderPayType\":\"CODEPAYMENT\"") && req.contains("\"mallPassWord\":\"\""));
        Activity code = AgentSteps.next();
        assertTrue(code.getClass().getName(), code instanceof XG_A_BaseOrderCodeActivity);
        assertTrue(texts(code).toString(), texts(code).containsAll(Arrays.asList("￥398.00", "分享", "保存到相册")));
        assertTrue(((android.widget.ImageView) code.findViewById(R.id.iv_qrCode)).getDrawable() != null);
    }

    /** A row reused for another category (as scrolling does) shows that category's amount, and its own again when reused back. */
    @Test
    public void aReusedCategoryRowShowsTheAmountOfItsCategory() throws Exception {
        XG_A_CommodityDetailActivity d = (XG_A_CommodityDetailActivity) commodity();
        add(d, "标准版", 2);
        ViewHolder row = (ViewHolder) d.rv_commodityCategory.findViewHolderForAdapterPosition(0);
        EditText amount = row.itemView.findViewById(R.id.et_amount);
        d.adapter.bindViewHolder(row, 1);
        assertEquals("0", amount.getText().toString());
        d.adapter.bindViewHolder(row, 0);
        assertEquals("2", amount.getText().toString());
    }

    @Test
    public void nothingChosenIsNotOrdered() throws Exception {
        Activity d = commodity();
        AgentSteps.tap(d, "立即购买");
        AgentSteps.waitToast("请先选择商品");
        AgentSteps.tap(d, "加入购物车");
        AgentSteps.waitToast("请先选择商品");
        assertTrue(server.requests("/rest/mall/addShopCart").isEmpty());

        add(d, "押金版", 1);
        AgentSteps.tap(d, "加入购物车");
        AgentSteps.waitToast("添加成功");
        String cart = AgentFlow.request(server, "/rest/mall/addShopCart");
        assertTrue(cart, cart.contains("PR02"));
    }

    @Test
    public void aRefusedOrderLeavesTheConfirmationOpen() throws Exception {
        refuse(APPLY, "6001", "余额不足");
        Activity c = confirmTwoStandard();
        c.findViewById(R.id.iv_switch).performClick();
        idle();
        AgentSteps.tap(c, "提交订单");
        AgentFlow.enterPassword("123456");
        AgentFlow.told("余额不足");
        assertTrue(!c.isFinishing());
    }
}
