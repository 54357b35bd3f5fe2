/*
 * Gives screens a ViewModel base typed by T, adding nothing to ViewModel itself.
 */
package unnamed

import androidx.lifecycle.ViewModel

open class BaseViewModel<T> : ViewModel()
