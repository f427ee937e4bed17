package com.telroro.telroro.views.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose pages run from right to left in a right-to-left layout: the pager is mirrored
 * and each page mirrored back, so positions and adapters stay as in a plain ViewPager.
 */
class RtlViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        super.onRtlPropertiesChanged(layoutDirection)
        // Turning the pager about its vertical axis reverses the paging direction. Each child gets
        // the same turn, so its content reads the right way round.
        rotationY = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) 180f else 0f
        for (i in 0 until childCount) {
            getChildAt(i).rotationY = rotationY
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Pages added later take the current rotation, otherwise they would appear mirrored.
        child.rotationY = rotationY
        super.addView(child, index, params)
    }
}
