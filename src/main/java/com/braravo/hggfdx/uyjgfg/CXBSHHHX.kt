package com.braravo.hggfdx.uyjgfg

//目标类
class CXBSHHHX(
    var id: Int = 0,  //目标ID

    var time: String? = "",  //截止日期

    var content: String? = "",  //内容

    var complete: Boolean = false,  //是否完成

    var mYear: Int = 0,

    var mMonth: Int = 0,

    var mDay: Int = 0,

    var tags: MutableList<String>? = null  //标签集合

)
