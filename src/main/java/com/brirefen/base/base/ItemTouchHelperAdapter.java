/*
 * Contract for a list adapter that reorders its items on drag.
 */
package com.brirefen.base.base;

public interface ItemTouchHelperAdapter {

    //当Item被滑动的时候被调用
    //要求数据同时交换
    boolean onItemMove(int fromPosition, int toPosition);

}
