package com.caldemex.xlzg.agent.function;

import com.caldemex.xlzg.pub.base.XG_Base_Ac;

/**
 * 代理商版基类
 */
public abstract class XG_AgentBaseActivity extends XG_Base_Ac {


}
