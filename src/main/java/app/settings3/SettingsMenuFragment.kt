/*
 * Builds a settings screen with a header (app icon, name, version and an optional mode label) and
 * a vertical list of menu rows. onActivityCreated calls loadMenuItems, which fills the items list
 * and hands it to a MenuAdapter. MenuViewHolder binds each row and runs that row's Runnable when
 * it is tapped. The switch row's on/off state lives in KeyValueStore and is mirrored in switchOn.
 * syncSwitchState reads it, updateRemoteSwitch writes it, and both update the mirror
 * asynchronously on the main thread.
 */
package app.settings3

import android.content.Context
import android.graphics.drawable.Drawable
import android.gosctsyd.atqctsapple.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.activity.tracker.ActivityTracker
import app.ads.splash.ActivityLauncher
import app.cache.model.KeyValueStore
import app.connect.ConnectFeature
import app.core.runtime.AppManager
import app.core.runtime.EventReporter
import app.crash.handler.DialogHelper
import app.core.runtime.common.ads.AdInstance
import app.log.core.Logger2
import app.shared.session.model.SessionType as LabelMode
import app.ui.base.DataBindingFragment
import app.ui.binding.item.MenuItemBinding
import app.ui.binding.item.SettingsMenuBinding
import app.ui.recycler.base.BaseRecyclerAdapter
import app.ui.recycler.base.BindingViewHolder
import com.vhu.x.NLMEqz
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0
import androidx.recyclerview.widget.LinearLayoutManager as AdRequest
import session.store.SessionStore

open class SettingsMenuFragment : DataBindingFragment<SettingsMenuBinding>() {

    /**
     * Last on/off value seen from the store, true until a read or write completes. onSwitchClicked
     * negates it to choose the next value.
     */
    private var switchOn = true
    /**
     * Rows are appended in loadMenuItems and nothing here removes them. The adapter's
     * getItemViewType reads this list by position.
     */
    private val items: MutableList<MenuItem2> = ArrayList()

    /**
     * Set in createBinding, which must run before loadMenuItems reads the header views.
     */
    private lateinit var settingsBinding: SettingsMenuBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SettingsMenuBinding = SettingsMenuBinding.inflate(inflater, container, false).also {
        settingsBinding = it
    }

    override fun onFirstShow() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        
        // Reports an event before the title is set and the menu is built.
        EventReporter.sendMessage(oo00o0o0.oo00o0o0(byteArrayOf(), 242))
        
