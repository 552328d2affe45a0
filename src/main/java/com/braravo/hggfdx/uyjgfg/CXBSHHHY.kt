/*
 * Stores a list of CXBSHHHX entries as one Gson JSON string under the key "wish" through CXBSHHIJ.
 * Each public change reads the whole list with getWishList, edits it in memory and writes all of
 * it back through setWishList. Entries are matched by id alone, and nothing is cached between
 * calls.
 */
package com.braravo.hggfdx.uyjgfg

import android.text.TextUtils
import com.cnvhfc.hjgnbv.CXBSHHIJ
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object CXBSHHHY {

    @JvmStatic
    fun getWishList(): ArrayList<CXBSHHHX> {
        val listStr = CXBSHHIJ.getString("wish")
        if (TextUtils.isEmpty(listStr)) {
            return ArrayList()
        }
        // The TypeToken keeps the generic element type, so Gson builds CXBSHHHX objects rather
        // than plain maps.
        val type = object : TypeToken<List<CXBSHHHX>>() {}.type
        return Gson().fromJson(listStr, type)
    }

    private fun setWishList(list: List<CXBSHHHX>) {
        // An empty list is saved as an empty string, which getWishList turns back into a new empty
        // list.
        if (list.isEmpty()) {
            CXBSHHIJ.set("wish", "")
        } else {
            CXBSHHIJ.set("wish", Gson().toJson(list))
        }
    }

    fun clearWish() {
        val list = getWishList()
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            iterator.next()
            iterator.remove()
        }
        setWishList(list)
    }

    /**
     * All entries with the same id are dropped first, so the new item ends up once, at the end of
     * the list.
     */
    fun insertWish(item: CXBSHHHX) {
        val list = getWishList().apply {
            val iterator = iterator()
            while (iterator.hasNext()) {
                if (iterator.next().id == item.id) {
                    iterator.remove()
                }
            }
            add(item)
        }
        setWishList(list)
    }

    fun updateWish(item: CXBSHHHX) {
        val list = getWishList().apply {
            // Every entry with a matching id is replaced; if none matches, the list is saved
            // unchanged.
            for (i in 0 until size) {
                if (get(i).id == item.id) {
                    this[i] = item
                }
            }
        }
        setWishList(list)
    }

    fun deleteWish(item: CXBSHHHX) {
        val list = getWishList().apply {
            val iterator = iterator()
            while (iterator.hasNext()) {
                if (iterator.next().id == item.id) {
                    iterator.remove()
                }
            }
        }
        setWishList(list)
    }
}
