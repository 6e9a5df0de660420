/*
 * Generic single-method callback delivering one value of type T to its receiver.
 */
package com.ixsania.yh.ewan.utils;

/**
 * 通用回调
 */
public interface Callback<T> {

    void callback(T data);
}
