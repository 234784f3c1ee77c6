// Stand-in for jwenfeng pull-to-refresh's BaseRefreshListener (com.jwenfeng.library.pulltorefresh): a pull was released.
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {
    void refresh();

    void loadMore();
}
