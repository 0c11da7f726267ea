/*
 * Holds an update-check reply: version, description, download link and integer force value.
 */
package com.bradero.qlgq.entity

import com.dreamlin.data_core.model.BaseBean

class VersionCheckEntity : BaseBean() {
    var version: String? = null
    var desc: String? = null
    var downloadUrl: String? = null
    var force: Int = 0

}
