/*
 * Backs a withdrawal screen with three use cases that share one network repository: one loads the
 * page data, one loads the record list and one performs a withdrawal. Each runs in viewModelScope
 * and sends failures to handleError. Results are published through LiveData for the UI to observe,
 * and the page amount is also turned into display text. A successful withdrawal triggers a reload
 * of the page data.
 */
package com.bradero.qlgq.business.withdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.withdraw.WithdrawDetailUseCase
import app.withdraw.WithdrawPageUseCase
import app.withdraw.WithdrawRecordsUseCase
import com.dreamlin.base.vm.BaseViewModel
import com.bradero.qlgq.entity.WithdrawData
import com.bradero.qlgq.entity.WithdrawRecord
import com.bradero.qlgq.security.BytedanceSecurity
import codec.StringDecoder
import java.math.RoundingMode
import java.text.DecimalFormat

class WithdrawViewModel : BaseViewModel() {

    /**
     * HALF_DOWN rounding means a value exactly halfway between two displayable digits rounds
     * toward zero.
     */
    val formatter = DecimalFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
        roundingMode = RoundingMode.HALF_DOWN
    }
    private val _amountText = MutableLiveData<String>().apply { value = StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
    private val _withdrawData = MutableLiveData<WithdrawData>()
    val withdrawData: LiveData<WithdrawData> = _withdrawData
    private val _records = MutableLiveData<List<WithdrawRecord>>()
    val records: LiveData<List<WithdrawRecord>> = _records
    private val _recordCount = MutableLiveData<Int>()
    val recordCount: LiveData<Int> = _recordCount

    /**
     * Created on first use and passed to all three use cases, so every request goes through this
     * one repository instance.
     */
    private val repository by lazy {
        WithdrawRepository.Network()
    }

    private val dataCase by lazy {
        WithdrawPageUseCase(repository)
    }

    private val withdrawCase by lazy {
        WithdrawDetailUseCase(repository)
    }

    private val withdrawRecordCase by lazy {
        WithdrawRecordsUseCase(repository)
    }

    fun loadRecords() {
        // On success the list and its size are set together, so recordCount matches the list just
        // published.
        withdrawRecordCase(Unit, viewModelScope) {
            it.fold(::handleError) {
                _records.value = it
                _recordCount.value = it.size
                it
            }
        }
    }

    fun withdraw(amount: Int) {
        // The report is sent before the request starts, whether or not the withdrawal later
        // succeeds.
        BytedanceSecurity.report(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2)
        withdrawCase(amount, viewModelScope) {
            it.fold(::handleError) {
                // Only on success is the page data fetched again and the message shown; a failure
                // goes to handleError instead.
                loadData()
                showMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    fun loadData() {
        dataCase(Unit, viewModelScope) {
            it.fold(::handleError) {
                this._withdrawData.value = it
                // Amount is scaled down by 10000 for display
                it.amount?.let { v ->
                    _amountText.value = formatter.format(v.toInt() / 10000f)
                }
                it
            }
        }
    }
}
