/*
 * Holds a lock key and a flag saying whether the lock is held, and two results are equal and hash
 * alike only when both values match.
 */
package com.bradero.qlgq.entity

import com.dreamlin.data_core.model.BaseBean
import codec.StringDecoder

data class LockResult(
    var lockKey: String = "",
    var locked: Boolean = false,
) : BaseBean() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LockResult) return false

        if (lockKey != other.lockKey) return false
        if (locked != other.locked) return false

        return true
    }

    /**
     * The flag adds 1 when true and 0 when false, so key "a" (hash 97) gives 3008 when locked and
     * 3007 when not.
     */
    override fun hashCode(): Int {
        var result = lockKey.hashCode()
        result = 31 * result + (if (locked) 1 else 0)
        return result
    }

    override fun toString(): String {
        // Field labels are stored encoded and decoded at runtime
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lockKey +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + locked +
                ")"
    }

}
