/*
 * Callback contract: an observer receives each new value of type T through update.
 */
package com.app.newdiamondworld.Observer;

public interface Observer<T> {
    void update(T data);
}
