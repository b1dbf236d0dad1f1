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
import app.download.model.PushMessage;
import app.download.model.PairConsumer;
import app.download.model.MediaItem2;
import app.cache.files.DocumentAccessHelper;
import app.catalog.item.ItemDetail;
import app.config.files.FileUtils;
import app.storage.files.PackageUtils;
import app.ui.base.AppHost;

import androidx.documentfile.provider.DocumentFile;

import kotlin.text.StringsKt;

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
                
                List<PushMessage> allMedia = new ArrayList<>();
                final long[] totalSize = {0L};
                System.currentTimeMillis();
                
                AppHost ctx = AppHost.INSTANCE;
                scanVolumes(ctx.getApplication(), entries, packageName, (name, item) -> {
                    accumulateItem(allMedia, totalSize, name, item);
                });
                
                // 获取包图标
                Drawable appIcon = PackageUtils.INSTANCE.getAppIcon(ctx.getApplication(), packageName);
                
                //按图片路径去重
                List<PushMessage> collect = new ArrayList<>();
                HashSet<Object> set = new HashSet<>();
                List<PushMessage> distinct = new ArrayList<>();
                for (PushMessage it : allMedia) {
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
    private static void accumulateItem(List<PushMessage> list, long[] totalSize, String name, PushMessage item) {
        list.add(item);
        totalSize[0] = item.getSize() + totalSize[0];
    }
    
    /**
     * 从已保存的目录授权 Uri 开始扫描
     */
    private void scanVolumes(Context ctx, List<ItemDetail> rmpItems, String packageName, PairConsumer<String, PushMessage> pushItem) {
        if (!DocumentAccessHelper.INSTANCE.hasStoredUri(ctx)) return;
        
        try {
            Uri uri = DocumentAccessHelper.INSTANCE.getStoredUri();
            Uri treeUri = DocumentFile.fromTreeUri(ctx, uri).getUri();
            if (treeUri != null) {
                scanTopLevel(ctx, treeUri, packageName, rmpItems, pushItem);
            }
        } catch (Exception e1) {
            // 忽略
        }
    }
    
    /*第一层子目录扫描*/
    private void scanTopLevel(Context ctx, Uri treeUri, String packageName, List<ItemDetail> rmpItems, PairConsumer<String, PushMessage> pushItem) {
        DocumentFile root = DocumentFile.fromTreeUri(ctx, treeUri);
        DocumentFile[] top = root.listFiles();
        
        for (DocumentFile topChild : top) {
            if (!getRunningFlag().get()) return;
            if (topChild.isDirectory()) {
                String documentId = DocumentsContract.getDocumentId(topChild.getUri());
                if (isInDirectory(documentId, packageName)) {
                    scanDocumentsRecursive(ctx, topChild.getUri(), packageName, rmpItems, pushItem);
                }
            }
        }
    }
    
    private boolean hasMatchingItem(String location, List<ItemDetail> rmpItems) {
        for (ItemDetail item : rmpItems) {
            if (StringsKt.contains(StringDecoder.decode(new byte[]{}, 67) + FileUtils.INSTANCE.getDisplayName(item), location, false)) {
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
    private void scanDocumentsRecursive(Context ctx, Uri parentUri, String packageName, List<ItemDetail> rmpItems, PairConsumer<String, PushMessage> pushItem) {
        try {
            DocumentFile parent = DocumentFile.fromTreeUri(ctx, parentUri);
            DocumentFile[] parentFileList = parent.listFiles();
            
            for (DocumentFile child : parentFileList) {
                if (!getRunningFlag().get()) return;
                
                String currentPath = DocumentsContract.getDocumentId(child.getUri());
                ItemDetail foundItem = findMatchingItem(currentPath, rmpItems);
                
                if (foundItem != null) {
                    if (currentPath.equals(buildPattern(FileUtils.INSTANCE.getDisplayName(foundItem)))) {
                        handleFile(ctx, currentPath, child.getUri(), packageName, foundItem, pushItem);
                    } else {
                        scanDocumentsRecursive(ctx, child.getUri(), packageName, rmpItems, pushItem);
                    }
                }
            }
        } catch (Exception e) {
            // 忽略
        }
    }
    
    private ItemDetail findMatchingItem(String location, List<ItemDetail> rmpItems) {
        for (ItemDetail item : rmpItems) {
            if (StringsKt.contains(buildPattern(FileUtils.INSTANCE.getDisplayName(item)), location, false)) {
                return item;
            }
        }
        return null;
    }
    
    private void handleFile(Context ctx, String currentPath, Uri parentUri, String packageName, ItemDetail foundItem, PairConsumer<String, PushMessage> pushItem) {
        System.currentTimeMillis();
        DocumentFile.fromTreeUri(ctx, parentUri);
        scanRecursive(ctx, currentPath, parentUri, packageName, foundItem, pushItem);
    }
    
    /*将整个文件夹作为一项推送，大小为其中所有文件之和*/
    private void pushFolderTotal(Context ctx, String currentPath, Uri folderUri, String packageName, ItemDetail foundItem, PairConsumer<String, PushMessage> pushItem) throws Throwable {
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
    
    private List<MediaItem2> filterByName(List<MediaItem2> items, String location) {
        List<MediaItem2> result = new ArrayList<>();
        for (MediaItem2 item : items) {
            String itemName = item.getSource();
            if (StringsKt.contains(itemName, location, false)) {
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
        DocumentFile rootDoc = DocumentFile.fromTreeUri(ctx, treeUri);
        DocumentFile[] children = rootDoc.listFiles();
        
        if (hasTooManyDocs(children)) return;
        
        for (DocumentFile documentFile : children) {
            if (documentFile.isFile()) {
                cb.accept(documentFile.length());
            } else {
                sumFileSizesFiltered(ctx, documentFile.getUri(), cb);
            }
        }
    }
    
    /*递归累计文件夹内所有文件的大小*/
    private void sumFileSizes(Context ctx, Uri treeUri, Consumer<Long> cb) throws Throwable {
        DocumentFile rootDoc = DocumentFile.fromTreeUri(ctx, treeUri);
        DocumentFile[] children = rootDoc.listFiles();
        if (children.length == 0) return;
        
        for (DocumentFile documentFile : children) {
            if (documentFile.isDirectory()) {
                DocumentsContract.getDocumentId(documentFile.getUri());
                sumFileSizes(ctx, documentFile.getUri(), cb);
            } else {
                cb.accept(documentFile.length());
            }
        }
    }
    
    private void scanRecursive(Context ctx, String currentPath, Uri parentUri, String packageName, ItemDetail foundItem, PairConsumer<String, PushMessage> pushItem) {
        if (!getRunningFlag().get()) return;
        
        DocumentFile parentFile = DocumentFile.fromTreeUri(ctx, parentUri);
        DocumentFile[] parentFileList = parentFile.listFiles();
        
        // 空文件夹也作为一项推送
        if (parentFile.isDirectory() && parentFileList.length == 0) {
            String note = foundItem.getNote();
            String name = parentFile.getName();
            String displayName = FileUtils.INSTANCE.getDisplayName(foundItem);
            pushItem.accept(packageName, newItem(7, 7, packageName, note, name, displayName == null ? "" : displayName, parentFile.length(), parentUri));
        }
        
        if (hasTooManyDocs(parentFileList)) return;
        
        for (DocumentFile child : parentFileList) {
            String documentId = DocumentsContract.getDocumentId(child.getUri());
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
            if (child.isFile()) {
                String note = foundItem.getNote();
                String name = child.getName();
                String displayName = FileUtils.INSTANCE.getDisplayName(foundItem);
                pushItem.accept(packageName, newItem(count, score, packageName, note, name, displayName == null ? "" : displayName, child.length(), child.getUri()));
            } else {
                scanRecursive(ctx, documentId, child.getUri(), packageName, foundItem, pushItem);
            }
        }
    }
    
    private boolean hasTooManyDocs(DocumentFile[] docs) {
        int rootCount = 0;
        for (DocumentFile doc : docs) {
            if (doc.isDirectory()) rootCount++;
        }
        return rootCount > 20;
    }
}
