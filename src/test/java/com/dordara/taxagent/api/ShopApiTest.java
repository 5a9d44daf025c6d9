/*
 * Runs the shop, order, coupon, payment and app-update calls of the api classes against the local
 * server that ServerTestBase starts, checking each call's method name and the params received. The
 * method names carry several different prefixes, and the calls under Order use lower-case keys.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.ServerTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The shop with its orders and coupons, payment info and app update, each through the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopApiTest extends ServerTestBase {
    @Test
    public void shopOrdersAndCoupons() throws Exception {
        assertParams(send("Common.KeCheng.GetShopDetails", r -> new ShopApi().getShopDetails("31", r)), "PackageId", "31");
        assertParams(send("AnQuanApi.KeChengV2.InsertLingYuanTaoCan", r -> new ShopApi().addFreeCourseSet("31", r)),
                "PackageId", "31");
        assertParams(send("ShuiWuShiApi.UserInfoApi.GetOrderState", r -> new OrderApi().loadOrderState("O1", r)), "OrderId", "O1");
        JsonObject p = send("AnQuanApi.KeChengV2.CreateOrderInfo", r -> new OrderApi().createOrder("31", "C1", 0, r));
        assertParams(p, "PackageId", "31", "YouHuiQuanId", "C1", "Gold", 0);
        p = send("Common.KeCheng.InsertOrder_New", r -> new OrderApi().insertOrder("31", "99.00", 0, r));
        // The single price "99.00" is sent twice, once as Cash and once as OriginalCash.
        assertParams(p, "PackageId", "31", "Cash", "99.00", "OriginalCash", "99.00", "ZeroOrderFlag", 0);
        p = send("Common.APP.AdOrderTrack", r -> new OrderApi().trackAdOrder("O1", "T1", r));
        // The first argument arrives as TableId and the second as OrderId.
        assertParams(p, "TableId", "O1", "OrderId", "T1");
        p = send("AnQuanApi.UserInfoApiV2.GetOrderXiangQIng", r -> new OrderApi2().getOrderDetails("O1", "1", r));
        assertParams(p, "OrderId", "O1", "State", "1");
        p = send("Order.OrderInfo.GetRefundSingle", r -> new OrderApi2().getRefundDetails("O1", "S1", r));
        // The keys here are lower-case orderId and subOrderId, unlike the OrderId of the other
        // order calls.
        assertParams(p, "orderId", "O1", "subOrderId", "S1");
        assertParams(send("Order.OrderInfo.GetOrderList", r -> new OrderListApi().getOrderList("1", r)), "state", "1");
        // No argument is passed; UserGroupId "7" is taken from the session.
        assertParams(send("ShuiWuShiApi.KeChengV2.YouHuiJuanList", r -> new CouponApi().getCouponList(r)), "UserGroupId", "7");
        // insertCoupon also takes only the callback and sends the session's auth key "key-7".
        assertParams(send("Common.Users.InsertYouHuiJuan", r -> new AppUpdateApi().insertCoupon(r)), "UserAuthKey", "key-7");
    }

    @Test
    public void paymentInfo() throws Exception {
        assertParams(send("Common.AppPay.GetWeiXinPay", r -> new PayApi().getWeixinPayInfo("O1", r)), "OrderId", "O1");
        JsonObject p = send("Order.OrderInfo.GetAppPay", r -> new PayApi().getAppPayInfo("P1", 2, r));
        // aggregatePay stays the number 2, while the record id goes out as a string.
        assertParams(p, "paymentTradeRecordId", "P1", "aggregatePay", 2);
        assertParams(send("ShuiWuShiApi.UserInfoApi.GetAliPayKeyString", r -> new AliPayApi().getAliPayInfo("O1", r)),
                "OrderId", "O1");
        assertParams(send("ShuiWuShiApi.UserInfoApi.GetWeiXinParam", r -> new WeiXinPayApi().getWeiXinPayParams("O1", r)),
                "OrderId", "O1");
    }

    @Test
    public void appUpdate() throws Exception {
        // Only the app id "87" is passed, but Packages "32" is expected as well.
        assertParams(send("Common.app.AppUpdate", r -> new AppUpdateApi().checkUpdate("87", r)), "Packages", "32", "AppId", "87");
    }
}
