package app.core.data.session.kind;

/**
 * The kinds of scene nodes the remote config lists, one request factory each; a config item
 * carries its kind's name.
 */
public enum FactoryType {
    OBJECT("object"),
    LOCAL("local"),
    ROOT("root"),
    TYPED("typed");

    private final String type;

    FactoryType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
