/*
 * Saves a fetched CommonConfig to MMKV keyed by the class name, makes it the global config,
 * publishes it through configDataOf and returns it unchanged.
 */
package com.bradero.qlgq.business.splash

import com.dreamlin.data_core.share.CoreMMKV
import com.bradero.qlgq.entity.CommonConfig
import com.bradero.qlgq.global.GlobalInstance

class ConfigSuccessHandler(private val viewModel: SplashViewModel
) : (CommonConfig) -> CommonConfig {
    override fun invoke(config: CommonConfig): CommonConfig {
        CoreMMKV.mmkv.encode(CommonConfig::class.java.name, config)
        GlobalInstance.commonConfig = config
        viewModel.configDataOf.value = config
        return config
    }
}
