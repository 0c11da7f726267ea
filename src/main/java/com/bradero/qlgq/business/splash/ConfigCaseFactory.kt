/*
 * Builds a fresh CommonConfigUseCase on each call, backed by the repository from the shared
 * CommonRepository instance.
 */
package com.bradero.qlgq.business.splash

import com.bradero.qlgq.common.repository.CommonRepository
import app.usecase.CommonConfigUseCase

object ConfigCaseFactory :
    () -> CommonConfigUseCase {
    override fun invoke(): CommonConfigUseCase {
        return CommonConfigUseCase(CommonRepository.Share.instance.getRepository())
    }
}
