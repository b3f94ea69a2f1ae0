/*
 * Shows a full-screen dialog listing the server links of one video, with one link marked as
 * selected. setServers replaces the list and numbers each link from 1, and updateList rebuilds the
 * adapter from that list, marking the row whose id equals selectedLinkId. A row click goes to
 * select. It hands the link to the one-shot pendingSelection callback on the main thread, then
 * clears that callback. updateList does nothing until onCreateView has found the RecyclerView, so
 * servers set earlier are shown when the view is created. The mutating methods are synchronized on
 * the fragment instance.
 */
package com.calbetor.animapp.fragments

import adapters.BindingAdapter
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import bindings.FragmentListBinding
import bindings.ItemServerBinding
import com.calbetor.animapp.helper.link.LinkModel
import com.animofan.animofanapp.R
import com.google.android.material.appbar.AppBarLayout
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ph.a_2

class ServerListFragment : DialogFragment() {
    var videoId: Int? = null
    var type: String? = null
    /**
     * Compared with the 1-based ids that setServers assigns; null means no row is marked.
     */
    var selectedLinkId: Int? = null
    var isLoading = false
    var onDismissListener: (() -> Unit)? = null
    var onLinkSelected: ((ServerLinkModel) -> Unit)? = null
    var onServerSelected: ((ServerLinkModel) -> Unit)? = null
    var binding: FragmentListBinding? = null
    /**
     * A copy-on-write list, so the marking loop in updateList iterates a snapshot even if
     * setServers or reset changes the list meanwhile.
     */
    private val serverLinks = CopyOnWriteArrayList<ServerLinkModel>()
    lateinit var bindingAdapter: BindingAdapter

    /**
     * One-shot callback: select invokes it at most once and then clears it, so later clicks do
     * nothing until it is set again.
     */
    var pendingSelection: ((ServerLinkModel?) -> Unit)? = null
    var pageSize: Int = 10

    var isDismissed = false
    private val callbackLinks = CopyOnWriteArrayList<CallbackLink?>()
    private val cache = ConcurrentHashMap<Any?, Any?>()
    lateinit var textViewTitle: TextView
    lateinit var progressBar: ProgressBar
    lateinit var recyclerView: RecyclerView
    /**
     * Chooses the dialog title in onCreateView, so it must be set before the view is created.
     */
    var isDownload: Boolean = false

    @Keep
    data class CallbackLink(val videoId: Int, val type: String, val linkModel: LinkModel?)

    @Keep
    data class ServerLinkModel(val videoId: Int, val type: String, val linkModel: LinkModel)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val onCreateDialog = super.onCreateDialog(savedInstanceState)
        if (onCreateDialog.getWindow() != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE, requested here before any content is added to
            // the dialog's window.
            onCreateDialog.getWindow()!!.requestFeature(1)
        }
        return onCreateDialog
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = layoutInflater.inflate(R.layout.fragment_list, viewGroup, false)
        // Unlike the activity's lookup, the missing view's id is stored only in the else branches;
        // if recyclerView is absent, i becomes R.id.recyclerView.
        var i = 0
        val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(inflate, R.id.appbar)
        if (appBarLayout != null) {
            val imageView = ViewBindings.findChildViewById<ImageView>(inflate, R.id.back_btn)
            if (imageView != null) {
                val progressBar2 = ViewBindings.findChildViewById<ProgressBar>(inflate, R.id.progress_bar)
                if (progressBar2 != null) {
                    val recyclerView2 = ViewBindings.findChildViewById<RecyclerView>(inflate, R.id.recyclerView)
                    if (recyclerView2 != null) {
                        val textView = ViewBindings.findChildViewById<TextView>(inflate, R.id.server_title)
                        if (textView != null) {
                            this.binding = FragmentListBinding(inflate as RelativeLayout, appBarLayout, imageView, progressBar2, recyclerView2, textView, 3)
                            this.recyclerView = recyclerView2
                            this.progressBar = progressBar2
                            this.textViewTitle = binding!!.serverTitle as TextView
                            (binding!!.backBtn as ImageView).setOnClickListener { dismiss() }
                            // isLoading is read only here, so later changes to it do not show or
                            // hide the progress bar.
                            progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
                            // The RecyclerView is now initialized, so servers passed in before the
                            // view existed are displayed.
                            updateList()
                            val str = if (this.isDownload) "Select Download Server Link" else "Select Video Server"
                            textViewTitle.text = str
                            return binding!!.root
                        }
                        i = R.id.server_title
                    } else {
                        i = R.id.recyclerView
                    }
                } else {
                    i = R.id.progress_bar
                }
            } else {
                i = R.id.back_btn
            }
        } else {
            i = R.id.appbar
        }

