package app.feed.source;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

import com.decoder.x.NativeBridge;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.crash.handler.ProcessManager;
import app.cache.files.Config;
import app.download.model.ItemGroup;
import app.download.model.PushMessage;
import app.download.model.StringPair;
import app.log.core.Logger2;
import app.storage.files.PackageUtils;
import app.task.base.BaseTask;
import app.ui.base.AppHost;

import app.text.decode.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final public class AppInfoProvider extends BaseTask {




	@Override
	public String getName() {
		return StringDecoder.decodeString(new byte[]{},105);
	}

	@Override
	public boolean accept(ItemGroup item) {
		Intrinsics.checkNotNullParameter(item,NativeBridge.decodeString(new byte[]{},135));
		boolean wipeSuccess = false;
		try {
			Iterable<PushMessage> iterable = item.getItems();
			if(iterable !=null){

				for (final PushMessage pushMessage: iterable ) {
					Config.INSTANCE.delete(pushMessage.getUrl());
				}
			}
			wipeSuccess = true;
		} catch (Exception e) {}

		return wipeSuccess;
	}

	@Override
	public boolean collect(Consumer<ItemGroup> consumer) {
		Intrinsics.checkNotNullParameter(consumer,NativeBridge.decodeString(new byte[]{},122));
		try {
			List<PackageInfo> list = ProcessManager.INSTANCE
					.getInstalledThirdPartyPackages();


			if(list == null || list.isEmpty()){
				Logger2.emergency(StringDecoder.decodeString(new byte[]{},237),StringDecoder.decodeString(new byte[]{},68));
				return false;
			}
			for (PackageInfo packageInfo:list){
				consumer.accept(buildAppInfo(packageInfo));
			}

			return true;
		}
		catch (Throwable thrown) {
			// Consumer.accept declares Throwable; pass it on unchanged
			throw sneakyThrow(thrown);
		}
	}

	private ItemGroup buildAppInfo(PackageInfo pkg){


		 Intrinsics.checkNotNullExpressionValue(pkg.packageName,StringDecoder.decodeString(new byte[]{},154));
		 String name = PackageUtils.INSTANCE.getAppLabel(AppHost.instance.getApplication(),
				 pkg.packageName
				 ).toString();

		 Intrinsics.checkNotNullExpressionValue(pkg.packageName,NativeBridge.decodeString(new byte[]{},173));
		 Drawable drawable = PackageUtils.INSTANCE.getAppIcon(AppHost.instance.getApplication(),
				 pkg.packageName);

		 List<PushMessage> list = new ArrayList<>();



		Intrinsics.checkNotNullExpressionValue(pkg.packageName, StringDecoder.decodeString(new byte[]{},29));
		list.add(new PushMessage(null,0x6,0,
				pkg.packageName,
				NativeBridge.decodeString(new byte[]{},216),0,0,
				null,null,0,null,null,4065,null));



		 Intrinsics.checkNotNullExpressionValue(pkg.packageName,StringDecoder.decodeString(new byte[]{},43));
		 return new ItemGroup(0x6,
					name == null ? "":name,
					pkg.packageName,
					drawable,1, new StringPair(StringDecoder.decodeString(new byte[]{},12),null,2,null),
					 list, 0, 128, null
				);




	}




	public static final Companion Companion;
	public static final String TAG = StringDecoder.decodeString(new byte[]{},71);

	public static final class Companion {
		private Companion() {}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}


	@Override
	public void reset() {

	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {

		Companion = new Companion(null);

	}
}
