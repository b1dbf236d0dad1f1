package app.feed.news.cpu.data.source;

import java.util.List;

import app.ads.NamePair;
import app.download.model.AdResult;
import app.cpu.feed.ad.BaseSection;
import kotlin.coroutines.Continuation;

/**
 * CpuFeedSource 是信息流内容来源的抽象协议。
 */
public interface CpuFeedSource {

    Object fetchFeedList(int page, Continuation<? super AdResult<List<NamePair>>> cont);

    Object requestAdByPlacement(String appid, NamePair slot, int page, Continuation<? super AdResult<BaseSection>> cont);

    Object requestAdByKeyword(String keyword, int page, Continuation<? super AdResult<BaseSection>> cont);

    Object isAdReady(BaseSection section, Continuation<? super Boolean> cont);

    Object saveAdResult(NamePair slotInfo, Continuation<? super BaseSection> cont);
}
