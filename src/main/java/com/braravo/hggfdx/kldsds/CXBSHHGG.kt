/*
 * Base activity: onCreate adds it to PlateInsideActivityUtil, sets the layout from setLayoutId and
 * then runs initView and initData in that order; onDestroy removes it again.
 */
package com.braravo.hggfdx.kldsds

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.androidx.utils.PlateInsideActivityUtil

abstract class CXBSHHGG : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PlateInsideActivityUtil.getInstance().addActivity(this)
        // Must come before initView, which finds its views in this layout.
        setContentView(setLayoutId())
        initView(savedInstanceState)
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        PlateInsideActivityUtil.getInstance().removeActivity(this)
    }

    abstract fun setLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()
}
