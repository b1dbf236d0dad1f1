package app.records.store;

import android.app.Application;
import android.gosctsyd.atqctsapple.R;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.catalog.item.ItemDetail;
import app.ui.base.AppHost;

/**
 * The junk rules: for a package (the rule's title), a path under the storage it may fill (the
 * rule's path, relative to Android/data), with a note of what it holds. The rules ship with the
 * app (res/raw/junk_rules.json) and are read once.
 */
public final class RecordStore {
    private static final RecordStore store = new RecordStore();

    private volatile List<ItemDetail> rules;

    private RecordStore() {
    }

    public static RecordStore getStore() {
        return store;
    }

    // the rules of the given packages
    public final List<ItemDetail> queryRecords(List<String> packageNames) {
        List<ItemDetail> found = new ArrayList<>();
        for (ItemDetail rule : getRules()) {
            if (packageNames.contains(rule.getTitle())) {
                found.add(rule);
            }
        }
        return found;
    }

    public final List<ItemDetail> queryByNames(List<String> packageNames) {
        return queryRecords(packageNames);
    }

    private List<ItemDetail> getRules() {
        List<ItemDetail> loaded = rules;
        if (loaded == null) {
            Application application = AppHost.instance.getApplication();
            try (Reader reader = new InputStreamReader(application.getResources().openRawResource(R.raw.junk_rules), StandardCharsets.UTF_8)) {
                loaded = new Gson().fromJson(reader, new TypeToken<List<ItemDetail>>() {}.getType());
            } catch (Exception e) {
                loaded = Collections.emptyList();
            }
            rules = loaded;
        }
        return loaded;
    }

    public static final class StoreHolder {
        private StoreHolder() {
        }

        public static RecordStore getStore() {
            return store;
        }
    }
}
