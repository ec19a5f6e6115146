// Stands in for the Baidu location SDK (com.baidu.location, not obtainable): receives the client's fixes.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
