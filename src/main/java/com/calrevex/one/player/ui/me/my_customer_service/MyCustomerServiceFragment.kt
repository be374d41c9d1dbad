/*
 * Shows a customer-service FAQ page split into six categories, each in its own vertical
 * RecyclerView with its own adapter. initView asks the model to load the questions and builds the
 * adapters. initData observes one LiveData per category and pushes each list into the matching
 * adapter. Tapping any question opens an XPopup with its question, answer and image. The staff
 * icon logs an analytics event and opens the Unicorn customer-service screen.
 */
package com.calrevex.one.player.ui.me.my_customer_service

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.recycle.OnItemClickListener
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentMyCustomerServiceBinding
import com.calrevex.one.player.entity.Question
import com.calrevex.one.player.ui.me.my_customer_service.adapter.MyCustomerServiceProblemAdapter
import com.calrevex.one.player.ui.popup.PopupProblemContent
import com.player.gamestation.umeng.utils.UmengEventUtils
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn

class MyCustomerServiceFragment: CommonMVVMSecondFragment<FragmentMyCustomerServiceBinding, MyCustomerServiceModel>() {
    /**
     * These are assigned in initRecyclerView. The LiveData observers use them, so a value
     * delivered before that call would throw an uninitialized-property error.
     */
    private lateinit var mProblemLoginAdapter: MyCustomerServiceProblemAdapter
    private lateinit var mProblemRechargeAdapter: MyCustomerServiceProblemAdapter
    private lateinit var mProblemWelfareAdapter: MyCustomerServiceProblemAdapter
    private lateinit var mProblemDownloadAdapter: MyCustomerServiceProblemAdapter
    private lateinit var mProblemGameAdapter: MyCustomerServiceProblemAdapter
    private lateinit var mProblemPlatformAdapter: MyCustomerServiceProblemAdapter

    companion object {
        /**
         * The bundle is empty; the fragment reads no arguments.
         */
        fun newInstance(): MyCustomerServiceFragment {
            val args = Bundle()
            val fragment = MyCustomerServiceFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(view: View) {
        //获取常见问题数据
        mModel.getMyCustomerServiceQuestionData()

        initRecyclerView()

        // requireView throws unless the fragment's view already exists, so this must run after
        // view creation.
        requireView().findViewById<ImageView>(R.id.iv_staff_service).setOnClickListener {
            //点击七鱼客服
            UmengEventUtils.MeOnClickEvent.um_OnClick_Me_MyCustomerService_Qiyu(mActivity)
            openCustomerService()
        }

        //友盟页面统计：常见问题页
        UmengEventUtils.MePageEvent.um_OnPage_Me_MyCustomerService(mActivity)
    }

    /**
     * All six adapters share this listener. data[0] is expected to hold the clicked Question, and
     * any other type makes the cast throw.
     */
    private val mItemClickListener = OnItemClickListener { _, _, data ->
        val clickItem = data[0]

        val question = clickItem as Question
        // The context!! below throws if the fragment is detached when the click arrives; the popup
        // receives the question, answer and image URL.
        XPopup
            .Builder(context)
            .asCustom(
                PopupProblemContent(
                    context!!,
                    question.question,
                    question.answer,
                    question.imgUrl
                )
            )
            .show()
    }

    /**
     * The observers are bound to the fragment's lifecycle, so updates arrive only while it is at
     * least started and stop once it is destroyed. Each update replaces its adapter's list with
     * the emitted items.
     */
    override fun initData(savedInstanceState: Bundle?) {
        //登录
        mModel.mProblemLoginLiveData.observe(
            this,
            Observer { items -> mProblemLoginAdapter.setDataList(items) })
        //充值
        mModel.mProblemRechargeLiveData.observe(
            this,
            Observer { items -> mProblemRechargeAdapter.setDataList(items) })
        //福利
        mModel.mProblemWelfareLiveData.observe(
            this,
            Observer { items -> mProblemWelfareAdapter.setDataList(items) })
        //下载
        mModel.mProblemDownloadLiveData.observe(
            this,
            Observer { items -> mProblemDownloadAdapter.setDataList(items) })
        //游戏
        mModel.mProblemGameLiveData.observe(
            this,
            Observer { items -> mProblemGameAdapter.setDataList(items) })
        //平台
        mModel.mProblemPlatformLiveData.observe(
            this,
            Observer { items -> mProblemPlatformAdapter.setDataList(items) })
    }

    private fun initRecyclerView() {
        mProblemLoginAdapter = MyCustomerServiceProblemAdapter(mItemClickListener)
        mProblemRechargeAdapter = MyCustomerServiceProblemAdapter(mItemClickListener)
        mProblemWelfareAdapter = MyCustomerServiceProblemAdapter(mItemClickListener)
        mProblemDownloadAdapter = MyCustomerServiceProblemAdapter(mItemClickListener)
        mProblemGameAdapter = MyCustomerServiceProblemAdapter(mItemClickListener)
        mProblemPlatformAdapter = MyCustomerServiceProblemAdapter(mItemClickListener)
        // Attaches each category's adapter to its RecyclerView through RvHelper. These six pairs
        // must stay matched to the six observers in initData.
        RvHelper.setRvLinearVertical(requireView().findViewById<RecyclerView>(R.id.rv_problem_login), mProblemLoginAdapter)
        RvHelper.setRvLinearVertical(requireView().findViewById<RecyclerView>(R.id.rv_problem_recharge), mProblemRechargeAdapter)
        RvHelper.setRvLinearVertical(requireView().findViewById<RecyclerView>(R.id.rv_problem_welfare), mProblemWelfareAdapter)
        RvHelper.setRvLinearVertical(requireView().findViewById<RecyclerView>(R.id.rv_problem_download), mProblemDownloadAdapter)
        RvHelper.setRvLinearVertical(requireView().findViewById<RecyclerView>(R.id.rv_problem_game), mProblemGameAdapter)
        RvHelper.setRvLinearVertical(requireView().findViewById<RecyclerView>(R.id.rv_problem_platform), mProblemPlatformAdapter)
    }

    override fun setLayout(): Int {
        return R.layout.fragment_my_customer_service
    }

    override fun setStatusBarView(): Int {
        return R.id.view_status_bar
    }

    override fun getModelFromXmlID(): Int {
        return 1
    }

    /**
     * Builds a ConsultSource from three literal strings and opens the Unicorn service activity,
     * passing the title shown on the chat screen.
     */
    private fun openCustomerService() {
        val source = ConsultSource(
            "sourceUrl",
            "客服页面",
            "custom information string"
        )
        Unicorn.openServiceActivity(mActivity, "小爱客服", source)
    }

}
