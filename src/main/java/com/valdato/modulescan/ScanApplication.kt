/*
 * Application class for the scan module; neither override adds anything beyond the base class.
 */
package com.valdato.modulescan

import com.valdato.modulesystem.BaseApplication

class ScanApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()

    }

    override fun initDateTable() {

    }

}
