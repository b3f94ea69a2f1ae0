/*
 * Builds the downloads screen by binding its layout by hand, then shows downloads from
 * DownloaderViewModel in a RecyclerView. Each required view is looked up in turn, and the content
 * view is set only once all are found, so a missing view stops creation with an exception naming
 * it. The adapter exists before the observer is registered, because every downloads update is
 * handed to it. When AdManager reports ads enabled, a banner and an interstitial are loaded for
 * the screen.
 */
package com.calbetor.animapp.downloader

import adapters.DownloaderAdapter
import ads.AdManager
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import bindings.ActivityDownloaderBinding
import com.calbetor.animapp.activities.BaseActivity
import com.calbetor.animapp.model.ad.AdSize
import com.animofan.animofanapp.R
import java.lang.ref.WeakReference
import n5.d
import ph.a_2
import utils.ToastUtils
import viewmodels.DownloaderViewModel

class DownloaderActivity : BaseActivity() {
    private lateinit var binding: ActivityDownloaderBinding
    /**
     * Created lazily on first access and scoped to this activity, so the same view model and its
     * downloads data survive configuration changes.
     */
    private val viewModel: DownloaderViewModel by viewModels()
    private var adapter: DownloaderAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When ToastUtils.shouldLog accepts this tag, the tag is passed on, and any exception from
        // that call is caught so it cannot abort onCreate.
        if (ToastUtils.shouldLog("DownloaderActivity#oncreate")) {
            try {
                d.a().b("DownloaderActivity#oncreate")
            } catch (e: Exception) {
                a_2.c()
            }
        }

        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.activity_downloader, null, false)
        // Holds the id of the view being looked up, so the exception at the end names the first
        // missing one; if backButton is absent, i is R.id.backButton when the nesting unwinds.
        var i = R.id.actionBarName
        val actionBarName = ViewBindings.findChildViewById<TextView>(view, R.id.actionBarName)
        if (actionBarName != null) {
            i = R.id.ad_container
            val adContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.ad_container)
            if (adContainer != null) {
                i = R.id.appbar
                if (ViewBindings.findChildViewById<Toolbar>(view, R.id.appbar) != null) {
                    i = R.id.backButton
                    val backButton = ViewBindings.findChildViewById<ImageView>(view, R.id.backButton)
                    if (backButton != null) {
                        i = R.id.message_relative_layout
                        val messageRelativeLayout =
                            ViewBindings.findChildViewById<RelativeLayout>(view, R.id.message_relative_layout)
                        if (messageRelativeLayout != null) {
                            i = R.id.post
                            val post = ViewBindings.findChildViewById<TextView>(view, R.id.post)
                            if (post != null) {
                                i = R.id.recyclerView
                                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                                if (recyclerView != null) {
                                    val root = view as RelativeLayout
                                    this.binding = ActivityDownloaderBinding(
                                        root,
                                        actionBarName,
                                        adContainer,
                                        backButton,
                                        messageRelativeLayout,
                                        post,
                                        recyclerView
                                    )
                                    setContentView(root)
                                    binding.backButton.setOnClickListener { finish() }
                                    this.adapter = DownloaderAdapter(this)
                                    // Orientation 1 is vertical, and the third argument turns on
                                    // reverse layout, which places the first item at the bottom.
                                    val linearLayoutManager = LinearLayoutManager(this, 1, true)
                                    linearLayoutManager.setStackFromEnd(true)
                                    (binding.recyclerView as RecyclerView).setLayoutManager(linearLayoutManager)
                                    (binding.recyclerView as RecyclerView).setAdapter(this.adapter)
                                    // Gives the adapter a way to redraw every row on request.
                                    adapter?.handlerRefresh = { adapter?.notifyDataSetChanged() }
                                    if (AdManager.isAdsEnabled()) {
                                        // Both ad calls receive the activity only through
                                        // WeakReference wrappers, which by themselves do not keep
                                        // it reachable.
                                        val weak = WeakReference<DownloaderActivity>(this)
                                        val bannerAds = AdSize.BANNER
                                        val container = binding.adContainer as FrameLayout
                                        AdManager.loadBanner("downloader", weak, bannerAds, container)
                                        AdManager.loadInterstitial(WeakReference<DownloaderActivity>(this), null)
                                    }
                                    // With the activity as lifecycle owner, updates arrive only
                                    // while it is started, and the observer is removed on destroy.
                                    this.viewModel.downloads.observe(this) { adapter?.submitList(it) }
                                    // Returning here means the exception below runs only when a
                                    // lookup returned null.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }

        val resourceName = view.getResources().getResourceName(i)
        throw NullPointerException(("Missing required view with ID: ".plus(resourceName)))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
