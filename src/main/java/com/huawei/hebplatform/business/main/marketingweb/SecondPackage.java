/*
 * Holds only a constructor that takes a Context and does nothing with it.
 */
package com.huawei.hebplatform.business.main.marketingweb;

import android.content.Context;

public class SecondPackage {

    public SecondPackage(Context context) {

    }
}
