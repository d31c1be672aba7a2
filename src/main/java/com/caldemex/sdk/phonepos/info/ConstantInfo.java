/*
 * Base provider that sets the inherited name to "constant" for every subclass.
 */
package com.caldemex.sdk.phonepos.info;

import com.caldemex.sdk.phonepos.provider.InfoProvider;

/**
 * 常量信息
 */
public class ConstantInfo extends InfoProvider {

    public ConstantInfo() {
        name = "constant";
    }
}