        activity?.setTitle(oo00o0o0.oo00o0o0(byteArrayOf(), 76))
        loadMenuItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // When the view is torn down, this screen hands tracking back by switching ActivityTracker
        // tracking on.
        ActivityTracker.getInstance().setTracking(true)
    }

    private fun loadMenuItems() {
        // A missing session or config counts as disabled, because null == true is false.
        val monetizationEnabled = SessionStore.instance.latest()?.config?.isEnabled == true
        if (monetizationEnabled) {
            items.add(
                MenuItem2(
                    1,
                    NLMEqz.oo00o0o0(byteArrayOf(), 244),
                    MenuItem2.TYPE_ACTION,
                    Runnable { openSubscription(this) }
                ))
        }

        // The switch row needs all three checks to pass. A null connectionState value is not
        // false, so it hides the row just as true does.
        if (ConnectFeature.isEnabled() && !AppManager.updateFlag() && AppManager.connectionState.value == false) {
            items.add(
                MenuItem2(
                    3,
                    NLMEqz.oo00o0o0(byteArrayOf(), 127),
                    MenuItem2.TYPE_SWITCH,
                    Runnable { noopSecond() }
                ))
        }

        items.add(
            MenuItem2(
                R.drawable.mzp, NLMEqz.oo00o0o0(byteArrayOf(), 94),
                MenuItem2.TYPE_ACTION, Runnable { showInfoDialog() }
            ))

        items.add(
            MenuItem2(
                R.drawable.bf9,
                oo00o0o0.oo00o0o0(byteArrayOf(), 32),
                MenuItem2.TYPE_ACTION,
                Runnable { showShareDialog() }
            ))

        items.add(
            MenuItem2(
                R.drawable.b6f, oo00o0o0.oo00o0o0(byteArrayOf(), 174),
                MenuItem2.TYPE_ACTION, Runnable { showSignedLinkDialog() }
            ))

        // Mode label row lives in the fragment layout, not in the list
        val modeLabel = getModeLabel()
        // getModeLabel can return an empty string, and in that case the header row is left unset.
        if (modeLabel.isNotEmpty()) {
            val modeItem = MenuItem2(
                4,
                NLMEqz.oo00o0o0(byteArrayOf(), 163), MenuItem2.TYPE_SUBTITLE, Runnable { noopFirst() }
            )
            modeItem.subtitle = modeLabel
            binding.item = modeItem
        }

        // Set up adapter
        val adapter = MenuAdapter(requireContext())
        binding.recyclerView
            .layoutManager = AdRequest(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        // App icon, name and version
        settingsBinding.appIcon.setImageDrawable(loadAppIcon())
        settingsBinding.appName.text = getAppName(requireContext())
        settingsBinding
            .versionText
            .text = oo00o0o0.oo00o0o0(byteArrayOf(), 5) + getVersionName(requireContext())

        val action = AdInstance(requireActivity())
        settingsBinding.appIcon.setOnClickListener { action.run() }

        // The list is handed over only after every row, and the header, have been prepared.
        adapter.setItems(items)
    }

    /**
     * Returns null on any failure, and setImageDrawable(null) then shows no icon rather than
     * crashing.
     */
    private fun loadAppIcon(): Drawable? {
        return try {
            val packageManager = requireContext().packageManager
            val applicationInfo = packageManager.getApplicationInfo(requireContext().packageName, 0)
            applicationInfo?.loadIcon(packageManager)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Maps the code from DialogHelper.getVersionCode() to a label by matching it against each
     * LabelMode id in turn. Any code that matches none of them falls through to the else string.
     */
    fun getModeLabel(): String = when (DialogHelper.getVersionCode()) {
        LabelMode.FIRST.id -> oo00o0o0.oo00o0o0(byteArrayOf(), 32)
        LabelMode.SECOND.id -> oo00o0o0.oo00o0o0(byteArrayOf(), 173)
        LabelMode.THIRD.id -> oo00o0o0.oo00o0o0(byteArrayOf(), 184)
        LabelMode.FOURTH.id -> oo00o0o0.oo00o0o0(byteArrayOf(), 179)
        LabelMode.FIFTH.id -> oo00o0o0.oo00o0o0(byteArrayOf(), 186)
        LabelMode.SIXTH.id -> oo00o0o0.oo00o0o0(byteArrayOf(), 192)
        LabelMode.SEVENTH.id -> NLMEqz.oo00o0o0(byteArrayOf(), 90)
        LabelMode.EIGHTH.id -> NLMEqz.oo00o0o0(byteArrayOf(), 131)
        LabelMode.NINTH.id -> oo00o0o0.oo00o0o0(byteArrayOf(), 205)
        LabelMode.TENTH.id -> oo00o0o0.oo00o0o0(byteArrayOf(), 26)
        else -> NLMEqz.oo00o0o0(byteArrayOf(), 91)
    }

    /**
     * Equality and hashCode come only from icon, title and type, so subtitle and action do not
     * affect them. For rows built in loadMenuItems, icon holds either a drawable resource or a
     * small number (1, 3, 4).
     */
    data class MenuItem2(
        val icon: Int,
        val title: CharSequence,
        val type: Int
    ) {
        var subtitle = ""
        var action: Runnable? = null

        /**
         * Secondary constructor used for every row in loadMenuItems, attaching the Runnable that
         * onClick runs.
         */
        constructor(icon: Int, title: CharSequence, type: Int, action: Runnable) : this(icon, title, type) {
            this.action = action
        }

        companion object {
            /**
             * Type values are returned from getItemViewType, while onCreateViewHolder inflates the
             * same layout for all of them.
             */
            const val TYPE_SWITCH = 3
            const val TYPE_SUBTITLE = 2
            const val TYPE_ACTION = 1
        }
    }

    inner class MenuAdapter(context: Context) :
        BaseRecyclerAdapter<MenuItem2, BindingViewHolder<MenuItem2, MenuItemBinding>>(context) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<MenuItem2, MenuItemBinding> {
            val binding = MenuItemBinding.inflate(inflater, parent, false)
            return MenuViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: BindingViewHolder<MenuItem2, MenuItemBinding>,
            position: Int
        ) {
            val item = getItem(position)
            item?.let { holder.bind(it, position) }
        }

        override fun getItemViewType(position: Int): Int {
            // Indexes the fragment's list rather than the adapter's data, so it assumes the
            // adapter shows exactly items in the same order.
            return items[position].type
        }
    }

    inner class MenuViewHolder(binding: MenuItemBinding) :
        BindingViewHolder<MenuItem2, MenuItemBinding>(binding), View.OnClickListener {

        override fun bind(item: MenuItem2, position: Int) {
            binding.root.setOnClickListener(this)
            binding.item = item
            // Applies the new item at once, so the switch background set afterwards is not
            // overwritten by a pending binding pass.
            binding.executePendingBindings()

            // Called for every row, not only switch rows, so each bind starts a store read whose
            // result sets switchButton's background.
            syncSwitchState(binding)
            if (item.type == MenuItem2.TYPE_SWITCH) {
                bindClicks(binding)
            }
        }

        /**
         * Reads the item from the binding, so a recycled holder runs whichever row it was last
         * bound to. A null item or action does nothing.
         */
        override fun onClick(v: View?) {
            val item = binding.item
            item?.action?.run()
        }
    }

    companion object {
        @JvmField
        val TAG = oo00o0o0.oo00o0o0(byteArrayOf(), 75)

        /**
         * The companion has no fragment instance, so the fragment is passed in to get a Context.
         */
        private fun openSubscription(fragment: SettingsMenuFragment) {
            ActivityLauncher.openAdsSettings(fragment.requireContext())
        }

        private fun showInfoDialog() {
            DialogHelper.showInfoDialog()
        }

        private fun showShareDialog() {
            DialogHelper.showShareDialog()
        }

        private fun showSignedLinkDialog() {
            DialogHelper.showSignedLinkDialog()
        }

        private fun noopFirst() {}

        private fun noopSecond() {}

        private fun onSwitchClicked(
            fragment: SettingsMenuFragment,
            binding: MenuItemBinding,
            v: View
        ) {
            // Requests the opposite of the current value. For example, when switchOn is true this
            // writes false and then picks mn1. mn1 is the same background that syncSwitchState
            // uses for false, so the button changes before the write completes.
            fragment.updateRemoteSwitch(!fragment.switchOn)
            // switchOn still holds the previous value here; the store update is asynchronous
            if (fragment.switchOn) {
                binding.switchButton.setBackgroundResource(R.drawable.mn1)
            } else {
                binding.switchButton.setBackgroundResource(R.drawable.ed)
            }
        }
    }

    fun syncSwitchState(binding: MenuItemBinding) {
        // A missing stored value defaults to true, so the switch first shows as on.
        KeyValueStore.rxStore.getBoolean(NLMEqz.oo00o0o0(byteArrayOf(), 90), true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = { value ->
                Logger2.announce(NLMEqz.oo00o0o0(byteArrayOf(), 239) + value)
                switchOn = value
                if (value) {
                    binding.switchButton.setBackgroundResource(R.drawable.ed)
                } else {
                    binding.switchButton.setBackgroundResource(R.drawable.mn1)
                }
            })
    }

    fun updateRemoteSwitch(value: Boolean) {
        // switchOn changes only after the write succeeds. If the write fails, the mirror keeps its
        // old value.
        KeyValueStore.rxStore.putBoolean(NLMEqz.oo00o0o0(byteArrayOf(), 198), value)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = {
                Logger2.announce(NLMEqz.oo00o0o0(byteArrayOf(), 253) + value)
                switchOn = value
            })
    }

    private fun bindClicks(binding: MenuItemBinding) {
        binding.switchLayout.setOnClickListener { v ->
            onSwitchClicked(
                this@SettingsMenuFragment,
                binding, v
            )
        }
    }

    /**
     * If the label is not a string resource, labelRes is 0, getString throws, and the empty string
     * is returned.
     */
    fun getAppName(context: Context): String {
        return try {
            context.resources.getString(
                context.packageManager.getPackageInfo(context.packageName, 0).applicationInfo!!
                    .labelRes
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getVersionName(context: Context): String {
        return try {
            // A null versionName makes !! throw, and the catch turns that into an empty version
            // text.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun closeScreen() {
        // Finishes the host activity only while the fragment is attached, so a null activity is a
        // no-op.
        if (activity != null) {
            activity!!.finish()
        }
    }
}
