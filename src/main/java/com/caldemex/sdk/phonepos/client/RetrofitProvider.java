/*
 * Gives callers a Retrofit instance through one getter, without fixing where it comes from.
 */
package com.caldemex.sdk.phonepos.client;

import retrofit2.Retrofit;

public interface RetrofitProvider {
    Retrofit getRetrofit();
}
