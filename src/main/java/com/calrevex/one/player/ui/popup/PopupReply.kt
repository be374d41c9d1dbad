/*
 * Shows a bottom sheet with a reply text box and a send icon. Callers set the initial text, the
 * hint and two listeners through chained setters before it is shown, and onCreate copies the text
 * and hint into the box. A text watcher keeps mReplyContent in step with the box and forwards each
 * change. The send icon hands the current text to the reply listener and, only when that text is
 * not empty, clears the box and dismisses.
 */
package com.calrevex.one.player.ui.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.lxj.xpopup.core.BottomPopupView
import com.player.gamestation.R

class PopupReply(context: Context) : BottomPopupView(context), View.OnClickListener {

    /// 输入框
    private lateinit var mReplyEditText: EditText

    /// 回复
    private lateinit var mIvReply: ImageView

    /// 回复内容
    private var mReplyContent = ""

    /// 回复内容提示
    private var mReplyContentHint = ""

    /// 回复监听
    private var mReplyListener: OnReplyClickListener? = null

    /// 输入文本改变监听
    private var mTextChangeListener: OnTextChangeListener? = null


    override fun getImplLayoutId(): Int {
        return com.calrevex.one.player.R.layout.popup_reply
    }

    public override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        /// 输入框
        mReplyEditText = findViewById<EditText>(R.id.edit_reply)

        mIvReply = findViewById(com.calrevex.one.player.R.id.iv_reply)
        mIvReply.setOnClickListener(this)
        mReplyEditText.setHint(mReplyContentHint)
        // The text is set before the watcher is attached, so the initial content never reaches the
        // text-change listener; the cursor is then placed at its end.
        mReplyEditText.setText(mReplyContent)
        initTextChangeListener()
        mReplyEditText.setSelection(mReplyContent.length)
    }

    /// 文本改变监听
    private fun initTextChangeListener() {
        mReplyEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mReplyContent = s.toString()
                if (null != mTextChangeListener) {
                    mTextChangeListener!!.onTextChange(s!!)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /// 设置回复内容
    fun setReplyContent(replyContent: String): PopupReply {
        // This only reaches the box if called before onCreate; after that it changes the stored
        // text without updating the view.
        mReplyContent = replyContent
        return this
    }

    /// 设置回复框提示文字
    fun setReplyContentHint(replyContentHint: String): PopupReply {
        mReplyContentHint = replyContentHint
        return this
    }

    /// 设置输入文本改变监听
    fun setOnTextChangeListener(listener: OnTextChangeListener): PopupReply {
        mTextChangeListener = listener
        return this
    }

    /// 设置回复监听
    fun setOnReplyClickListener(listener: OnReplyClickListener): PopupReply {
        mReplyListener = listener
        return this
    }

    /// 输入文本改变监听
    interface OnTextChangeListener {
        fun onTextChange(str: CharSequence)
    }

    /// 回复监听
    interface OnReplyClickListener {
        fun onReplyClick(str: CharSequence)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.calrevex.one.player.R.id.iv_reply -> {
                mReplyListener?.onReplyClick(mReplyContent)
                // The reply listener is called even for empty text, but the popup then stays open
                // and the box is left as it is.
                if (mReplyContent.isEmpty()) {
                    return
                }
                mReplyEditText.setText("")
                dismiss()
            }
        }
    }

}
