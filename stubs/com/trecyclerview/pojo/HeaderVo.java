// Stand-in for TRecyclerView (com.trecyclerview, not served): the header item (refresh header).
package com.trecyclerview.pojo;

public class HeaderVo {
}
