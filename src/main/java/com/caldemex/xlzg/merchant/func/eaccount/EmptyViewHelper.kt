/*
 * Gives any BaseQuickAdapter an empty-state layout, inflated against the given RecyclerView, with
 * a chosen image and an optional message.
 */
package com.caldemex.xlzg.merchant.func.eaccount

import com.caldemex.xlzg.R
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter

fun <T> BaseQuickAdapter<T, *>.setSimpleEmptyView(recyclerView: RecyclerView,
                                                  textInfo: CharSequence = "",
                                                  @DrawableRes imageRes: Int = R.drawable.ic_common_load_fail_holder) {
    // Passing the RecyclerView as parent with attach false applies its layout params without
    // adding the view to it.
    val view = LayoutInflater.from(recyclerView.context).inflate(R.layout.item_common_empty, recyclerView, false)
    setEmptyView(view)
    view.findViewById<ImageView>(R.id.imageIv)?.setImageResource(imageRes)
    view.findViewById<TextView>(R.id.infoTv)?.let {
        // An empty textInfo keeps whatever text the layout already shows.
        if (!StringUtils.isEmpty(textInfo)) {
            it.text = textInfo
        }
    }
}
