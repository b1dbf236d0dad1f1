package app.banner.color;

import app.dialog.option.ItemSummary;

/**
 * A task card that works through a list of entries one at a time; its result dialog shows the
 * entry at hand.
 */
public interface SearchHistory {
    ItemSummary currentSearch();
}
