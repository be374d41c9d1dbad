// Stand-in for EasyFloat's FloatCallbacks: the callbacks a float reports to (the end of a drag).
package com.lzf.easyfloat.interfaces

import android.view.View

class FloatCallbacks {

    internal var dragEnd: ((View) -> Unit)? = null

    inner class Builder {
        /** Called with the float's view when the user lets go after dragging it. */
        fun dragEnd(action: (View) -> Unit) {
            dragEnd = action
        }
    }
}
