package com.caldemex.xlzg.pub.adapter;

import com.caldemex.common.util.FlowLayoutManager;

/**
 * The wrapping row layout under the name the settlement screens use; the layout is
 * {@link FlowLayoutManager}'s.
 */
public class AutoFeedLayoutManager extends FlowLayoutManager {

    public AutoFeedLayoutManager() {
        super();
    }
}
