/*
 * Publisher contract: register or unregister Observer<T> instances, notify them, and supply an
 * update per observer.
 */
package com.app.newdiamondworld.Observer;

public interface Subject<T> {
     void register(final Observer<T> observer);
     void unregister(final Observer<T> observer);
     void notifyObservers();
     T getUpdate(final Observer<T> observer);
}
