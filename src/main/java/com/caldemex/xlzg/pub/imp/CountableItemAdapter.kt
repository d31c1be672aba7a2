/*
 * Extends ItemAdapter with an item count, for adapters that report their size.
 */
package com.caldemex.xlzg.pub.imp

interface CountableItemAdapter : ItemAdapter {
    fun getItemCount(): Int
}
