/*
 * Pairs a status code with its display name for the filter list.
 */
package com.caldemex.xlzg.merchant.func.invoice.adapter

data class StatusItem(var code:String?, var name: String?)
