/*
 * Adds no fields of its own, so it carries only what the base request holds.
 */
package com.caldemex.zhanyetong.netservice.request.authentication;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTIdentifyBankCardRequest extends YTBaseRequest {
}
