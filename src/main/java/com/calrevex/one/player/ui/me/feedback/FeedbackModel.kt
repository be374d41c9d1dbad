/*
 * Holds the ordered list of feedback category labels, read from string resources once when the
 * model is created.
 */
package com.calrevex.one.player.ui.me.feedback

import android.app.Application

import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.player.R

class FeedbackModel(application: Application) : CommonViewModel(application) {

    private val list: ArrayList<String> = arrayListOf()

    init {
        list.add(application.getString(R.string.account_problem))
        list.add(application.getString(R.string.download_problem))
        list.add(application.getString(R.string.platform_bug))
        list.add(application.getString(R.string.optimization_suggestion))
        list.add(application.getString(R.string.complaints_reporting))
        list.add(application.getString(R.string.recharge_problem))
        list.add(application.getString(R.string.report_recharge_in_private))
    }

    /**
     * Returns the field itself rather than a copy, so any change a caller makes also shows up
     * here.
     */
    fun getFeedbackProblemList() = list

    fun onBack(){
        pop()
    }
}
