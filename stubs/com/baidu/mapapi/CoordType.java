// Stand-in for Baidu Map SDK (com.baidu.mapapi.CoordType): the coordinate system the SDK works in.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL,
    GCJ02
}
