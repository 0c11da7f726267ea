/*
 * Returns the repository held by the shared MiddleRepository instance each time it is invoked.
 */
package com.bradero.qlgq.business.splash

import com.bradero.qlgq.common.repository.MiddleRepository

object MiddleRepositoryFactory :
    () -> MiddleRepository {
    override fun invoke(): MiddleRepository = MiddleRepository.Share.instance.getRepository()
}
