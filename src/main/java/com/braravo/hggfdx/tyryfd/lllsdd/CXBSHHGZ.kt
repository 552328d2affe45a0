package com.braravo.hggfdx.tyryfd.lllsdd

//日程类
class CXBSHHGZ(
    var beginHour: Int = 0,  //开始小时

    var beginMinute: Int = 0,  //开始分钟

    var content: String? = ""  //内容
)
