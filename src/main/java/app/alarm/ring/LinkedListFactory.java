/*
 * Kotlin zero-argument function object returning a fresh empty LinkedList of Integer on each
 * invoke; RingTonePlayer's lazy delegate uses it to create its queue.
 */
package app.alarm.ring;

import java.util.LinkedList;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LinkedListFactory extends Lambda implements Function0 {

    public static final LinkedListFactory INSTANCE = new LinkedListFactory();

    @Override
    public Object invoke() {
        return new LinkedList<Integer>();
    }

    public LinkedListFactory() {
        super(0);
    }
}
