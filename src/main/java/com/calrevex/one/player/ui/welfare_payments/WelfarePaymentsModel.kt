/*
 * Exposes two observable visibility flags that a bound layout can read; both start as View.GONE
 * and nothing in this class changes them.
 */
package com.calrevex.one.player.ui.welfare_payments

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import com.calrevex.one.basesdk.model.CommonViewModel

/**
 *  @description : 福利ViewModel
 */
class WelfarePaymentsModel(application: Application) : CommonViewModel(application) {

    // 返回按钮
    private val mIvBackVisible = ObservableField<Int>(View.GONE)

    // 规则按钮
    private val mActRuleVisible = ObservableField<Int>(View.GONE)

    /**
     * Each getter returns the same field instance, so calling set on it updates every view bound
     * to that field.
     */
    fun getMIvBackVisible(): ObservableField<Int> {
        return mIvBackVisible
    }

    fun getMActRuleVisible(): ObservableField<Int> {
        return mActRuleVisible
    }
}
