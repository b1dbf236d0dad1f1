package app.data.junk.scan.group.source;

import io.reactivex.rxjava3.functions.Consumer;

import app.download.model.ItemGroup;

/**
 * A source of junk groups: collect() hands each group it finds to the consumer, accept() deletes
 * a group's items.
 */
public interface GroupSource {

    boolean collect(Consumer<ItemGroup> consumer);

    boolean accept(ItemGroup group);
}
