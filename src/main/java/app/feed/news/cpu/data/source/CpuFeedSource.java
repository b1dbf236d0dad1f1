/*
 * Declares the operations a feed content source offers: loading a page as a list of NamePair,
 * requesting a BaseSection by app ID and slot or by keyword, a Boolean check on a BaseSection, and
 * turning a NamePair into a BaseSection. Each takes a Continuation as its last argument, the Java
 * form of a Kotlin suspend function.
 */
package app.feed.news.cpu.data.source;

import java.util.List;

import app.ads.NamePair;
import analytics.core.ApiResult;
import app.cpu.feed.ad.BaseSection;
import kotlin.coroutines.Continuation;

/**
 * CpuFeedSource 是信息流内容来源的抽象协议。
 */
public interface CpuFeedSource {

    Object fetchFeedList(int page, Continuation<? super ApiResult<List<NamePair>>> cont);

    Object requestAdByPlacement(String appid, NamePair slot, int page, Continuation<? super ApiResult<BaseSection>> cont);

    Object requestAdByKeyword(String keyword, int page, Continuation<? super ApiResult<BaseSection>> cont);

    Object isAdReady(BaseSection section, Continuation<? super Boolean> cont);

    Object saveAdResult(NamePair slotInfo, Continuation<? super BaseSection> cont);
}
