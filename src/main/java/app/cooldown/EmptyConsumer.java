package app.cooldown;

public final class EmptyConsumer<T>
        implements oOoOoo.o0Oooo0.oOoOoo.oo00o0o0<oOoOoo.oOOooOoO.oo0ooOo0.oo00o0o0> {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    // Leaves the constraints builder unchanged.
    @Override
    public void accept(oOoOoo.oOOooOoO.oo0ooOo0.oo00o0o0 t) {
    }
}
