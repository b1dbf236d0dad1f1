/*
 * Acts as a pass-through screen that reads a target, a key and a value from its launch intent and
 * runs two steps in order through a TaskChain inside the screen's coroutine scope. The first step
 * may show the VIP center or the coin converter and suspends until that page reports back. The
 * second asks the push dispatcher for an action route and, if a non-empty one arrives, finishes
 * this screen and navigates there.
 */
package com.prisanex

import app.base.common.core.log.tagged.TagLogger
import app.ui.base.ViewModelFragment
import app.route.util.RouterContext
import app.base.common.core.ui.support.KvStore
import app.base.common.core.ui.support.TaskChain
import app.base.common.res.text.AppTexts
import app.business.common.data.model.coin.state.ConvertState
import app.business.common.function.Consumer
import app.business.ui.page.VipCenterPageIndex
import app.business.ui.page.coin.CoinConverterPageIndex
import app.business.ui.statusbar.StatusBarUtils
import app.module.common.push.dispatch.ParticularIndex
import app.module.common.push.dispatch.PushDistributeScheduler
import app.module.common.toast.ToastHelper

import com.alibaba.android.arouter.facade.service.AutowiredService
import com.alibaba.android.arouter.launcher.ARouter
import com.vhu.x.NLMEqz

import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.coroutines.launch

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0

class RouteJumpActivity : ViewModelFragment() {

  /**
   * JvmField exposes a plain Java field that ARouter autowiring can write directly; onReady then
   * overwrites all three fields from the intent extras.
   */
  @kotlin.jvm.JvmField
  var target = ""

  @kotlin.jvm.JvmField
  var key = ""

  @kotlin.jvm.JvmField
  var value = ""

  override fun onReady() {
    // If the autowired service cannot be found, the cast yields null and autowiring is skipped.
    val service = ARouter.getInstance().build("/arouter/service/autowired").navigation() as AutowiredService?
    service?.autowire(this)
    // orEmpty turns a missing extra into an empty string, so these fields are never null.
    target = intent.getStringExtra(NLMEqz.oo00o0o0(byteArrayOf(), 129)).orEmpty()
    key = intent.getStringExtra(oo00o0o0.oo00o0o0(byteArrayOf(), 160)).orEmpty()
    value = intent.getStringExtra(oo00o0o0.oo00o0o0(byteArrayOf(), 155)).orEmpty()
    StatusBarUtils.removeStatusBar(window)
    val launchScope = scope()
    val chain = TaskChain.create()
    // First step: open the VIP or coin page when the target asks for it, then go on
    chain.addTask(object : TaskChain.Task {
      // suspendCoroutine holds the chain at this step until one branch calls resume through the
      // wrapper.
      override suspend fun execute(): Boolean = suspendCoroutine { safeContinuation ->
        val continuation = TaskChain.ContinuationWrapper(safeContinuation)
        when (target) {
          ParticularIndex.VIP.target -> {
            VipCenterPageIndex.getVipCenterPageObservable().showVipCenterPage(supportFragmentManager)
              .subscribeBy(onNext = { continuation.resume(true) })
          }

          ParticularIndex.COIN.target -> {
            CoinConverterPageIndex.showCoinConverterPage(this@RouteJumpActivity,
              oo00o0o0.oo00o0o0(byteArrayOf(), 77),
              Consumer<ConvertState> { state ->
                when (state) {
                  // NONE and LOADING only show a toast and leave the step suspended, and unlisted
                  // states are ignored.
                  ConvertState.NONE -> {
                    ToastHelper.show(AppTexts.noneStateText())
                  }

                  ConvertState.LOADING -> {
                    ToastHelper.show(AppTexts.loadingStateText())
                  }

                  // Only SKIP or DONE resumes the step, letting the chain move on.
                  ConvertState.SKIP,
                  ConvertState.DONE -> {
                    continuation.resume(true)
                  }

                  else -> {}
                }
              }
            )
          }

          else -> continuation.resume(true)
        }
      }
    })
    // Second step: hand key and value to the push dispatcher and open the action it returns
    chain.addTask(object : TaskChain.Task {
      // Returns false as soon as the callback is handed over, whatever the callback later does.
      override suspend fun execute(): Boolean {
        PushDistributeScheduler.scheduleProxy().navigateToActionTarget(key, value) { action: String ->
          if (action.isNotEmpty()) {
            // A true flag is stored before routing whenever the dispatcher supplies a non-empty
            // action.
            KvStore.getInstance().put(oo00o0o0.oo00o0o0(byteArrayOf(), 83), true)
            val routerContext = RouterContext(this@RouteJumpActivity)
            val postcard = routerContext.router().build(action)
            // finish runs before navigation, which uses the router context's base context.
            finish()
            postcard.navigation(routerContext.baseContext)
          }
        }
        return false
      }
    })
    // Launching keeps onReady from blocking while the chain's steps suspend.
    launchScope.launch {
      chain.run()
    }
  }

  override fun initData() {
  }

  companion object {
    private fun logger(): TagLogger.Tree {
      return TagLogger.tag(NLMEqz.oo00o0o0(byteArrayOf(), 214))
    }
  }
}
