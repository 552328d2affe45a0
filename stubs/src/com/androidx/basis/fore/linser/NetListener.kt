// Stand-in for the ad SDK's config listener.
package com.androidx.basis.fore.linser

interface NetListener {
    fun onFinish()
}
