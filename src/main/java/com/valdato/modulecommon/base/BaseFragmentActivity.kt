package com.valdato.modulecommon.base

import androidx.fragment.app.FragmentActivity

/**
 * The base of screens that host fragments without BaseActivity's layout and bars.
 */
abstract class BaseFragmentActivity : FragmentActivity()
