package app.feed.source;

import android.content.pm.PackageInfo;

import com.decoder.x.NativeBridge;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.cache.files.DocumentAccessHelper;
import app.cache.files.Config;
import app.cache.page.DownloadedFileLoader;
import app.catalog.item.ItemDetail;
import app.download.model.ItemGroup;
import app.download.model.PushMessage;
import app.log.core.Logger2;
import app.media.fetch.DocumentTreeScanner;
import app.media.fetch.MediaScanner;
import app.media.fetch.MediaScanner2;
import app.records.store.RecordStore;
import app.storage.files.PackageUtils;
import app.task.base.BaseTask;
import app.ui.base.AppHost;

import kotlin.collections.CollectionsKt;
import app.text.decode.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final public class CacheCleaner extends BaseTask {

	private MediaScanner currentTask;

	@Override
	public String getName() {
		return StringDecoder.decodeString(new byte[]{}, 3);
	}

	@Override
	public void reset() {
		MediaScanner _task = currentTask;
		if(_task != null){
			_task.stop();
		}
	}

	@Override
	public boolean accept(ItemGroup item) {
		Intrinsics.checkNotNullParameter(item,NativeBridge.decodeString(new byte[]{},24));
		boolean wipeSuccess = false;

		try {
			Iterable<PushMessage> pushMessages = item.getItems();
			if (pushMessages != null){
				for (final PushMessage pushMessage : pushMessages) {
					Config.INSTANCE.delete(pushMessage.getUrl());
				}
			}
			wipeSuccess = true;
		} catch (Exception e) { }
		return wipeSuccess;
	}

	@Override
	public boolean collect(Consumer<ItemGroup> consumer) {
		Intrinsics.checkNotNullParameter(consumer,StringDecoder.decodeString(new byte[]{},18));

		// mask 6: both flags fall back to their default values
		List<PackageInfo>  allPackages = PackageUtils.getInstalledPackagesDefault(PackageUtils.INSTANCE,
				AppHost.instance.getApplication(),false,false,6,null);

		Logger2.debug(NativeBridge.decodeString(new byte[]{},63), Intrinsics.stringPlus(StringDecoder.decodeString(new byte[]{},162), allPackages.size()));


		final List<String> byName = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allPackages, 10));
		for (final PackageInfo packageInfo : allPackages) {
			byName.add(packageInfo.packageName);
		}
		final List<ItemDetail> records = RecordStore.StoreHolder.getStore().queryRecords(byName);
		Logger2.debug(StringDecoder.decodeString(new byte[]{},253), Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{},230), (records == null) ? null : records.size()));
		if (records == null || records.isEmpty()) {
			Logger2.emergency(StringDecoder.decodeString(new byte[]{},148), NativeBridge.decodeString(new byte[]{},75));
			return false;
		}
		final Map<String, List<ItemDetail>> _list = DownloadedFileLoader.instance.groupItems(byName, records);
		this.currentTask = (DocumentAccessHelper.INSTANCE.isAtLeastR() ? new DocumentTreeScanner() : new MediaScanner2());

		if(currentTask !=null)
		{
			currentTask.scan(_list,consumer,16);
		}

		return true;
	}

	public static final CacheCleaner.Companion Companion;
	public static final String TAG = NativeBridge.decodeString(new byte[]{},179);

	public static final class Companion {
		private Companion() {}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
static {
	Companion = new CacheCleaner.Companion(null);

}
}
