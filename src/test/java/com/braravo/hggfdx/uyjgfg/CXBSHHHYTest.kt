/*
 * Checks the CXBSHHHY store on ids. Inserting an existing id moves it to the end. Updating
 * replaces in place and ignores an unknown id. Delete removes by id, and clear leaves an empty
 * "wish" string in CXBSHHIJ.
 */
package com.braravo.hggfdx.uyjgfg

import com.cnvhfc.hjgnbv.CXBSHHIJ
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CXBSHHHYTest {
    private fun ids() = CXBSHHHY.getWishList().map { it.id }

    @Test
    fun store() {
        for (id in 1..3) CXBSHHHY.insertWish(CXBSHHHX(id = id))
        CXBSHHHY.insertWish(CXBSHHHX(id = 1))
        // Inserting id 1 again keeps one copy: 1,2,3 becomes 2,3,1.
        assertEquals(listOf(2, 3, 1), ids())
        CXBSHHHY.updateWish(CXBSHHHX(id = 3, content = "新"))
        CXBSHHHY.updateWish(CXBSHHHX(id = 9))
        assertEquals(listOf(2, 3, 1), ids())
        assertEquals("新", CXBSHHHY.getWishList()[1].content)
        CXBSHHHY.deleteWish(CXBSHHHX(id = 2))
        assertEquals(listOf(3, 1), ids())
        CXBSHHHY.clearWish()
        assertEquals("", CXBSHHIJ.getString("wish"))
        assertEquals(listOf<Int>(), ids())
    }
}
