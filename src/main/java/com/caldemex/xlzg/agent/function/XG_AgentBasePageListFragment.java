/*
 * Abstract paging-list fragment base that agent screens extend; it adds no members.
 */
package com.caldemex.xlzg.agent.function;

import com.caldemex.zhanyetong.base.YTBasePagingListFragment;

public abstract class XG_AgentBasePageListFragment extends YTBasePagingListFragment {

}
