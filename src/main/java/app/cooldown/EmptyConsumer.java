/*
 * Supplies one shared constraints callback that adds nothing, so scheduled work runs without
 * constraints.
 */
package app.cooldown;

public final class EmptyConsumer<T>
        implements androidx.core.util.Consumer<androidx.work.Constraints.Builder> {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    // Leaves the constraints builder unchanged.
    @Override
    public void accept(androidx.work.Constraints.Builder t) {
    }
}
