/*
 * Shows one role image full screen with pinch zoom and saves it to the device's media store. The
 * image source comes from the fragment arguments: either a URL string or a drawable resource id.
 * Glide loads it into a custom target that hands the drawable to showImage. Tapping the image
 * toggles an overlay, and zooming hides it. The download button checks storage permission on older
 * Android versions, then Glide fetches the image as a file and onSaveResult copies it out.
 */
package com.dream.girlfriendapp.ui.set

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.dream.girlfriendapp.MainActivity
import com.dream.girlfriendapp.R
import com.dream.girlfriendapp.base.BaseFragment
import com.dream.girlfriendapp.databinding.FragmentDownloadBinding
import com.dream.girlfriendapp.utils.MediaStoreUtils
import com.dream.girlfriendapp.utils.requestStoragePermissions
import com.dream.girlfriendapp.view.PinchImageView
import com.gyf.immersionbar.ImmersionBar
import app.util.setOnSafeClickListener
import app.util.showErrorToast
import app.util.showToast
import java.io.File

class DownloadFragment : BaseFragment<FragmentDownloadBinding>() {

    private var isFirstLoad = true;

    /**
     * roleUrl and roleImgRes both name the image, and a non-empty roleUrl takes priority over
     * roleImgRes.
     */
    private var roleUrl: String = ""
    private var roleImgRes = 0

    override fun onViewReady(savedInstanceState: Bundle?) {

        ImmersionBar.with(this).statusBarView(binding.backBtn).statusBarDarkFont(true).init()

        roleUrl = arguments?.getString(KEY_ROLE_URL, "").toString()
        roleImgRes = arguments?.getInt(KEY_ROLE_IMG, 0) ?: 0

        // url is typed Any: it holds the URL string when one was passed, otherwise the resource
        // Int. For example, an empty roleUrl with a set roleImgRes hands Glide the Int.
        val url = roleUrl.ifEmpty {
            roleImgRes
        }

        context?.let {
            Glide.with(this@DownloadFragment)
                .load(url)
                .into(RoleImageTarget(binding.roleImg))
        }

        binding.roleImg.setOnClickListener { toggleOtherView(it) }

        binding.downloadBtn.setOnSafeClickListener {
            onDownloadClicked()
        }

        binding.backBtn.setOnSafeClickListener {
            (activity as? MainActivity)?.onBackPressed()
        }
    }

    private fun onDownloadClicked() {
        // Below API 29 (Android Q), saving needs the storage permission. If
        // requestStoragePermissions returns false, this tap downloads nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val activity = activity ?: return

            if (!activity.requestStoragePermissions()) {
                return
            }
        }
        downloadImage()
    }

    private fun downloadImage() {
        val url = roleUrl.ifEmpty {
            roleImgRes
        }

        val activity = activity ?: return

        // asFile makes Glide deliver the image as a file rather than a drawable. The toasts go
        // through runOnUiThread, so they show on the main thread whichever thread Glide calls back
        // on.
        Glide.with(activity).asFile().load(url).listener(object : RequestListener<File> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<File?>?,
                isFirstResource: Boolean
            ): Boolean {
                activity.runOnUiThread { activity.showErrorToast() }
                // Returning false lets Glide carry on with its own handling of the failed request.
                return false
            }

            override fun onResourceReady(
                resource: File?,
                model: Any?,
                target: Target<File?>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                if (resource == null) {
                    activity.runOnUiThread { activity.showErrorToast() }
                } else {
                    // The absolute path of the file Glide produced is the source that
                    // MediaStoreUtils copies into the media store.
                    onSaveResult(activity, resource.absolutePath)
                }
                return false
            }
        }).submit()
    }

    private fun showImage(resource: Drawable?) {
        binding.roleImg.setImageDrawable(resource)
        isFirstLoad = false
        binding.roleImg.reset()
        // The transform listener is attached 210 ms after the image is shown, not at once. The
        // delayed call can run after the view is gone, which enablePinchZoom checks for.
        Handler(Looper.getMainLooper()).postDelayed({ enablePinchZoom() }, 210)
    }

    private fun enablePinchZoom() {
        // The delayed post is never cancelled, so this guard stops binding access once the
        // fragment is leaving or its view is destroyed.
        if (isRemoving || isViewDestroyed || isDetached) return
        binding.roleImg.addOnTransformListener { hideOtherViewOnZoom(it) }
    }

    private fun hideOtherViewOnZoom(view: PinchImageView) {
        // Only a pinch mode other than PINCH_MODE_SCROLL hides the overlay. Nothing here shows it
        // again; only a tap through toggleOtherView does.
        if (view.pinchMode != PinchImageView.PINCH_MODE_SCROLL && binding.otherView.visibility == View.VISIBLE)
            binding.otherView.visibility = View.GONE
    }

    private fun toggleOtherView(view: View) {
        binding.otherView.visibility =
            if (binding.otherView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * context is the activity captured when the download started, and the success text is read
     * from it. The toast itself goes to the fragment's current activity, and none is shown if that
     * is null.
     */
    private fun onSaveResult(context: Context, srcPath: String) {
        if (MediaStoreUtils.saveImageFromPath(context, srcPath)) {
            val activity = activity
            if (activity != null) {
                activity.runOnUiThread { activity.showToast(context.getString(R.string.download_photo_succeed)) }
            }
        } else {
            activity?.runOnUiThread { activity?.showErrorToast() }
        }
    }

    companion object {
        const val KEY_ROLE_URL = "type_role_url"
        const val KEY_ROLE_IMG = "type_role_img"
    }

    /**
     * A Glide target over the PinchImageView that routes each loaded drawable through showImage
     * instead of letting ImageViewTarget set it.
     */
    private inner class RoleImageTarget(view: PinchImageView) : ImageViewTarget<Drawable>(view) {

        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            super.onResourceReady(resource, transition)
            showImage(resource)
        }

        /**
         * Kept empty so ImageViewTarget never writes to the view itself, not even on load start or
         * clear; showImage is the only path that fills the view.
         */
        override fun setResource(resource: Drawable?) {

        }
    }
}
