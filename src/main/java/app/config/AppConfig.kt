/*
 * Holds settings key names, most of them built by appending a suffix to the application's package
 * name, plus two short codes and a driver label.
 */
package app.config

import com.valdato.modulesystem.provider.CommonContentProvider

object AppConfig {
    /**
     * These values are computed once, when AppConfig is first touched. For package a.b this gives
     * a.b.user_money_show, while keys without a dot, such as LOGIN_NAME, give a.bLOGIN_NAME.
     */
    val USER_MONEY_SHOW = CommonContentProvider.application?.packageName + ".user_money_show"
    val LOCATION_LATLNG = CommonContentProvider.application?.packageName + ".Latlng"
    val LOCATION_CITY = CommonContentProvider.application?.packageName + ".City"
    var USER_INFO = CommonContentProvider.application?.packageName + ".UserInfo"
    var DRIVER = "驾驶员"
    var GUIDE_FIRST = CommonContentProvider.application?.packageName + ".First"
    var LOGIN_NAME = CommonContentProvider.application?.packageName + "LOGIN_NAME"

    var LOGIN_PWD = CommonContentProvider.application?.packageName + "LOGIN_PWD"
    val MODIFY_PWD = CommonContentProvider.application?.packageName + "MODIFY_PWD"
    val FORGET_PWD = CommonContentProvider.application?.packageName + "FORGET_PWD"
    var GETUIPUSH_ALIAS = CommonContentProvider.application?.packageName + "GETUIPUSH_ALIAS"


    val DC = "dc"
    val EX = "ex"

    /** The same settings keys, as some screens name them. */
    object ApiKeys {
        /**
         * These getters read AppConfig on every access, so a reassigned LOGIN_NAME or LOGIN_PWD
         * shows up here too.
         */
        val LOGIN_NAME get() = AppConfig.LOGIN_NAME
        val LOGIN_PWD get() = AppConfig.LOGIN_PWD
        val USER_MONEY_SHOW get() = AppConfig.USER_MONEY_SHOW
    }

}
