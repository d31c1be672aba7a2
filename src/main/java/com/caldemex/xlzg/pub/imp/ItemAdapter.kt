/*
 * Contract for an item source: refresh, removal by position, and creating and then binding
 * RecyclerView view holders.
 */
package com.caldemex.xlzg.pub.imp

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

interface ItemAdapter {
    fun refresh()
    fun onItemRemoved(position: Int)
    fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
}
