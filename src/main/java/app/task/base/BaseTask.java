package app.task.base;

import io.reactivex.rxjava3.functions.Consumer;

import app.data.junk.scan.group.source.GroupSource;
import app.download.model.ItemGroup;

/**
 * One junk scan source (APK files, installed apps, per-package paths of the junk rules, ...):
 * collect() finds its groups, accept() deletes a group, reset() stops a scan under way.
 */
public abstract class BaseTask implements GroupSource {

    public abstract String getName();

    @Override
    public abstract boolean collect(Consumer<ItemGroup> consumer);

    @Override
    public abstract boolean accept(ItemGroup group);

    public abstract void reset();
}
