/*
 * Binds the home module list with one delegate that picks each row's layout from its bean's
 * itemType. Cover rows bind a picture or video cover and then the shared game fields; plain rows
 * bind only the game fields. Title, recommend and discount rows bind their own views, and the last
 * two build a nested adapter on each bind. Game rows get their download click and refresh listener
 * from per-type closure classes, and each holder follows DownloadManager only while attached.
 */
package com.calrevex.one.player.ui.home.home_index.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.MyApplication
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.manage.DownloadManager
import com.calrevex.one.player.utils.GlideUtils
import com.calrevex.one.player.utils.TimeUtilsK
import com.calrevex.one.player.view.CirProgressButton
import com.calrevex.one.player.view.JzvdStdSmallChange

/**
 * The home page's module list, one row per GameBean.itemType: module titles (2), games with a
 * picture or video cover (0, and 4 the blockbuster pick), plain game rows (1, and 6 "play
 * together"), a grid of recommended categories (3) and the limited-time discount strip (5).
 * Game rows carry a download button driven by GameDownloadHolder.
 */
class GameListMultiAdapter(val mActivity: Activity) : BaseDelegateMultiAdapter<GameBean, GameDownloadHolder>() {

    /**
     * Lets the host open a recommended category, given the id and name of the tapped cell.
     */
    interface OnRecommendItemClick {
        fun onItemClick(jumpId: Int, jumpName: String)
    }

    /**
     * Null until the host sets it; taps on recommend cells are dropped meanwhile.
     */
    private var mOnRecommendItemClick: OnRecommendItemClick? = null

