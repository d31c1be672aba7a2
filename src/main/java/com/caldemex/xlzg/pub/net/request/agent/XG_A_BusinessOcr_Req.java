package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.am.XG_AM_BusinessOcr_Req;

/**
 * @name com.caldemex.xlzg.pub.net.request.agent.XG_A_BusinessOcr_Req
 * @description 易票联营业执照识别
 * 接口传入参数
 1.business_license_id(营业执照id或OCR后的text)
 2.identibus_company_name(authName)
 3.identibus_register_number(authId)		营业执照注册号 core需要参数 字符串
 4.business_registration_begin(等OCR返回)	营业期限开始 非core必须 字符串
 5.business_registration_end(等OCR返回)		营业期限结束 非core必须 字符串
 6.merchant_id 商家号
 7.ocr_value_type ID如果法人是外国人，则此处固定入参EN，否则无需指定
 */
public class XG_A_BusinessOcr_Req extends XG_AM_BusinessOcr_Req {
}
