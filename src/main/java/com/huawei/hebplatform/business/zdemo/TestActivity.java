/*
 * An activity with no members of its own; it only inherits BaseWebLockActivity and declares
 * BridgeView.
 */
package com.huawei.hebplatform.business.zdemo;

import com.huawei.gdesoptype.client.attach.BridgeView;
import com.huawei.hebplatform.business.lock.BaseWebLockActivity;

public class TestActivity extends BaseWebLockActivity implements BridgeView {



}
