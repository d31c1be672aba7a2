/*
 * Adds nothing; all behavior is inherited from XG_M_BaseAddInfoPrompt_Ac.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

public class XG_M_AddInfoPrompt_Ac extends XG_M_BaseAddInfoPrompt_Ac {
}
