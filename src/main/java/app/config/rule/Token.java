package app.config.rule;

import java.util.Objects;

/**
 * One entry of the ad placement rules: the id it is looked up by, its ad type and its value (the
 * placement tag the report queue checks).
 */
public final class Token {
    private final String id;
    private final String type;
    private final String value;

    public Token(String id, String type, String value) {
        this.id = id;
        this.type = type;
        this.value = value;
    }

    public final String getId() {
        return this.id;
    }

    // The entry's name, as the ad cache, the presenters and the start-up filter call it: its id.
    public final String getName() {
        return this.id;
    }

    // The entry's id under the name the banner controllers use when they address a task to it.
    public final String getPackageName() {
        return this.id;
    }

    public final String getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    // The value under the names the ad cache (its key) and the ad queue (the placement an entry is
    // queued for) read it by.
    public final String getKey() {
        return this.value;
    }

    public final String getPlacementId() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Token)) {
            return false;
        }
        Token token = (Token) other;
        return Objects.equals(this.id, token.id) && Objects.equals(this.type, token.type)
                && Objects.equals(this.value, token.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.type, this.value);
    }

    @Override
    public String toString() {
        return "Token(id=" + this.id + ", type=" + this.type + ", value=" + this.value + ")";
    }
}
