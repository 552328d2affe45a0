// Stand-in for the Kotlin Android Extensions properties of layout drcofr_goqsxu: each looks up its view by id.
package kotlinx.android.synthetic.main.drcofr_goqsxu

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxwd.inquiry.cxb.R

/**
 * Each access calls findViewById again, unlike Kotlin Android Extensions, which caches found views
 * per activity.
 */
val Activity.ovy_ucria_ugyzj_rcgdbq: LinearLayout get() = findViewById(R.id.ovy_ucria_ugyzj_rcgdbq)
val Activity.dvsa_awotvkj_yrtdkbm: LinearLayout get() = findViewById(R.id.dvsa_awotvkj_yrtdkbm)
val Activity.xtdsn_efyds_otwuqd: LinearLayout get() = findViewById(R.id.xtdsn_efyds_otwuqd)
val Activity.cws_xrxcce_fxgolb_ipah: TextView get() = findViewById(R.id.cws_xrxcce_fxgolb_ipah)
val Activity.gtiqh_nsdncdg_bgethzx_llzjgc: TextView get() = findViewById(R.id.gtiqh_nsdncdg_bgethzx_llzjgc)
val Activity.sprm_qlqm_kqew: TextView get() = findViewById(R.id.sprm_qlqm_kqew)
val Activity.oqex_lmktuq_vnhmj_hbsczp: ImageView get() = findViewById(R.id.oqex_lmktuq_vnhmj_hbsczp)
val Activity.zdcf_jencj_nvzggqk_bjpho: ImageView get() = findViewById(R.id.zdcf_jencj_nvzggqk_bjpho)
val Activity.smd_xysc_mwwy: ImageView get() = findViewById(R.id.smd_xysc_mwwy)
