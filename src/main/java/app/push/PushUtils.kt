/*
 * Keeps the push SDK alias in step with the signed-in user. It builds an alias from the role,
 * cropid and userid, unbinds the alias saved under bind_alias when isBind is 2, then after a delay
 * saves and binds the new alias. The bind_alias preference is state shared between calls: each
 * call reads it for unbinding and then overwrites it.
 */
package app.push

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.igexin.sdk.PushManager
import com.valdato.modulecommon.utils.SPUtils
import com.valdato.modulesystem.provider.CommonContentProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import text.util.StringUtils

object PushUtils {
    private var mSPUtils = SPUtils(CommonContentProvider.context)

    fun setConfig(
        context: Context,
        cropid: String?,
        userid: String?,
        isLoggin: Boolean,
        mRole: String,
        isBind: String
    ) {
        // Stays empty unless isLoggin is true and mRole is non-empty; for example, role 0 with
        // cropid 12 and userid 7 gives 12_7, while any other role gives USER_7. An empty alias is
        // still saved and bound.
        var alias = ""

        when {
            isLoggin && !StringUtils.isEmpty(mRole) -> {
                alias = when (mRole) {
                    "0" -> cropid + "_" + userid
                    else -> "USER_" + userid
                }
            }
        }
        // Only an isBind value of 2 unbinds the saved alias; any other value skips this step.
        if (TextUtils.equals(isBind, "2")) {
            if (!StringUtils.isEmpty(mSPUtils.getString("bind_alias"))) {
                PushManager.getInstance().unBindAlias(context, mSPUtils.getString("bind_alias"), true)
                Log.d("push", "pushutils unbind   alias==" + mSPUtils.getString("bind_alias"))
            }
        }
        // The new alias is bound one second later on the main thread
        GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
            Log.d("push", "pushutils bind   alias==" + alias)
            // Saving before binding lets the next call with isBind 2 unbind this alias.
            mSPUtils.putString("bind_alias", alias);

            PushManager.getInstance().bindAlias(context, alias)
        }
    }
}
