/*
 * Shows a restricted-access screen whose button label and description text come from remote
 * configuration, and hands button clicks to a RestrictedClickListener built with this activity.
 */
package com.calbetor.animapp.activities

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBindings
import com.animofan.animofanapp.R
import h.RestrictedClickListener
import j6.AppComponent
import l.RestrictedBinding

class RestrictedActivity : AppCompatActivity() {

  lateinit var binding: RestrictedBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val view = layoutInflater.inflate(R.layout.activity_restricted, null, false)
    // Looks up a view of the layout, failing with its resource name when it is absent
    fun <T : View> findRequired(id: Int): T =
      ViewBindings.findChildViewById<T>(view, id)
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    val actionButton = findRequired<Button>(R.id.actionButton)
    val description = findRequired<TextView>(R.id.description)
    val iv = findRequired<ImageView>(R.id.iv)
    // The inflated root must be a RelativeLayout, or this cast throws.
    binding = RestrictedBinding(view as RelativeLayout, actionButton, description, iv)
    // After the view is set, a null or blank configured action title such as "  " falls back to
    // the label "Continue", while the description note is shown exactly as configured.
    setContentView(binding.root)
    (binding.actionButton as Button).text =
      AppComponent.remoteConfig().restrictedActionTitle?.takeIf { it.isNotBlank() } ?: "Continue"
    (binding.description as TextView).text = AppComponent.remoteConfig().restrictedNote

    (binding.actionButton as Button).setOnClickListener(RestrictedClickListener(this@RestrictedActivity))
  }
}
