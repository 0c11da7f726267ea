/*
 * Empty view model for the real-name screens; it adds nothing to BaseViewModel.
 */
package com.bradero.qlgq.business.realname

import com.dreamlin.base.vm.BaseViewModel

class RealNameViewModel : BaseViewModel()
