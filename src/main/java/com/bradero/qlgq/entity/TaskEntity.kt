/*
 * Groups a task list with the gold, redBag and canCash values, each nullable with a default.
 */
package com.bradero.qlgq.entity

import com.dreamlin.data_core.model.BaseBean

data class TaskEntity(
    var taskList: List<Task>? = null,
    var gold: Int? = 0,
    var redBag: Int? = 0,
    var canCash: CanCash? = null
) : BaseBean()
