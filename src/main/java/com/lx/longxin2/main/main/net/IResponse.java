/*
 * Callback base class whose five hooks all have empty bodies, so a subclass overrides only the
 * outcomes it handles.
 */
package com.lx.longxin2.main.main.net;

/**
 * 功能:网络请求接口.
 */

public class IResponse<T> {


    public void authFail() {

    }

    public void accept() {

    }

    public void accept(T body) {

    }
    public void accept(T body, long id) {

    }

    public void throwable(Exception e) {

    }
}
