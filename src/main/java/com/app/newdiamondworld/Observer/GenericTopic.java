package com.app.newdiamondworld.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * A Subject holding the last posted value; posting a value pushes it to every registered observer.
 */
public class GenericTopic<T> implements Subject<T> {
    private final List<Observer<T>> observers = new ArrayList<>();
    private T message;

    @Override
    public void register(Observer<T> observer) {
        // Null and repeated registrations are ignored, so each observer is told once per post.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Override
    public void unregister(Observer<T> observer) {
        // Removing an observer that is not registered does nothing.
        observers.remove(observer);
    }

    @Override
    public void notifyObservers() {
        // A copy, so an observer may unregister while being told.
        for (Observer<T> observer : new ArrayList<>(observers)) {
            observer.update(message);
        }
    }

    @Override
    public T getUpdate(Observer<T> observer) {
        // The observer argument is not used: every caller gets the latest message, which is null
        // before the first post.
        return message;
    }

    public void postMessage(T message) {
        this.message = message;
        notifyObservers();
    }
}
