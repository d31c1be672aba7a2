/*
 * Response model for a cashback withdrawal that adds no fields to YTBaseDataModel.
 */
package com.caldemex.zhanyetong.netservice.response.account;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

public class YTCashbackWithdrawModel extends YTBaseDataModel {
}