        val resourceName = inflate.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }


    @Synchronized
    fun updateList() {
        // The isInitialized check avoids touching the lateinit RecyclerView before onCreateView,
        // and the activity and isAdded checks skip a detached fragment.
        if (::recyclerView.isInitialized && activity != null && isAdded) {
            // A new adapter is built on every call; its binder copies each link's isSelected flag
            // onto the row's selected state.
            bindingAdapter = BindingAdapter(ItemServerBinding::inflate) { itemBinding, serverLinkModel: ServerLinkModel ->
                itemBinding.root.isSelected = serverLinkModel.linkModel.isSelected
            }
            val recyclerView = this.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = this.bindingAdapter
            // Marks only the link whose id equals selectedLinkId; with ids 1, 2, 3 and
            // selectedLinkId 2 only the second row is selected, and a null id clears every row.
            val it = serverLinks.iterator()
            while (it.hasNext()) {
                val serverLinkModel = it.next()
                serverLinkModel.linkModel.isSelected = selectedLinkId != null && serverLinkModel.linkModel.id == selectedLinkId
            }
            bindingAdapter.setItems(serverLinks)
            bindingAdapter.itemClickListener = { serverLink: ServerLinkModel -> select(serverLink) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    @Synchronized
    fun setServers(videoId: Int, type: String, videoList: CopyOnWriteArrayList<LinkModel>) {
        this.serverLinks.clear()
        this.videoId = videoId
        this.type = type
        var i = 0
        videoList.forEach { videoModel ->
            i++
            videoModel.id = i
            this.serverLinks.add(ServerLinkModel(videoId, type, videoModel))
        }
        updateList()
        fetchLinks(false)
    }

    @Synchronized
    fun fetchLinks(refresh: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            delay(300)
        }
    }

    @Synchronized
    fun select(serverLink: ServerLinkModel?) {
        a_2.a()
        if (pendingSelection != null) {
            updateSelection(serverLink)
            val callback = pendingSelection
            // Dispatchers.Main posts the invocation, so it runs after select returns, and it is
            // cancelled if the fragment's lifecycle is destroyed first.
            lifecycleScope.launch(Dispatchers.Main) {
                callback?.invoke(serverLink)
            }
            pendingSelection = null
        }
    }

    /**
     * When the dialog is not visible, only the id is stored; the marking is applied the next time
     * updateList runs, such as in onCreateView.
     */
    fun updateSelection(serverLink: ServerLinkModel?) {
        this.selectedLinkId = serverLink?.linkModel?.id
        if (this.isVisible) {
            updateList()
        }
    }

    @Synchronized
    fun reset() {
        a_2.a()
        callbackLinks.clear()
        isLoading = false
        selectedLinkId = null
        pendingSelection = null
        serverLinks.clear()
        pageSize = 10
        cache.clear()
        updateList()
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        // The listener runs before the framework's own dismiss handling.
        onDismissListener?.invoke()
        super.onDismiss(dialogInterface)
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = getDialog()
        // -1 is MATCH_PARENT for width and height, making the dialog fill the screen, and the
        // white background replaces the default dialog frame.
        dialog?.window?.setLayout(-1, -1)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

}
