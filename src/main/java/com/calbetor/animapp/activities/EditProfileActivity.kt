/*
 * Lets the user change their profile picture and cover image and open the username screen.
 * onCreate builds the view binding by hand, applies dark or light colors, and fills the screen
 * from App.settings().user. Tapping the picture or cover layout calls showImagePicker, which
 * stores coverMode and sets size and crop limits. The picked image comes back in onActivityResult,
 * which reads coverMode to choose uploadCoverImage or uploadProfileImage and the matching progress
 * bar. coverMode is the only state shared between launching the picker and handling its result, so
 * it must be set before the picker starts.
 */
package com.calbetor.animapp.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.protobuf.a_2
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.calbetor.animapp.App
import com.animofan.animofanapp.R
import com.bumptech.glide.e_2
import com.facebook.internal.q0_2
import databinding.ActivityEditProfileBinding
import de.hdodenhof.circleimageview.CircleImageView
import imagepicker.ImagePickerBuilder
import imagepicker.ProviderChooser
import imagepickerdialog.CancelDialogListener
import imagepickerdialog.CancelListener
import imagepickerdialog.DismissListener
import imagepickerdialog.PickOptionListener
import imageprovider.ProviderMode
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URI
import java.util.HashMap

class EditProfileActivity : BaseActivity() {
    private var dialog: AlertDialog? = null
    /**
     * Set by showImagePicker and read in onActivityResult; true routes the next picked image to
     * the cover upload, false to the profile upload.
     */
    private var coverMode = false
    private lateinit var binding: ActivityEditProfileBinding

    companion object

    /**
     * Builds multipart parts from one file path under the key "image". The result is empty when
     * the file cannot be found or its media type cannot be parsed. A null path throws
     * NullPointerException at the !! below.
     */
    fun createImageParts(path: String?): HashMap<String, RequestBody> {
        val requestBodyMap: HashMap<String, RequestBody> = HashMap()
        val stringStringHashMap = HashMap<String, String>()
        stringStringHashMap["image"] = path!!
        val imageMap = HashMap<String, RequestBody>()

        val entrySet = stringStringHashMap.keys
        for (key in entrySet) {
            val filePath = stringStringHashMap[key].orEmpty()
            if (!TextUtils.isEmpty(filePath)) {
                var file: File? = null
                try {
                    // URI plus File(uri) only succeeds for an absolute file: URI. A plain path
                    // such as /sdcard/a.jpg has no scheme, so File(uri) throws, the exception is
                    // caught, and the fallback below builds the File from the raw string.
                    val uri = URI(filePath)
                    file = File(uri)
                } catch (e: Exception) {
                    // Do nothing
                }

                if (file == null) {
                    try {
                        file = File(filePath)
                    } catch (e: Exception) {
                        // Do nothing
                    }
                }

                // A file that does not exist is skipped silently, leaving the map empty.
                if (file == null || !file.exists()) {
                    continue
                }

                var mediaType: MediaType? = null
                try {
                    // The extension comes from the file's URI string. For example, file:/x/a.png
                    // gives "png", which maps to "image/png".
                    var mime =
                        MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(
                                MimeTypeMap.getFileExtensionFromUrl(
                                    file.toURI().toString()
                                )
                            )
                    // Fallback when the platform does not know the extension: the text after the
                    // last dot anywhere in the URI string becomes the subtype. For example, a.heic
                    // gives "image/heic".
                    if (mime == null) {
                        val s = file.toURI().toString()
                        val i = s.lastIndexOf(".")
                        if(i != -1){
                            mime = "image/" + s.substring(i+1, s.length)
                        }
                    }
                    if (mime == null) mime = "image/*"
                    // toMediaTypeOrNull returns null for a malformed type string, which sends
                    // control to the unknown-format branch.
                    mediaType = mime.toMediaTypeOrNull()
                } catch (e: Exception) {
                    // Do nothing
                }

                if (mediaType != null) {
                    val requestBody = file.asRequestBody(mediaType)
                    // The key embeds a filename attribute in header quoting. For /x/a.png it
                    // becomes image"; filename="a.png, so whatever wraps it in name="…" also
                    // carries the file name.
                    val name = "$key\"; filename=\"${file.name}"

                    imageMap[name] = requestBody
                } else {
                    // The message is passed to a_2.v only when the string resource is non-empty.
                    val xerrorString = getString(R.string.unknown_format)
                    if (xerrorString.isNotEmpty()) {
                        a_2.v(App, xerrorString, 0)
                    }
                }
            }
        }
        requestBodyMap.putAll(imageMap)
        return requestBodyMap
    }

