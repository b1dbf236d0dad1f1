package app.media.fetch;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.Map;

import app.download.model.ItemGroup;
import app.catalog.item.ItemDetail;

/**
 * 媒体扫描抽象
 */
public interface MediaScanner {
    
    /**
     * 扫描各包对应的媒体资源
     *
     * @param stringListMap  包名 -> 对应条目列表的映射
     * @param onEachGrouped　每完成一个包的扫描就回调一次
     */
    void scan(Map<String, ? extends List<ItemDetail>> stringListMap,
              Consumer<ItemGroup> onEachGrouped,
              int maxPerPackage);
    
    void stop();
}
