package ads.settings;

/**
 * The settings node of the remote config: the out-of-app page's kind and its show count.
 */
public final class ItemKind {
    // the kind of out-of-app page (3 when the config gives none)
    private int typeId = 3;
    // how many times such a page is shown (5 when the config gives none)
    private int countId = 5;

    public final int getTypeId() {
        return typeId;
    }

    public final int getCountId() {
        return countId;
    }
}
