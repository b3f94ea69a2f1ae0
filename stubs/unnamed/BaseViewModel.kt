/* Join: androidx.lifecycle.ViewModel (a stand-in here, see stubs/androidx/lifecycle) under its renamed name BaseViewModel. */
package unnamed

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
