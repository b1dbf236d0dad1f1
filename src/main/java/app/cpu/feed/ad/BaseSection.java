package app.cpu.feed.ad;

import java.util.ArrayList;
import java.util.List;

import app.ads.ItemDetails;
import app.ads.NamePair;

/**
 * One loaded page of feed content (e.g. a CPU content feed): its items, the slot it was
 * requested for, the category tab that shows it and a summary used when reporting its events.
 */
public abstract class BaseSection {

    private final String id;

    private List<ItemDetails> items = new ArrayList<>();

    private String category = "";

    private String summary = "";

    // the slot (name, id) the page was requested for; callers name it placement, slot or state
    private NamePair placement;

    public BaseSection(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public final List<ItemDetails> getItems() {
        return items;
    }

    public final void setItems(List<ItemDetails> items) {
        this.items = items;
    }

    public final String getCategory() {
        return category;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final String getSummary() {
        return summary;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final NamePair getPlacement() {
        return placement;
    }

    public final void setPlacement(NamePair placement) {
        this.placement = placement;
    }

    public final void setSlot(NamePair slot) {
        this.placement = slot;
    }

    public final NamePair getState() {
        return placement;
    }
}
