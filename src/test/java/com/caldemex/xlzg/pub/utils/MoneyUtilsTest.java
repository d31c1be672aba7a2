package com.caldemex.xlzg.pub.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The amounts that the agent and merchant screens show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoneyUtilsTest {

    @Test
    public void largeAmountsShowInTenThousandsTruncated() {
        assertEquals("12.34万", MoneyUtils.formatTenThousand("123456"));
        assertEquals("9999.50", MoneyUtils.formatTenThousand("9999.5"));
        assertEquals("abc", MoneyUtils.formatTenThousand("abc"));
    }

    @Test
    public void trailingZerosGoButWholeNumbersKeepTheirs() {
        assertEquals("100", MoneyUtils.stripTrailingZeros("100.00"));
        assertEquals("5.25", MoneyUtils.stripTrailingZeros("5.2500"));
        assertEquals("", MoneyUtils.stripTrailingZeros(null));
    }
}
