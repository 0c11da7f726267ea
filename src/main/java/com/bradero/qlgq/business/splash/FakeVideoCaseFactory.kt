/*
 * Builds a new FakeVideoListUseCase on each call, using the repository obtained from the shared
 * CommonRepository instance.
 */
package com.bradero.qlgq.business.splash

import com.bradero.qlgq.common.repository.CommonRepository
import app.usecase.FakeVideoListUseCase

object FakeVideoCaseFactory :
    () -> FakeVideoListUseCase {
    override fun invoke(): FakeVideoListUseCase {
        return FakeVideoListUseCase(CommonRepository.Share.instance.getRepository())
    }
}
