/*
 * Response model that adds no fields, so it carries only what YTBaseDataModel holds.
 */
package com.caldemex.zhanyetong.netservice.response.pos;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

public class YTApplyBackAssignModel extends YTBaseDataModel {
}
