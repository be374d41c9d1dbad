/*
 * Backs a reply screen for one game comment. It shows that comment as a header, loads its replies
 * page by page, toggles likes on the comment and on each reply, and publishes new replies. The
 * caller sets mCommentBean and mPosition, then calls initView, which creates the list and LiveData
 * objects that every network callback writes to. After that it either relies on the comment passed
 * in or calls readMessage to fetch it. Like and publish actions first check for a stored login
 * cookie. Results reach the UI through observable fields and mReplyListLiveData, and EventBus
 * events tell the screen that lists the comments to update the row at mPosition.
 */
package com.calrevex.one.player.ui.game_detail.comment

import android.app.Application
import android.view.View
import android.widget.TextView

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.calrevex.one.basesdk.binding.edit.OnTextChangeListener
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.net.entity.PagEntity
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.GameCommentBean
import com.calrevex.one.player.entity.LikeBean
import com.calrevex.one.player.entity.PublishReplyBean
import com.calrevex.one.player.event.OneKeyLoginEvent
import com.calrevex.one.player.event.UpdateCommentUIEvent
import com.calrevex.one.player.event.UpdateReplyCommentUIEvent
import com.calrevex.one.player.net.API
import com.calrevex.one.player.ui.activity.LoginActivity
import com.calrevex.one.player.utils.setTextDrawable

import org.greenrobot.eventbus.EventBus

class ReplyModel(application: Application) : CommonViewModel(application) {
    /**
     * The comment whose replies are shown. It is nullable, but like, load and publish all
     * dereference it with !!, so it must be set (directly or by readMessage) before those run.
     */
    var mCommentBean: GameCommentBean? = null
    /**
     * Receives the comment text every time initComment fills the header. It is created in
     * initView, so reading or writing it earlier fails as an uninitialised lateinit.
     */
    lateinit var mReplyCommentLiveData: MutableLiveData<String>
    /**
     * Row index of this comment on the screen that opened this one. It is only sent back in
     * UpdateCommentUIEvent and UpdateReplyCommentUIEvent and is never changed here.
     */
    var mPosition = 0

    //评论区是否显示数据
    val mRvReplyVisible = ObservableField(0)

    /**
     * Holds a View visibility value for the empty-state view. publishReply switches it to
     * View.GONE and the reply list to View.VISIBLE.
     */
    val mReplyNoDataVisible = ObservableField(8)
    val mReplyEditHint = ObservableField("")
    val mReplyTitle = ObservableField("")

    //评论内容
    val mCommentContent = ObservableField("")
    val mUserIconUrl = ObservableField("")
    val mUserIconError = ObservableField(R.mipmap.icon_head_portrait_unlogin)
    val mUserName = ObservableField("用户名")
    val mCommentDate = ObservableField("11月22日16:44")
    val mLikeNum = ObservableField("")
    /**
     * Next page to request. It is set to the server's pageNum + 1 only after a non-empty page; for
     * example, a first page reporting pageNum 1 leaves it at 2.
     */
    var mPageNum = 1
    var mIsLastPage = false
    var mIsNoData = false
    /**
     * The same list instance is posted to mReplyListLiveData on every change, so observers receive
     * one reference whose contents change, not a fresh copy.
     */
    lateinit var mReplyList: ArrayList<GameCommentBean>
    lateinit var mReplyListLiveData: MutableLiveData<List<GameCommentBean>>
    /**
     * Bound to the reply input through onReplayContentChange and read by the private publishReply.
     */
    var mReplyContent = ObservableField("")

    fun onBack() {
        pop()
    }

    /**
     * Copies each edit of the reply box into mReplyContent, so the field always holds the current
     * input text.
     */
    var onReplayContentChange: OnTextChangeListener = object : OnTextChangeListener {
        override fun change(s: String?) {
            mReplyContent.set(s)
        }

    }

