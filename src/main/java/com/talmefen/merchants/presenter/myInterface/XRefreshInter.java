/*
 * Refresh and load-more hooks for a SmartRefreshLayout, plus methods to attach listeners and end
 * refreshing.
 */
package com.talmefen.merchants.presenter.myInterface;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface XRefreshInter {

    void onXRefresh();

    void onXLoadMore();

    void XRefreshComplete(SmartRefreshLayout refreshLayout);

    void XRefreshAddListener(SmartRefreshLayout refreshLayout);

}
