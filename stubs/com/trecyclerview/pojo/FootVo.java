// Stand-in for TRecyclerView (com.trecyclerview, not served): the footer item ("loading more" / "no more").
package com.trecyclerview.pojo;

public class FootVo {
    public int state;

    public FootVo() {
    }

    public FootVo(int state) {
        this.state = state;
    }
}
