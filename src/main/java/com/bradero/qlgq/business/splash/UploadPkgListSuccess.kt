package com.bradero.qlgq.business.splash

internal object UploadPkgListSuccess : (Any) -> Unit {
    // A successful upload needs no further handling
    override fun invoke(result: Any) {
    }
}
