// Stand-in for Baidu Location SDK (com.baidu.location.BDAbstractLocationListener): told each location LocationClient delivers.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
