/*
 * Declares no members of its own beyond what YTBaseDataModel provides.
 */
package com.caldemex.zhanyetong.netservice.response.rate;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

public class YTUpdateMerManageFeeModel extends YTBaseDataModel {

}
