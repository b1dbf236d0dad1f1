package app.media.fetch;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.DocumentsContract;

import com.vhu.x.NativeBridge;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.download.model.ItemGroup;
import app.download.model.MediaItem2;
import app.download.model.PairConsumer;
import app.model.SourceItem;
import app.cache.files.DocumentAccessHelper;
import app.catalog.item.ItemDetail;
import app.config.files.FileUtils;
import app.storage.files.PackageUtils;
import app.ui.base.AppHost;

import oOoOoo.oOOooo.oo00o0o0.o00OO00O_2;
import oOoOoo.oOOooo.oo00o0o0.o0oO0Oo0_2;

import oOoo0o0O.oo00Ooo.oOo00oo0;

import common.text.StringDecoder;

/**
 * 基于 DocumentFile 树的扫描实现
 */
public final class DocumentTreeScanner extends BaseLoader {
    
    @Override
    public void scan(Map<String, ? extends List<ItemDetail>> stringListMap, Consumer<ItemGroup> onEachGrouped, int limit) {
        try {
            if (getStoppedFlag().get()) {
                getStoppedFlag().set(false);
                return;
            }
            getRunningFlag().set(true);
            System.currentTimeMillis();
            
            for (Map.Entry<String, ? extends List<ItemDetail>> entry : stringListMap.entrySet()) {
                String packageName = entry.getKey();
                List<ItemDetail> entries = entry.getValue();
                if (!getRunningFlag().get()) return;
                
                List<MediaItem2> allMedia = new ArrayList<>();
                final long[] totalSize = {0L};
                System.currentTimeMillis();
                
                AppHost ctx = AppHost.INSTANCE;
                scanVolumes(ctx.getApplication(), entries, packageName, (name, item) -> {
                    accumulateItem(allMedia, totalSize, name, item);
                });
                
                // 获取包图标
                Drawable appIcon = PackageUtils.INSTANCE.getAppIcon(ctx.getApplication(), packageName);
                
                //按图片路径去重
                List<MediaItem2> collect = new ArrayList<>();
                HashSet<Object> set = new HashSet<>();
                List<MediaItem2> distinct = new ArrayList<>();
                for (MediaItem2 it : allMedia) {
                    if (set.add(it.getImageUri())) {
                        distinct.add(it);
                    }
                }
                collect.addAll(distinct);
                ItemGroup group = new ItemGroup(limit, "", packageName, appIcon, totalSize[0], null, collect, 0);
                onEachGrouped.accept(group);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    /*不声明地重新抛出（含受检异常）*/
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    /*将扫描到的条目加入列表并累计大小*/
    private static void accumulateItem(List<MediaItem2> list, long[] totalSize, String name, MediaItem2 item) {
        list.add(item);
        totalSize[0] = item.getSize() + totalSize[0];
    }
    
    /**
     * 从已保存的目录授权 Uri 开始扫描
     */
    private void scanVolumes(Context ctx, List<ItemDetail> rmpItems, String packageName, PairConsumer<String, MediaItem2> pushItem) {
        if (!DocumentAccessHelper.INSTANCE.hasStoredUri(ctx)) return;
        
        try {
            Uri uri = DocumentAccessHelper.INSTANCE.getStoredUri();
            Uri treeUri = ((o00OO00O_2) o0oO0Oo0_2.oo00o0o0(ctx, uri)).o0Oo0OO;
            if (treeUri != null) {
                scanTopLevel(ctx, treeUri, packageName, rmpItems, pushItem);
            }
        } catch (Exception e1) {
            // 忽略
        }
    }
    
    /*第一层子目录扫描*/
    private void scanTopLevel(Context ctx, Uri treeUri, String packageName, List<ItemDetail> rmpItems, PairConsumer<String, MediaItem2> pushItem) {
        o0oO0Oo0_2 root = o0oO0Oo0_2.oo00o0o0(ctx, treeUri);
        o0oO0Oo0_2[] top = root.oOoOoo();
        
        for (o0oO0Oo0_2 topChild : top) {
            if (!getRunningFlag().get()) return;
            if (topChild.ooo0O0oo()) {
                String documentId = DocumentsContract.getDocumentId(topChild.oo0ooOo0());
                if (isInDirectory(documentId, packageName)) {
                    scanDocumentsRecursive(ctx, topChild.oo0ooOo0(), packageName, rmpItems, pushItem);
                }
            }
        }
    }
    
    private boolean hasMatchingItem(String location, List<ItemDetail> rmpItems) {
        for (ItemDetail item : rmpItems) {
            if (oOo00oo0.oo0ooOo0(StringDecoder.decode(new byte[]{}, 67) + FileUtils.INSTANCE.getDisplayName(item), location, false, 2)) {
                return true;
            }
        }
        return false;
    }
    
    private boolean isInDirectory(String path, String packageName) {
        String basePath = getBasePath();
        return path.equals(basePath + "/" + packageName);
    }
    
    private String buildPattern(String itemLabel) {
        return NativeBridge.decodeString(new byte[]{}, 162) + itemLabel;
    }
    
    private String getBasePath() {
        return StringDecoder.decode(new byte[]{}, 65);
    }
    
    /*递归扫描文件夹*/
    private void scanDocumentsRecursive(Context ctx, Uri parentUri, String packageName, List<ItemDetail> rmpItems, PairConsumer<String, MediaItem2> pushItem) {
        try {
            o0oO0Oo0_2 parent = o0oO0Oo0_2.oo00o0o0(ctx, parentUri);
            o0oO0Oo0_2[] parentFileList = parent.oOoOoo();
            
            for (o0oO0Oo0_2 child : parentFileList) {
                if (!getRunningFlag().get()) return;
                
                String currentPath = DocumentsContract.getDocumentId(child.oo0ooOo0());
                ItemDetail foundItem = findMatchingItem(currentPath, rmpItems);
                
                if (foundItem != null) {
                    if (currentPath.equals(buildPattern(FileUtils.INSTANCE.getDisplayName(foundItem)))) {
                        handleFile(ctx, currentPath, child.oo0ooOo0(), packageName, foundItem, pushItem);
                    } else {
                        scanDocumentsRecursive(ctx, child.oo0ooOo0(), packageName, rmpItems, pushItem);
                    }
                }
            }
        } catch (Exception e) {
            // 忽略
        }
    }
    
    private ItemDetail findMatchingItem(String location, List<ItemDetail> rmpItems) {
        for (ItemDetail item : rmpItems) {
            if (oOo00oo0.oo0ooOo0(buildPattern(FileUtils.INSTANCE.getDisplayName(item)), location, false, 2)) {
                return item;
            }
        }
        return null;
    }
    
    private void handleFile(Context ctx, String currentPath, Uri parentUri, String packageName, ItemDetail foundItem, PairConsumer<String, MediaItem2> pushItem) {
        System.currentTimeMillis();
        o0oO0Oo0_2.oo00o0o0(ctx, parentUri);
        scanRecursive(ctx, currentPath, parentUri, packageName, foundItem, pushItem);
    }
    
    /*将整个文件夹作为一项推送，大小为其中所有文件之和*/
    private void pushFolderTotal(Context ctx, String currentPath, Uri folderUri, String packageName, ItemDetail foundItem, PairConsumer<String, MediaItem2> pushItem) throws Throwable {
        final long[] totalSize = {0L};
        System.currentTimeMillis();
        sumFileSizes(ctx, folderUri, size -> addSize(totalSize, size));
        Integer countValue = foundItem.getCount();
        int count = countValue == null ? 0 : countValue;
        Integer scoreValue = foundItem.getScore();
        int score = scoreValue == null ? 0 : scoreValue;
        String note = foundItem.getNote();
        String name = NativeBridge.decodeString(new byte[]{}, 189);
        String displayName = FileUtils.INSTANCE.getDisplayName(foundItem);
        pushItem.accept(packageName, newItem(count, score, packageName, note, name, displayName == null ? "" : displayName, totalSize[0], folderUri));
    }
    
    private List<SourceItem> filterByName(List<SourceItem> items, String location) {
        List<SourceItem> result = new ArrayList<>();
        for (SourceItem item : items) {
            String itemName = item.getSource();
            if (oOo00oo0.oo0ooOo0(itemName, location, false, 2)) {
                result.add(item);
            }
        }
        return result;
    }
    
    /*累计文件大小*/
    private static void addSize(long[] totalSize, Long size) {
        totalSize[0] = size + totalSize[0];
    }
    
    /*累计文件大小，子目录过多时跳过*/
    private void sumFileSizesFiltered(Context ctx, Uri treeUri, Consumer<Long> cb) throws Throwable {
        o0oO0Oo0_2 rootDoc = o0oO0Oo0_2.oo00o0o0(ctx, treeUri);
        o0oO0Oo0_2[] children = rootDoc.oOoOoo();
        
        if (hasTooManyDocs(children)) return;
        
        for (o0oO0Oo0_2 documentFile : children) {
            if (documentFile.ooOOoOo0()) {
                cb.accept(documentFile.oOo00oo0());
            } else {
                sumFileSizesFiltered(ctx, documentFile.oo0ooOo0(), cb);
            }
        }
    }
    
    /*递归累计文件夹内所有文件的大小*/
    private void sumFileSizes(Context ctx, Uri treeUri, Consumer<Long> cb) throws Throwable {
        o0oO0Oo0_2 rootDoc = o0oO0Oo0_2.oo00o0o0(ctx, treeUri);
        o0oO0Oo0_2[] children = rootDoc.oOoOoo();
        if (children.length == 0) return;
        
        for (o0oO0Oo0_2 documentFile : children) {
            if (documentFile.ooo0O0oo()) {
                DocumentsContract.getDocumentId(documentFile.oo0ooOo0());
                sumFileSizes(ctx, documentFile.oo0ooOo0(), cb);
            } else {
                cb.accept(documentFile.oOo00oo0());
            }
        }
    }
    
    private void scanRecursive(Context ctx, String currentPath, Uri parentUri, String packageName, ItemDetail foundItem, PairConsumer<String, MediaItem2> pushItem) {
        if (!getRunningFlag().get()) return;
        
        o0oO0Oo0_2 parentFile = o0oO0Oo0_2.oo00o0o0(ctx, parentUri);
        o0oO0Oo0_2[] parentFileList = parentFile.oOoOoo();
        
        // 空文件夹也作为一项推送
        if (parentFile.ooo0O0oo() && parentFileList.length == 0) {
            String note = foundItem.getNote();
            String name = parentFile.o0Oo0OO();
            String displayName = FileUtils.INSTANCE.getDisplayName(foundItem);
            pushItem.accept(packageName, newItem(7, 7, packageName, note, name, displayName == null ? "" : displayName, parentFile.oOo00oo0(), parentUri));
        }
        
        if (hasTooManyDocs(parentFileList)) return;
        
        for (o0oO0Oo0_2 child : parentFileList) {
            String documentId = DocumentsContract.getDocumentId(child.oo0ooOo0());
            Integer countValue = foundItem.getCount();
            Integer scoreValue = foundItem.getScore();
            int count;
            int score;
            
            if (countValue == null) {
                count = 0;
            } else {
                count = countValue;
            }
            if (scoreValue == null) {
                score = 0;
            } else {
                score = scoreValue;
            }
            if (child.ooOOoOo0()) {
                String note = foundItem.getNote();
                String name = child.o0Oo0OO();
                String displayName = FileUtils.INSTANCE.getDisplayName(foundItem);
                pushItem.accept(packageName, newItem(count, score, packageName, note, name, displayName == null ? "" : displayName, child.oOo00oo0(), child.oo0ooOo0()));
            } else {
                scanRecursive(ctx, documentId, child.oo0ooOo0(), packageName, foundItem, pushItem);
            }
        }
    }
    
    private boolean hasTooManyDocs(o0oO0Oo0_2[] docs) {
        int rootCount = 0;
        for (o0oO0Oo0_2 doc : docs) {
            if (doc.ooo0O0oo()) rootCount++;
        }
        return rootCount > 20;
    }
}
