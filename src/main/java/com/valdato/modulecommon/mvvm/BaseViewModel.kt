package com.valdato.modulecommon.mvvm

import androidx.lifecycle.ViewModel

/**
 * The base of the screens' view models (BaseVMActivity holds one).
 */
abstract class BaseViewModel : ViewModel()