    /**
     * Resets paging and creates new list and LiveData instances. Observers must subscribe after
     * this call, because anything attached to an earlier instance no longer receives values.
     */
    fun initView() {
        mReplyContent.set("")
        mPageNum = 1
        mIsLastPage = false
        mIsNoData = false
        mReplyList = ArrayList()
        mReplyListLiveData = MutableLiveData()
        mReplyCommentLiveData = MutableLiveData()

        // Fills the header only when a comment was supplied; otherwise readMessage fills it later.
        mCommentBean?.let { initComment(it) }
    }

    private fun initComment(commentBean: GameCommentBean) {
        mCommentContent.set(commentBean.commentContent)
        mCommentDate.set(commentBean.createTime_2)
        mUserIconUrl.set(commentBean.headIcon)
        mUserName.set(commentBean.nickName)
        mLikeNum.set(commentBean.likeNum.toString())
        // The title is built from the reply_title format with callNum, the reply count the server
        // reports for this comment.
        mReplyTitle.set(
            java.lang.String.format(
                StringUtils.getString(R.string.reply_title), commentBean.callNum
            )
        )
        mReplyEditHint.set(
            java.lang.String.format(
                StringUtils.getString(R.string.reply_hint), commentBean.nickName
            )
        )
        mReplyCommentLiveData.value = commentBean.commentContent
    }

