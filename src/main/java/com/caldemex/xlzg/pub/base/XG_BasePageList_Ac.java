package com.caldemex.xlzg.pub.base;

import com.caldemex.zhanyetong.base.YTBasePagingListActivity;

/**
 * Base of the XG paged list screens. The paging (MainAdapter with pageIndex/pageSize, pull to
 * refresh, load more, empty and error states) is YTBasePagingListActivity's.
 */
public abstract class XG_BasePageList_Ac extends YTBasePagingListActivity {
}
