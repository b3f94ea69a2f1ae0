package com.calbetor.animapp.activities

import android.app.Activity
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.animofan.animofanapp.R
import com.calbetor.animapp.App
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import unnamed.ProfileEditor

/**
 * The screen EditProfileActivity opens from its user name row: the name field (the change-name
 * layout, filled with the current name) and its save button. Saving sends the new name to the
 * backend through the app's ProfileEditor, which stores the updated user; the screen then closes
 * with RESULT_OK. A refused name (too short, taken) shows the backend's message on the field.
 */
class ChangeUserNameActivity : BaseActivity() {
    lateinit var nameField: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.change_name_dialog)
        nameField = findViewById<EditText>(R.id.name)!!
        val current = App.settings().user?.name
        nameField.setText(current)
        if (current != null) nameField.setSelection(current.length)
        findViewById<ImageView>(R.id.goo)!!.setOnClickListener { save(nameField.text.toString()) }
    }

    fun save(name: String) {
        nameField.error = null
        lifecycleScope.launch {
            runCatching { GlobalContext.get().get<ProfileEditor>().updateName(name.trim()) }
                .onSuccess {
                    Toast.makeText(this@ChangeUserNameActivity, "Name changed", Toast.LENGTH_SHORT).show()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                .onFailure { nameField.error = it.message ?: "Something went wrong" }
        }
    }
}
