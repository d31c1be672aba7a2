package com.caldemex.sdk.phonepos.business.base;

import androidx.lifecycle.LifecycleOwner;

/**
 * Every view is a LifecycleOwner and exposes an androidx Lifecycle.
 */
public interface IContract$View extends LifecycleOwner {

}
