package com.caldemex.xlzg.pub.base;

import com.caldemex.xlzg.pub.utils.LocationFetcher;
import com.caldemex.zhanyetong.base.YTBaseFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the XG fragments: the YTBaseFragment chain (layout, init/initView/initEvent/initData,
 * loading, network errors), plus the one-shot address lookup that several forms offer.
 */
public abstract class XG_Base_Frag extends YTBaseFragment {

    /** Most XG fragments have nothing to prepare before initView. */
    @Override
    public void init() {
    }

    /**
     * Receives what DebouncedEventBus posts, for fragments that register themselves there;
     * subclasses override it and check the event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
    }

    /** Locates the device (asking for the permission first) and reports the address, or null. */
    public void getLocation(LocationCallback callback) {
        new LocationFetcher(getActivity(), callback);
    }

    public interface LocationCallback {
        void onAddress(String address);
    }
}
