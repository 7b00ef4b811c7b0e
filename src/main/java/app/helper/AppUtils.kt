/*
 * Helpers for masking phone numbers and for checking or opening the app's notification settings.
 * Two of the checks reach hidden platform APIs through reflection and turn reflection failures
 * into false. isOpenNotification asks NotificationManagerCompat directly. goToSet picks a settings
 * screen by SDK level. All members are stateless and take the context or activity they need as
 * arguments.
 */
package app.helper

import android.annotation.TargetApi
import android.app.Activity
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import com.apkfuns.logutils.LogUtils
import java.lang.reflect.InvocationTargetException

object AppUtils {
    /**
     * 隐藏手机号中间四位
     */
    fun hindPhone(phone: String?): String? {
        var phone = phone
        // Keeps the first three and the last four characters and puts exactly four asterisks
        // between them, so 12345678901 becomes 123****8901. Input that is null, empty or shorter
        // than four characters is returned unchanged.
        if (!TextUtils.isEmpty(phone) && phone!!.length >= 4) {
            val sb = StringBuffer()
            sb.append(phone)
            val start = sb.substring(0, 3)
            val end = sb.substring(phone.length - 4, phone.length)
            phone = start + "****" + end
        }
        return phone
    }

    /**
     * 通过AppOps间接判断是否打开了app通知
     */
    fun isEnableV19(context: Context): Boolean {
        val mAppOps = context
            .getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val appInfo = context.applicationInfo
        val pkg = context.applicationContext.packageName
        val uid = appInfo.uid

        try {
            // Looks up the checkOpNoThrow method and the OP_POST_NOTIFICATION field by reflection,
            // reading the op code from the running platform. It then asks whether this uid and
            // package may post notifications. Only MODE_ALLOWED counts as enabled.
            val appOpsClass = Class.forName(AppOpsManager::class.java.name)
            val checkOpNoThrowMethod = appOpsClass.getMethod(
                "checkOpNoThrow", Integer.TYPE, Integer.TYPE, String::class.java
            )
            val opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION")

            val value = opPostNotificationValue.get(Int::class.java) as Int
            return checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) as Int == AppOpsManager.MODE_ALLOWED

        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        // Reached only after one of the five caught reflection exceptions; any other exception,
        // such as a failed cast, propagates to the caller.
        return false
    }

    /**
     * 通过反射判断是否打开了app通知，出错时返回false
     */
    fun isEnableV26(context: Context?): Boolean {
        try {
            // The non-null assertion sits inside the try, so a null context lands in the catch and
            // yields false. The same happens on any reflection failure, while a null service
            // object returns false early.
            val mNotificationManager = context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val appInfo = context.applicationInfo
            val mPkg = context.applicationContext.packageName
            val mUid = appInfo.uid
            //反射获取NotificationManager的getService方法
            val getServiceMethod = mNotificationManager.javaClass.getDeclaredMethod("getService")
            getServiceMethod.isAccessible = true
            val iNotificationManager = getServiceMethod.invoke(mNotificationManager) ?: return false
            //通过getService方法返回的对象调用areNotificationsEnabledForPackage获取通知权限
            val areNotificationsEnabledMethod = iNotificationManager.javaClass
                    .getDeclaredMethod("areNotificationsEnabledForPackage", String::class.java, Integer.TYPE)
            areNotificationsEnabledMethod.isAccessible = true
            return areNotificationsEnabledMethod.invoke(iNotificationManager,mPkg, mUid) as Boolean
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * 用户是否开启了APP通知
     */
    fun isOpenNotification(context: Context): Boolean {
        val m = NotificationManagerCompat.from(context)
        return m.areNotificationsEnabled()
    }

    /**
     * 去设置
     */
    @TargetApi(26)
    fun goToSet(activity: Activity) {
        val applicationInfo = activity.applicationInfo
        val packageName = activity.applicationContext.packageName
        val uid = applicationInfo.uid
        try {
            // API 21 and up open the per-app notification screen, setting both the provider extra
            // keys and the app_package/app_uid keys. API 19 opens the app details page. Every
            // other level, including 20, opens general settings.
            if (Build.VERSION.SDK_INT >= 21) {
                val intent = Intent()
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                intent.putExtra("android.provider.extra.CHANNEL_ID", uid)
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", uid)
                activity.startActivity(intent)
            } else if (Build.VERSION.SDK_INT == 19) {
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:" + activity.packageName)
                activity.startActivity(intent)
            } else {
                activity.startActivity(Intent(Settings.ACTION_SETTINGS))
            }
        } catch (e: Exception) {
            // If launching the chosen screen throws, general settings are opened instead and the
            // error is logged.
            activity.startActivity(Intent(Settings.ACTION_SETTINGS))
            LogUtils.e(e)
        }

    }
}