    //读取消息中的回复
    fun readMessage(messageId: Int) {
        // Fetches the comment behind a message, replaces mCommentBean with it, fills the header,
        // then requests reply page 1. That order is required because getReplyData reads
        // mCommentBean.id. initView must have run first, since initComment writes
        // mReplyCommentLiveData.
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .readMessage(messageId, 2)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<GameCommentBean?>() {
                override fun onSucceed(t: GameCommentBean?) {
                    mCommentBean = t
                    initComment(mCommentBean!!)
                    getReplyData(1)
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                }
            })
    }

    /**
     * Toggles the like on the header comment. The tapped view is cast to TextView so its colour
     * and icon can be changed once the request returns.
     */
    fun onLike(view: View, commentType: Int) {
        // An empty login cookie means no signed-in user: the user is routed to login and no
        // request is sent.
        val cookie = SPUtils.getInstance("user_config_sp").getString("login_cookie")
        if (cookie.isEmpty()) {
            onLogin()
            return
        }

        val textView = view as TextView
        // A non-zero commentLikeId means the comment is liked and holds the like record id used to
        // remove it. For example, 57 calls unLike(57), while 0 calls like with the comment's own
        // id.
        if (mCommentBean!!.commentLikeId != 0) {
            unLike(mCommentBean!!.commentLikeId, textView, commentType)
        } else {
            like(mCommentBean!!.id, textView, commentType)
        }
    }

    fun onPublishRelay() {
        val cookie = SPUtils.getInstance("user_config_sp").getString("login_cookie")
        if (cookie.isEmpty()) {
            onLogin()
            return
        }
        publishReply()
    }

    fun onLogin() {
        // This flag lives in the default preferences, unlike the login cookie in "user_config_sp".
        // When it is set, login is requested through an EventBus event instead of opening
        // LoginActivity.
        val hasOneKeyLogin = SPUtils.getInstance().getBoolean("hasOneKeyLogin", false)
        if (hasOneKeyLogin) {
            EventBus.getDefault().post(OneKeyLoginEvent("oneKeyLogin"))
        } else {
            startActivity(LoginActivity::class.java)
        }
    }

    /**
     * Sends a like. Local state changes only when commentType is 1, so for other types the request
     * is made but nothing here is updated.
     */
    private fun like(commentId: Int, textView: TextView, commentType: Int) {
        val likeBean = LikeBean(commentId, commentType)
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .likeComment(likeBean)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<Int>() {
                override fun onSucceed(t: Int) {
                    if (commentType == 1) {
                        // The server returns the new like id, which is stored so that the next tap
                        // takes the unlike branch. The count rises by one, for example from 4 to
                        // 5.
                        mCommentBean!!.commentLikeId = t
                        mCommentBean!!.likeNum = mCommentBean!!.likeNum + 1
                        updateLikeUi(mCommentBean!!, textView)
                        mLikeNum.set(mCommentBean!!.likeNum.toString())
                        // Tells the comment list to mark row mPosition as liked with like id t.
                        EventBus.getDefault().post(UpdateCommentUIEvent(mPosition, true, t))
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                }
            })
    }

    private fun unLike(likeId: Int, textView: TextView, commentType: Int) {
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .unLikeComment(likeId)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<String>() {
                override fun onSucceed(t: String) {
                    if (commentType == 1) {
                        // Clearing the id to 0 makes the next tap send a like again. The count
                        // drops by one.
                        mCommentBean!!.commentLikeId = 0
                        mCommentBean!!.likeNum = mCommentBean!!.likeNum - 1
                        updateLikeUi(mCommentBean!!, textView)
                        EventBus.getDefault().post(UpdateCommentUIEvent(mPosition, false, 0))

                    }
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                }
            })
    }

    /**
     * Updates the count field, then sets the text colour and icon from commentLikeId: non-zero
     * gives the liked look, 0 the unliked one.
     */
    private fun updateLikeUi(commentBean: GameCommentBean, textView: TextView) {
        mLikeNum.set(commentBean.likeNum.toString())
        textView.setTextColor(
            ColorUtils.getColor(
                if (commentBean.commentLikeId != 0) {
                    R.color.text_yellow
                } else {
                    R.color.public_bbbbbb
                }
            )
        )
        setTextDrawable(
            textView,
            if (commentBean.commentLikeId != 0) {
                R.mipmap.icon_like
            } else {
                R.mipmap.icon_unlike
            },
            10
        )
    }

    /**
     * Same login gate as onLike, but for a reply row. The reply's own commentLikeId chooses
     * between unliking and liking.
     */
    fun onLikeReply(commentBean: GameCommentBean, position: Int) {
        val cookie = SPUtils.getInstance("user_config_sp").getString("login_cookie")
        if (cookie.isEmpty()) {
            onLogin()
            return
        }

        if (commentBean.commentLikeId != 0) {
            unLikeReply(commentBean.commentLikeId)
        } else {
            likeReply(commentBean.id)
        }
    }

    private fun likeReply(commentId: Int) {
        // Replies are liked with type 2, while the header comment uses the commentType given to
        // onLike.
        val likeBean = LikeBean(commentId, 2)
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .likeComment(likeBean)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<Int>() {
                override fun onSucceed(t: Int) {
                    // The reply is looked up by id when the response arrives, so a list changed
                    // in between does not get a different reply updated.
                    val bean = mReplyList.firstOrNull { it.id == commentId } ?: return
                    bean.commentLikeId = t
                    bean.likeNum = bean.likeNum + 1
                    // Reposts the same list so observers redraw with the changed count and like
                    // state.
                    mReplyListLiveData.value = mReplyList
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                }
            })
    }

    private fun unLikeReply(likeId: Int) {
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .unLikeComment(likeId)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<String>() {
                override fun onSucceed(t: String) {
                    // The unlike response carries no reply id, so the reply is found by the like
                    // id that was sent. If the list no longer contains it, nothing changes.
                    val bean = mReplyList.firstOrNull { it.commentLikeId == likeId } ?: return
                    bean.commentLikeId = 0
                    bean.likeNum = bean.likeNum - 1
                    mReplyListLiveData.value = mReplyList
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                }
            })
    }

    /**
     * Loads one page of replies for mCommentBean: page 1 replaces the list and later pages append
     * to it. For example, page 1 with 10 items and isIsLastPage false gives a 10-item list and
     * mPageNum 2; an empty page 2 then sets mIsLastPage to true and leaves the list as it was.
     */
    fun getReplyData(pageNum: Int) {
        val messageId = mCommentBean!!.id
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getReply(messageId, pageNum)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<PagEntity<List<GameCommentBean>>?>() {
                override fun onSucceed(pageEntity: PagEntity<List<GameCommentBean>>?) {
                    // An empty first page still posts the list, so observers get a value and can
                    // show the empty state. Later empty pages are posted below.
                    if (pageEntity!!.list.isEmpty() && pageNum == 1) {
                        mReplyList.clear()
                        mReplyListLiveData.value = mReplyList
                    }

                    // Clearing before appending keeps a refresh of page 1 from duplicating replies
                    // already loaded.
                    if (pageNum == 1) {
                        mReplyList.clear()
                    }

                    // An empty page leaves mPageNum as it was; an empty later page marks the last
                    // page and posts the list.
                    if (pageEntity.list.isNotEmpty()) {
                        mIsLastPage = pageEntity.isIsLastPage
                        mPageNum = pageEntity.pageNum + 1
                        mReplyList.addAll(pageEntity.list)
                        mReplyListLiveData.value = mReplyList
                    } else if (pageNum != 1) {
                        mIsLastPage = true
                        mReplyListLiveData.value = mReplyList
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                    // The unchanged list is still posted on failure, so observers get a value and
                    // can end any loading state.
                    mReplyListLiveData.value = mReplyList
                }
            })
    }

    /**
     * Publishes the text typed in the bound input. The login check is made by its caller,
     * onPublishRelay.
     */
    private fun publishReply() {
        val publishReplyContent = mReplyContent.get()!!
        if (publishReplyContent.isEmpty()) {
            toast(StringUtils.getString(R.string.reply_content_empty))
            return
        }

        // The loading dialog shown here is closed by dismissDialog in onRequestEnd.
        showLoading()
        val bean = PublishReplyBean(mCommentBean!!.id, publishReplyContent)
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .publishReply(bean)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<GameCommentBean?>() {
                override fun onSucceed(t: GameCommentBean?) {
                    toast(StringUtils.getString(R.string.publish_success))
                    // The new reply is appended to the end of the loaded list, even when later
                    // pages have not been loaded yet.
                    mReplyList.add(t!!)
                    mReplyListLiveData.value = mReplyList
                    mReplyContent.set("")
                    mIsNoData = false
                    // The title counts the comment's replies on the server (callNum), the new one
                    // included, not only the pages loaded here.
                    mCommentBean!!.callNum++
                    mReplyTitle.set(
                        java.lang.String.format(
                            StringUtils.getString(R.string.reply_title), mCommentBean!!.callNum
                        )
                    )
                    EventBus.getDefault().post(UpdateReplyCommentUIEvent(mPosition, mCommentBean!!.callNum))
                    // After a successful publish there is at least one reply, so the list is shown
                    // and the empty view hidden.
                    mRvReplyVisible.set(View.VISIBLE)
                    mReplyNoDataVisible.set(View.GONE)
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })

    }

    /**
     * 直接发布指定内容的回复
     */
    fun publishReply(replyContent: String) {
        // Public variant that checks login itself and sends the given text instead of
        // mReplyContent. On success it still clears mReplyContent and updates the count, title and
        // event the same way as the private publishReply.
        val cookie = SPUtils.getInstance("user_config_sp").getString("login_cookie")
        if (cookie.isEmpty()) {
            onLogin()
            return
        }

        if (replyContent.isEmpty()) {
            toast(StringUtils.getString(R.string.reply_content_empty))
            return
        }

        showLoading()
        val bean = PublishReplyBean(mCommentBean!!.id, replyContent)
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .publishReply(bean)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<GameCommentBean?>() {
                override fun onSucceed(t: GameCommentBean?) {
                    toast(StringUtils.getString(R.string.publish_success))
                    mReplyList.add(t!!)
                    mReplyListLiveData.value = mReplyList
                    mReplyContent.set("")
                    mIsNoData = false
                    mCommentBean!!.callNum++
                    mReplyTitle.set(
                        java.lang.String.format(
                            StringUtils.getString(R.string.reply_title), mCommentBean!!.callNum
                        )
                    )
                    EventBus.getDefault().post(UpdateReplyCommentUIEvent(mPosition, mCommentBean!!.callNum))
                    mRvReplyVisible.set(View.VISIBLE)
                    mReplyNoDataVisible.set(View.GONE)
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })

    }
}