    /**
     * Non-empty value goes to q0_2.Z with the cover layout; a null or empty value shows the
     * add_image placeholder instead.
     */
    fun setCoverImage(coverImage: String?) {
        when {
            !TextUtils.isEmpty(coverImage) -> {
                q0_2.Z(binding.coverImageLayout, coverImage)
            }
            else -> {
                binding.coverUserImage.setImageResource(R.drawable.add_image)
            }
        }
    }

    /**
     * Cover mode allows at most 1000×1000 px and 800 × 1024 = 819200 bytes with a 5:3 crop.
     * Profile mode allows 300×300 px and 500 × 1024 = 512000 bytes with a 1:1 crop. coverMode is
     * written first so the result handler knows which upload to run.
     */
    private fun showImagePicker(coverImage: Boolean) {
        coverMode = coverImage
        val size = if(coverMode) 1000 else 300
        val fileSize = if(coverMode) 800 else 500
        val builder = ImagePickerBuilder(this)
        builder.maxSize = fileSize * 1024L
        builder.maxWidth = size
        builder.maxHeight = size
        if (coverImage) {
            builder.cropX = 5F
            builder.cropY = 3F
            builder.crop = true
        } else {
            builder.cropX = 1F
            builder.cropY = 1F
            builder.crop = true
        }
        // Both providers allowed: let the user choose between camera and gallery
        if (builder.providerMode == ProviderMode.BOTH) {
            val chooser = ProviderChooser(builder)
            val context = builder.activity
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_app, null)
            val chooserDialog = AlertDialog.Builder(context)
                .setTitle(R.string.title_choose_image_provider)
                .setView(view)
                .setOnCancelListener(CancelDialogListener(chooser))
                .setNegativeButton(R.string.action_cancel, CancelListener(chooser))
                .setOnDismissListener(DismissListener())
                .show()
            // Option 0 is attached to the camera row and option 1 to the gallery row; both
            // listeners share the same chooser and dialog.
            view.findViewById<View>(R.id.lytCameraPick)!!.setOnClickListener(PickOptionListener(chooser, chooserDialog, 0))
            view.findViewById<View>(R.id.lytGalleryPick)!!.setOnClickListener(PickOptionListener(chooser, chooserDialog, 1))
        } else {
            // Starts the picker directly with request code 2404. onActivityResult never checks the
            // request code, only the result code.
            builder.start(2404)
        }
    }

    /**
     * Branches on resultCode alone. RESULT_OK with a null Intent or null data URI does nothing.
     * Result code 64 shows the "extra.error" string, or a fixed fallback text when that extra is
     * absent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                data?.data?.let { uri ->
                    when(coverMode) {
                        true -> {
                            val realPath = e_2.x(this, uri)

                            // The progress bar is shown before the coroutine starts, so it is
                            // visible while the upload runs. lifecycleScope cancels the coroutine
                            // when the activity is destroyed.
                            binding.coverProgress.visibility = View.VISIBLE

                            lifecycleScope.launch {
                                uploadCoverImage(this@EditProfileActivity, realPath)
                            }
                        }
                        else -> {
                            val realPath = e_2.x(this, uri)

                            binding.progress.visibility = View.VISIBLE

                            lifecycleScope.launch {
                                uploadProfileImage(this@EditProfileActivity, realPath)
                            }
                        }
                    }
                }
            }
            64 -> {
                Toast.makeText(this,
                    data?.getStringExtra("extra.error") ?: "Unknown Error!",
                    Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The theme is set before super.onCreate so that it applies when the views are created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (App.settings().darkMode) setTheme(R.style.AppThemeEnable)
        super.onCreate(savedInstanceState)
        // Inflated without a parent. Each requireChild call throws NullPointerException naming the
        // resource when an id is absent from the layout.
        val view = layoutInflater.inflate(R.layout.activity_edit_profile, null, false)
        // Looks up a required child view and fails the way a generated view binding does
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The result is discarded; the lookup only enforces that the view exists.
        requireChild<TextView>(R.id.actionBarName)
        val toolbar = requireChild<Toolbar>(R.id.appbar)
        val backButton = requireChild<ImageView>(R.id.backButton)
        val coverImageLayout = requireChild<RelativeLayout>(R.id.coverImageLayout)
        val coverLayout = requireChild<RelativeLayout>(R.id.coverLayout)
        val coverProgress = requireChild<ProgressBar>(R.id.coverProgress)
        val coverUserImage = requireChild<ImageView>(R.id.coverUserImage)
        val divider1 = requireChild<View>(R.id.divider1)
        val divider2 = requireChild<View>(R.id.divider2)
        val divider3 = requireChild<View>(R.id.divider3)
        val imageLayout = requireChild<RelativeLayout>(R.id.imageLayout)
        // The inflated root must be a LinearLayout, otherwise the cast throws ClassCastException.
        val rootLayout = view as LinearLayout
        val progress = requireChild<ProgressBar>(R.id.progress)
        val text1 = requireChild<TextView>(R.id.text1)
        // This id is taken from androidx.media.R rather than the app's R.
        val text2 = requireChild<TextView>(androidx.media.R.id.text2)
        val text3 = requireChild<TextView>(R.id.text3)
        val userImage = requireChild<CircleImageView>(R.id.userImage)
        val userImageLayout = requireChild<RelativeLayout>(R.id.userImageLayout)
        val userName = requireChild<TextView>(R.id.userName)
        val userNameLayout = requireChild<LinearLayout>(R.id.userNameLayout)
        // rootLayout is passed twice, as the binding root and as its rootLayout field.
        binding = ActivityEditProfileBinding(
            rootLayout, toolbar, backButton, coverImageLayout, coverLayout, coverProgress,
            coverUserImage, divider1, divider2, divider3, imageLayout, rootLayout, progress,
            text1, text2, text3, userImage, userImageLayout, userName, userNameLayout
        )
        setContentView(rootLayout)

        binding.userNameLayout.setOnClickListener{ view ->
            val intent = Intent(this, ChangeUserNameActivity::class.java)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this@EditProfileActivity)
            startActivity(intent, options.toBundle())
        }
        binding.backButton.setOnClickListener{ view ->
            finish()
        }
        binding.userImageLayout.setOnClickListener{ view ->
            showImagePicker(false)
        }
        binding.coverLayout.setOnClickListener{ view ->
            showImagePicker(true)
        }

        // Dark & Light Mode
        if (App.settings().darkMode) {
            // In dark mode the dividers get a plain color; in light mode they get the
            // settings_divider drawable.
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorThemeBlack))
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorThemeBlack))
            binding.text1.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.text2.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.text3.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.divider1.setBackgroundColor(ContextCompat.getColor(this, R.color.colorText))
            binding.divider2.setBackgroundColor(ContextCompat.getColor(this, R.color.colorText))
            binding.divider3.setBackgroundColor(ContextCompat.getColor(this, R.color.colorText))
        } else {
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorThemeDarkRed))
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            binding.text1.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
            binding.text2.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
            binding.text3.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
            binding.divider1.setBackgroundResource(R.drawable.settings_divider)
            binding.divider2.setBackgroundResource(R.drawable.settings_divider)
            binding.divider3.setBackgroundResource(R.drawable.settings_divider)
        }

        // Status Bar Color
        if (App.settings().darkMode)
            window.statusBarColor = resources.getColor(R.color.colorThemeBlack)
        else
            window.statusBarColor = resources.getColor(R.color.colorThemeDarkRed)

        // With no stored user, the picture gets a null image, the cover shows the placeholder, the
        // name is cleared, and userType defaults to 1, which falls into the else branch.
        val userModel = App.settings().user
        val image = userModel?.image
        q0_2.Z(binding.imageLayout, image)
        setCoverImage(userModel?.coverImage)
        binding.userName.text = userModel?.name
        // userType 3 gives a 4 px border in colorThemeDarkRed, 4 gives a 4 px border in
        // colorGolden, and any other value gives a 2 px border in colorIcon.
        when(userModel?.userType ?: 1) {
            3 -> {
                binding.userImage.borderWidth = 4
                binding.userImage.borderColor = ContextCompat.getColor(this, R.color.colorThemeDarkRed)
            }
            4 -> {
                binding.userImage.borderWidth = 4
                binding.userImage.borderColor = ContextCompat.getColor(this, R.color.colorGolden)
            }
            else -> {
                binding.userImage.borderWidth = 2
                binding.userImage.borderColor = ContextCompat.getColor(this, R.color.colorIcon)
            }
        }
        // Set at creation so the caller receives RESULT_OK when this activity finishes, unless a
        // later setResult replaces it.
        setResult(RESULT_OK)
    }
}
