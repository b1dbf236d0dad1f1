/*
 * Random picker that returns an item with a chance proportional to its weight. add stores the
 * weight on the item and keeps a running total. pick draws a number in [0, total) from a lazily
 * created, clock-seeded Random and walks the list from the last item down, subtracting each weight
 * until the draw falls inside one. Factory and the static helpers build empty string or integer
 * pools and wrap raw values into items.
 */
package app.core.runtime;

import android.content.res.Resources;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.Random;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.text.decode.StringDecoder;
import app.text.bootstrap.ByteStringDecoder;
import kotlin.LazyKt;

public final class WeightedPool<T> {

    public static final Factory FACTORY = new Factory(null);

    private final Lazy random = LazyKt.lazy(RandomInitializer.instance);
    private final ArrayList<WeightedItem<T>> items = new ArrayList<>(8);
    /**
     * Sum of all accepted weights. It is positive whenever the list is non-empty, because add
     * rejects weights of zero or below. If the sum passes Integer.MAX_VALUE it wraps negative, and
     * nextInt then throws IllegalArgumentException.
     */
    private int totalWeight;

    public final WeightedItem<T> pick() {
        // An empty pool throws rather than returning null.
        if (this.items.isEmpty()) {
            throw new Resources.NotFoundException(NativeBridge.decodeString(new byte[]{}, 242));
        }
        // Walk the items from the end, subtracting weights until the random value falls inside one
        int rand = getRandom().nextInt(this.totalWeight);
        for (int i = CollectionsKt.getLastIndex(this.items); i >= 0; i--) {
            Object o = this.items.get(i);
            Intrinsics.checkNotNullExpressionValue(o, NativeBridge.decodeString(new byte[]{}, 195));
            WeightedItem<T> cur = (WeightedItem<T>) o;
            // Example: A added with weight 1 and then B with weight 3 gives a total of 4. Draws 0
            // to 2 return B; draw 3 becomes 0 after subtracting 3 and returns A.
            if (rand < cur.getWeight()) {
                return cur;
            }
            rand -= cur.getWeight();
        }
        // Reached only if the stored weights do not cover the draw; while the total matches the
        // list, the loop returns first.
        return (WeightedItem<T>) CollectionsKt.last(this.items);
    }

    public final WeightedPool<T> add(WeightedItem<T> item, int weight) {
        Intrinsics.checkNotNullParameter(item, NativeBridge.decodeString(new byte[]{}, 85));
        // A non-positive weight is ignored: the item is not added and the total is unchanged.
        if (weight <= 0) return this;
        // The weight is written into the caller's item. Adding the same item twice lists it twice
        // and adds both weights to the total, but the item keeps only the last weight.
        item.setWeight(weight);
        totalWeight += weight;
        this.items.add(item);
        return this;
    }

    public final T pickValue() {
        return pick().getItem();
    }

    public final Random getRandom() {
        return (Random) this.random.getValue();
    }

    public static final WeightedPool<Integer> ofIntegers() {
        return FACTORY.newIntegerPool();
    }

    public static final WeightedPool<String> ofStrings() {
        return FACTORY.newStringPool();
    }

    public static final class Factory {
        private Factory() {
        }

        public final WeightedPool<String> newStringPool() {
            return new WeightedPool();
        }

        public final WeightedPool<Integer> newIntegerPool() {
            return new WeightedPool();
        }

        /**
         * Wraps the raw value in a new item; the raw pool type means the value's type is not
         * checked against the pool's.
         */
        public final void addItem(WeightedPool pool, Object v, int weight) {
            Intrinsics.checkNotNullParameter(pool, StringDecoder.decode(new byte[]{}, 20));
            pool.add(new WeightedItem<>(v), weight);
        }

        public Factory(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }

    /**
     * Equality and hash use only the wrapped value, so two items with the same value but different
     * weights compare equal.
     */
    public static final class WeightedItem<T> {
        private final T item;
        private int weight;

        public WeightedItem(T item) {
            this.item = item;
        }

        public final int getWeight() {
            return this.weight;
        }

        public final T getItem() {
            return this.item;
        }

        public final void setWeight(int i) {
            this.weight = i;
        }

        /**
         * Mask bit 1 keeps the original value. The copy starts with weight 0 because copy does not
         * carry the weight over.
         */
        public static WeightedItem copyWithDefaults(WeightedItem item, Object v, int mask, Object marker) {
            if ((mask & 1) != 0) {
                v = item.item;
            }
            return item.copy(v);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WeightedItem)) {
                return false;
            }
            WeightedItem that = (WeightedItem) o;
            if (!Intrinsics.areEqual(this.item, that.item)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            T t = this.item;
            return t == null ? 0 : t.hashCode();
        }

        public final WeightedItem<T> copy(T item) {
            return new WeightedItem<>(item);
        }

        public final T component1() {
            return this.item;
        }

        @Override
        public String toString() {
            return ByteStringDecoder.appendAndBuild(new StringBuilder().append(NativeBridge.decodeString(new byte[]{}, 31)), this.item, ')');
        }
    }
}
