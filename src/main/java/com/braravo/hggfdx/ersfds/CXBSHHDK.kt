/*
 * Lists the permissions the app requests, one per line, each with its grant state; a null list
 * from the package manager gives an empty body.
 */
package com.braravo.hggfdx.ersfds

import android.content.pm.PackageManager
import com.braravo.hggfdx.bmnjhf.CXBSHHDN

class CXBSHHDK : CXBSHHDN() {

    override fun page(): Array<String> {
        val permissions = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions ?: emptyArray()
        return arrayOf("权限说明", permissions.joinToString("\n") {
            // android.permission.CAMERA is shown as CAMERA.
            it.substringAfterLast('.') + "：" +
                    if (checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED) "已授予" else "未授予"
        })
    }
}
