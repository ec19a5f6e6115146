package com.huawei.nis.android.gridbee.location;

/**
 * Source of locations, handed to a {@link LocationCallback} with each update.
 */
public interface LocationSource {

}
