// Stand-in for the View extensions of androidx.core (core-ktx): isVisible shows or hides (GONE) a view.
@file:JvmName("ViewKt")

package androidx.core.view

import android.view.View

var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
