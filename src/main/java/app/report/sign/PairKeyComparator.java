package app.report.sign;

import java.util.Comparator;

import oOoo0o0O.oOoOoo_2;

/** Orders pairs by key; null pairs go last. */
public final class PairKeyComparator implements Comparator {
    @Override
    public int compare(Object o, Object o1) {
        return compare((oOoOoo_2) o, (oOoOoo_2) o1);
    }

    public int compare(oOoOoo_2<String, String> left, oOoOoo_2<String, String> right) {
        if (left == null && right == null) {
            return 0;
        }
        if (left == null) {
            return 1;
        }
        if (right == null) {
            return -1;
        }
        return left.oOo00oo0.compareTo(right.oOo00oo0);
    }
}
