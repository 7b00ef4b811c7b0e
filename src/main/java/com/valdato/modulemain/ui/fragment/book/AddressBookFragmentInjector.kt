/*
 * Implements ARouter's ISyringe for AddressBookFragment. inject first looks up a
 * SerializationService, then sets the fragment's userService to the IUserService found at the
 * /user/userInfo path.
 */
package com.valdato.modulemain.ui.fragment.book

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.valdato.modulecommon.service.IUserService

class `AddressBookFragment$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(target: Any) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Passing any target other than an AddressBookFragment makes this cast throw
        // ClassCastException.
        val substitute: AddressBookFragment = target as AddressBookFragment

        substitute.userService = ARouter.getInstance().build("/user/userInfo").navigation() as IUserService?
    }
}
