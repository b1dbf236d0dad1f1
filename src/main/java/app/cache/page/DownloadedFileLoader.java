package app.cache.page;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.catalog.item.ItemDetail;

/**
 * Sorts junk rules by package: for each package named, in that order, the rules titled with it.
 */
public final class DownloadedFileLoader {
    public static final DownloadedFileLoader instance = new DownloadedFileLoader();

    private DownloadedFileLoader() {
    }

    public final Map<String, List<ItemDetail>> groupItems(List<String> packageNames, List<ItemDetail> records) {
        Map<String, List<ItemDetail>> groups = new LinkedHashMap<>();
        for (String packageName : packageNames) {
            List<ItemDetail> rules = new ArrayList<>();
            for (ItemDetail record : records) {
                if (packageName.equals(record.getTitle())) {
                    rules.add(record);
                }
            }
            if (!rules.isEmpty()) {
                groups.put(packageName, rules);
            }
        }
        return groups;
    }
}
