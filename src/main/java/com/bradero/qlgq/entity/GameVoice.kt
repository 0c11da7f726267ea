/*
 * Wraps one required Boolean flag, which has no default value.
 */
package com.bradero.qlgq.entity

data class GameVoice(
        var on: Boolean
)
