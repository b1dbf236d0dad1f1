/*
 * Orders Pairs by the natural String order of their first component and puts null pairs last.
 * RequestSigner sorts its parameters with it before signing.
 */
package app.report.sign;

import java.util.Comparator;

import kotlin.Pair;

/** Orders pairs by key; null pairs go last. */
public final class PairKeyComparator implements Comparator {
    @Override
    public int compare(Object o, Object o1) {
        return compare((Pair) o, (Pair) o1);
    }

    public int compare(Pair<String, String> left, Pair<String, String> right) {
        if (left == null && right == null) {
            return 0;
        }
        if (left == null) {
            return 1;
        }
        if (right == null) {
            return -1;
        }
        // A non-null pair whose key is null throws NullPointerException here.
        return left.getFirst().compareTo(right.getFirst());
    }
}
