package com.caldemex.sdk.phonepos.business.base;

/**
 * Empty marker interface extended by PayContract and EntranceContract.
 */
public interface BaseContract {

}
