/*
 * Adds the setters an ad source uses to fill in a BaseNativeAd after loading, plus getters under
 * the names the SDK's templates read. Each getter either returns an inherited field or calls the
 * matching base getter. getAdParam, getADParam2 and the inherited getADParam and getRequest all
 * return the same request.
 */
package ads.nativead.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.util.HashMap;
import java.util.List;

import ad.display.AdRequest;

public class NativeAdInfo extends BaseNativeAd {

    /**
     * The context is passed on, but the base class does not keep it.
     */
    public NativeAdInfo(Context context, AdRequest adParam) {
        super(context, adParam);
    }

    public void setExtInfo(HashMap extInfo) {
        this.extInfo = extInfo;
    }

    public void setButtonText(String text) {
        this.mButtonText = text;
    }

    public HashMap getExtInfo() {
        return extInfo;
    }

    public VideoAdListener getVideoListener() {
        return mMediaListener;
    }

    public Object getData() {
        return data;
    }

    public DownloadListener2 getDownloadListener() {
        return mDownloadListener;
    }

    @Override
    public View getMediaView() {
        return mediaView;
    }

    public void setLogoBitmap(Bitmap logoBitmap) {
        this.mLogoBitmap = logoBitmap;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public String getDesc() {
        return mDesc;
    }

    public AdRequest getAdParam() {
        return mADParam;
    }

    public AdRequest getADParam2() {
        return mADParam;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Appends to the inherited image list, keeping duplicates in order. It must run before
     * destroy, which sets that list to null.
     */
    public void addImage(String url) {
        mImageList.add(url);
    }

    public void setIconUrl(String url) {
        mIconUrl = url;
    }

    public void setMediaView(View view) {
        mediaView = view;
    }

    public void setRenderType(String type) {
        renderType = type;
    }

    public void setRegisterViewListener(RegisterViewListener r) {
        mRegisterViewListener = r;
    }

    public void setRegisterListener(RegisterListener l) {
        mRegisterListener = l;
    }

    /**
     * Appends every address in order; a null list makes addAll throw NullPointerException.
     */
    public void addImages(List<String> imgs) {
        mImageList.addAll(imgs);
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    @Override
    public String getButtonText() {
        return mButtonText;
    }

    // ---- the names the SDK's templates read the ad by ------------------------------------------

    // The ad's icon and ad-choice (AdChoices) mark, where a source gives them as a view or an address.
    public View iconView;
    public String adChoiceUrl;

    /**
     * The three aliases below read the same fields as getDesc, getButtonText and getBigBitmap. So
     * whatever setDesc, setButtonText and setBigBitmap store is what a template sees as its
     * description, call to action and cover.
     */
    public String getDescription() {
        return getDesc();
    }

    public String getCallToAction() {
        return getButtonText();
    }

    public Bitmap getCoverBitmap() {
        return getBigBitmap();
    }

    public View getIconView() {
        return iconView;
    }

    public String getAdChoiceUrl() {
        return adChoiceUrl;
    }
}