    /** GameDownloadHolder reads its bean at layoutPosition - 1; this maps that onto the rows below the headers. */
    private val holderData = object : AbstractList<GameBean>() {
        override val size: Int get() = data.size
        // The size is the data size, headers not counted. With one header, layoutPosition 3 asks
        // get(2), which returns data[2 + 1 - 1] = data[2]. With no header the same position reads
        // data[3].
        override fun get(index: Int): GameBean = data[index + 1 - headerLayoutCount]
    }

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<GameBean>() {
            // The view type is the bean's own itemType; the layouts registered below cover the
            // seven types convert handles.
            override fun getItemType(data: List<GameBean>, position: Int): Int = data[position].itemType
        })
        // Paired types share a layout, cover rows one and plain rows another, and differ in
        // convert only by the closures they get.
        getMultiTypeDelegate()!!
            .addItemType(GameBean.GAME_TYPE_VIDEO_PIC, R.layout.item_home_game_cover)
            .addItemType(GameBean.GAME_TYPE_BLOCKBUSTER_RECOMMEND, R.layout.item_home_game_cover)
            .addItemType(GameBean.GAME_TYPE_LIST, R.layout.item_game_list_other)
            .addItemType(GameBean.GAME_TYPE_POPULARITY_PLAY_TOGETHER, R.layout.item_game_list_other)
            .addItemType(GameBean.GAME_TYPE_TOP, R.layout.item_home_module_title)
            .addItemType(GameBean.GAME_TYPE_RECOMMEND, R.layout.item_home_module_recommend)
            .addItemType(GameBean.GAME_TYPE_LIMIT_TIME_ACT, R.layout.item_home_module_limit_time)
    }

    fun setOnRecommendItemClickListener(listener: OnRecommendItemClick) {
        mOnRecommendItemClick = listener
    }

    override fun convert(holder: GameDownloadHolder, item: GameBean) {
        when (holder.itemViewType) {
            GameBean.GAME_TYPE_VIDEO_PIC -> {
                bindCover(holder, item)
                // Each game type passes its own closure classes for the progress button's click
                // and for the holder's refresh callback.
                bindGame(holder, item, GameListMultiAdapterConvertClosure2(holder), GameListMultiAdapterConvertClosure3(holder.getView(R.id.progress_down)))
            }
            GameBean.GAME_TYPE_BLOCKBUSTER_RECOMMEND -> {
                bindCover(holder, item)
                bindGame(holder, item, GameListMultiAdapterConvertClosure8(holder), GameListMultiAdapterConvertClosure9(holder.getView(R.id.progress_down)))
            }
            GameBean.GAME_TYPE_LIST ->
                bindGame(holder, item, GameListMultiAdapterConvertClosure4(holder), GameListMultiAdapterConvertClosure5(holder.getView(R.id.progress_down)))
            GameBean.GAME_TYPE_POPULARITY_PLAY_TOGETHER ->
                bindGame(holder, item, GameListMultiAdapterConvertClosure14(holder), GameListMultiAdapterConvertClosure15(holder.getView(R.id.progress_down)))
            GameBean.GAME_TYPE_TOP -> {
                holder.setText(R.id.tv_module_title, item.moduleName)
                holder.setText(R.id.tv_module_desc, item.moduleDesc)
                // The more arrow shows only when the module has a jump target, i.e. jumpId is not
                // 0.
                holder.getView<View>(R.id.iv_more).visibility = if (item.jumpId != 0) View.VISIBLE else View.GONE
            }
            GameBean.GAME_TYPE_RECOMMEND -> {
                holder.setText(R.id.tv_module_title, item.moduleName)
                // A new RecommendAdapter is made on every bind of this row and laid out as a
                // three-column grid.
                val recommendAdapter = RecommendAdapter(mActivity, item.recommendList)
                recommendAdapter.setOnItemClickListener { _, _, position ->
                    val jump = recommendAdapter.data[position]
                    mOnRecommendItemClick?.onItemClick(jump.categoryId, jump.name)
                }
                RvHelper.setRvGridLayout(holder.getView<RecyclerView>(R.id.rv_recommend), recommendAdapter, 3)
            }
            GameBean.GAME_TYPE_LIMIT_TIME_ACT -> {
                val act = item.limitTimeActBean
                // When the bean has no discount data, the title falls back to moduleName and the
                // nested list is set from null.
                holder.setText(R.id.tv_module_title, act?.moduleTitle ?: item.moduleName)
                // The remaining time comes from the row's own endTime, not from the discount bean.
                holder.setText(R.id.tv_limit_time, "剩" + TimeUtilsK.formatResidueTime(item.endTime))
                // The "more" arrow opens the whole discount list (HomeIndexFragment's child click).
                holder.getView<View>(R.id.iv_more).visibility = View.VISIBLE
                val actAdapter = HomeLimitTimeActAdapter(mActivity)
                actAdapter.setList(act?.gameList)
                actAdapter.setOnItemClickListener(GameListMultiAdapterConvertClosure11x1(actAdapter))
                RvHelper.setRvLinearHorizontal(holder.getView<RecyclerView>(R.id.rv_limit_time), actAdapter)
            }
        }
    }

    /** A picture cover, or for a video cover the player set up with the cached stream. */
    private fun bindCover(holder: GameDownloadHolder, item: GameBean) {
        // cover is null when no cover bean is found; the picture view then shows and loadRound
        // gets a null url.
        val cover = item.getCoverBean(item.coverUrl)
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        val jzVideo = holder.getView<JzvdStdSmallChange>(R.id.jz_video)
        // Only coverType 2 shows the player; any other type, or no cover, shows the picture.
        val isVideo = cover?.coverType == 2
        ivCover.visibility = if (isVideo) View.GONE else View.VISIBLE
        jzVideo.visibility = if (isVideo) View.VISIBLE else View.GONE
        if (cover != null && isVideo) {
            jzVideo.setContext(mActivity)
            jzVideo.setFrom("首页")
            jzVideo.setGameName(item.gameName)
            GlideUtils.load(cover.pictureUrl, jzVideo.posterImageView)
            // The stream is played through the app's proxy url, and the player is given this row's
            // layout position.
            jzVideo.setUp(MyApplication.getProxy(mActivity).getProxyUrl(cover.videoUrl), "")
            jzVideo.positionInList = holder.layoutPosition
        } else {
            GlideUtils.loadRound(cover?.url, ivCover)
        }
    }

    private fun bindGame(
        holder: GameDownloadHolder,
        item: GameBean,
        onDownloadClick: View.OnClickListener,
        onRefresh: GameDownloadHolder.OnRefreshDownloadListener
    ) {
        GlideUtils.loadRound(item.iconUrl, holder.getView(R.id.iv_game_icon), 15)
        holder.setText(R.id.tv_game_name, item.gameName)
        val tvDiscount = holder.getView<TextView>(R.id.tv_discount)
        tvDiscount.text = item.getDiscountF()
        tvDiscount.visibility = if (item.isDiscountVisible) View.VISIBLE else View.GONE
        val llLabel = holder.getView<LinearLayout>(R.id.ll_label)
        // Recycled holders keep old tag views, so the label row is cleared first. At most the
        // first two tags are then joined into one text, e.g. [a, b, c] shows "a | b".
        llLabel.removeAllViews()
        item.getTagArray()?.take(2)?.let { tags ->
            llLabel.addView(TextView(mActivity).apply {
                text = tags.joinToString(" | ")
                textSize = 11f
            })
        }
        holder.getView<CirProgressButton>(R.id.progress_down).setOnClickListener(onDownloadClick)
        // bindDownloadData runs last, after this row's click and refresh listeners are in place.
        holder.setOnRefreshDownloadListener(onRefresh)
        holder.bindDownloadData()
    }

    /**
     * Every holder gets the offset list, so its layoutPosition - 1 lookup lands on its own bean.
     */
    override fun createBaseViewHolder(view: View): GameDownloadHolder = GameDownloadHolder(mActivity, view, holderData)

    /** Only rows on screen follow download progress. */
    override fun onViewAttachedToWindow(holder: GameDownloadHolder) {
        super.onViewAttachedToWindow(holder)
        // Added when attached and removed when detached, so a row scrolled off screen gets no
        // progress updates.
        DownloadManager.instance.addObserver(holder)
    }

    override fun onViewDetachedFromWindow(holder: GameDownloadHolder) {
        super.onViewDetachedFromWindow(holder)
        DownloadManager.instance.deleteObserver(holder)
    }
}
