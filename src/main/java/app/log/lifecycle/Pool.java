package app.log.lifecycle;

import java.util.LinkedList;

/**
 * The waiting ad handlers of a queue, in the order they are taken: push puts one in front (it is
 * taken next), add puts one at the end; take removes and returns the first.
 */
public final class Pool<T> {
    private final LinkedList<T> items = new LinkedList<>();

    public synchronized void push(T item) {
        items.remove(item);
        items.addFirst(item);
    }

    public synchronized void add(T item) {
        items.remove(item);
        items.addLast(item);
    }

    public synchronized T take() {
        return items.pollFirst();
    }

    public synchronized void remove(T item) {
        items.remove(item);
    }

    public synchronized boolean contains(T item) {
        return items.contains(item);
    }

    public synchronized boolean isNotEmpty() {
        return !items.isEmpty();
    }

    public synchronized int size() {
        return items.size();
    }
}
