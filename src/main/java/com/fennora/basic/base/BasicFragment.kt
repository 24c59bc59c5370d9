/*
 * Fragment base whose overridable fragmentTag defaults to an empty string.
 */
package com.fennora.basic.base

import androidx.fragment.app.Fragment

open class BasicFragment : Fragment() {

    open val fragmentTag: String?
        get() = ""

}
