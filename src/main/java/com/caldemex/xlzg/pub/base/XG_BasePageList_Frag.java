package com.caldemex.xlzg.pub.base;

import com.caldemex.zhanyetong.base.YTBasePagingListFragment;

/**
 * Base of the XG paged list fragments; the paging is YTBasePagingListFragment's.
 */
public abstract class XG_BasePageList_Frag extends YTBasePagingListFragment {
}
