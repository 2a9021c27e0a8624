/*
 * What a view calls on its presenter when it is destroyed.
 */
package com.brirefen.base.model;

public interface IPresenter {
    void detachView();
}
