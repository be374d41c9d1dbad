/*
 * Backs the home screen by loading the home module list from the server and splitting it by
 * moduleType into category tabs (1), banners (2), the king-kong strip (3), recommend rows and
 * limit-time activity data (4) and a register award (7). getIndexModule drives everything. On
 * success it clears the lists only when isRefresh is true, then runs the init helpers, then copies
 * the flattened rows into mLastGameList and posts them. A call with isRefresh false adds to
 * whatever the lists already hold. getFragments and the lookup-by-id methods read categoryList and
 * mTitles, so they reflect only what the last successful fetch built.
 */
package com.calrevex.one.player.ui.home

import android.app.Application
import android.util.SparseArray
import android.view.View
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.entity.BannerBean
import com.calrevex.one.player.entity.Category
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.entity.IndexModule
import com.calrevex.one.player.entity.LimitTimeActBean
import com.calrevex.one.player.entity.RegisterAwardDTO
import com.calrevex.one.player.event.OneKeyLoginEvent
import com.calrevex.one.player.net.API
import com.calrevex.one.player.ui.activity.LoginActivity
import com.calrevex.one.player.ui.home.home_index.HomeIndexFragment
import com.calrevex.one.player.ui.home.other_fragment.OtherFragment
import com.calrevex.one.player.ui.me.download_manager.DownloadManagerFragment
import com.calrevex.one.player.ui.seek.SeekFragment
import com.player.gamestation.umeng.utils.UmengEventUtils
import me.yokeyword.fragmentation.ISupportFragment
import org.greenrobot.eventbus.EventBus

/**
 * Uses showLoading, dismissDialog, toast, startActivity and startFragment from CommonViewModel for
 * its UI effects.
 */
class HomeTabModel(application: Application) : CommonViewModel(application) {

    /**
     * Set to true only by a successful refresh in getIndexModule. Nothing in this class sets it
     * back to false.
     */
    var mIndexRefresh: Boolean = false // 首页是否是下拉刷新
    var mIsLastPage: Boolean = false//是否是最后一页
    var mIsNoData: Boolean = false//列表是否是空数据
    /**
     * Copied from a type-5 recommend by initLimitTimeActList. It keeps its previous value when no
     * such recommend arrives.
     */
    var mLimitTimeActEndTime: Long = 0L
    /**
     * Reset to null on every successful fetch before the moduleType 7 search, so a response
     * without that module clears an earlier award.
     */
    var mRegisterAwardDTO: RegisterAwardDTO? = null
    /**
     * Rebuilt on every success with size categoryList.size + 1. Slot 0 is the fixed recommend tab,
     * and getFragments takes its size as the tab count.
     */
    var mTitles: Array<String?> = arrayOf()
    /**
     * Holds a View visibility constant. getIndexModule always sets this and mHomeViewPagerVisible
     * to opposite values.
     */
    var mHomeNoDataVisible = ObservableField(View.GONE)
    var mHomeViewPagerVisible = ObservableField(View.VISIBLE)
    /**
     * Posted true when the coupon request succeeds and false when it fails. The response body
     * itself is only logged.
     */
    var mNewUserCouponLiveData = MutableLiveData<Boolean>()
    /**
     * Categories in server order. initTabTitles sets each category's position from 1, so a
     * position equals the category's tab index in mTitles.
     */
    val categoryList = mutableListOf<Category>()
    val categoryListLiveData = MutableLiveData<List<Category>>()
    var mPageNum: Int = 1

    /**
     * Snapshot of mIndexGameList after each success. The same instance is posted every time, so
     * its contents change under observers on later fetches.
     */
    val mLastGameList = mutableListOf<GameBean>()
    val mLastGameListLiveData = MutableLiveData<List<GameBean>>()

    //------------新首页------------------
    val mIndexGameList = mutableListOf<GameBean>()
    /**
     * Filled from the first moduleType 2 module that has a non-null bannerList.
     */
    val bannerList = mutableListOf<BannerBean>()
    /**
     * Filled from the first moduleType 3 module that has a non-null bannerList.
     */
    val kingKongList = mutableListOf<BannerBean>()
    /**
     * All products of a type-5 recommend, collected by initLimitTimeActList.
     */
    val mLimitTimeActGameList = mutableListOf<GameBean>()
    /**
     * The first four entries of mLimitTimeActGameList. It is filled only when that list holds more
     * than four items.
     */
    val mPortionLimitTimeActGameList = mutableListOf<GameBean>()
    /**
     * Keeps the default 2 until a type-5 recommend supplies its own jumpType.
     */
    var mJumpType: Int = 2
    var mLimitTimeActModuleTitle: String = ""

    /**
     * Reloads without clearing, so anything the lists already hold stays and the new data is
     * appended after it.
     */
    fun onRetry() {
        getIndexModule(false)
    }

    fun onLogin() {
        // Reads the stored "hasOneKeyLogin" flag, which defaults to false. When the flag is set, a
        // OneKeyLoginEvent goes out on the default EventBus for a subscriber to handle; otherwise
        // LoginActivity opens.
        if (SPUtils.getInstance().getBoolean("hasOneKeyLogin", false)) {
            EventBus.getDefault().post(OneKeyLoginEvent("oneKeyLogin"))
        } else {
            startActivity(LoginActivity::class.java)
        }
    }


    fun onSearch() {
        // 首页搜索
        UmengEventUtils.HomeOnClickEvent.um_OnClick_Search(Utils.getApp())
        // The analytics event is logged before navigation, so every search tap is counted even if
        // the fragment fails to open.
        startFragment(SeekFragment.newInstance() as ISupportFragment)
    }

    fun onDownloadManager() {
        // 下载管理
        UmengEventUtils.HomeOnClickEvent.um_OnClick_DownloadManager(Utils.getApp())
        startFragment(DownloadManagerFragment.newInstance() as ISupportFragment)
    }

    /**
     * Maps each tab index to a new fragment: index 0 gets HomeIndexFragment and each index i ≥ 1
     * gets an OtherFragment for categoryList[i - 1]. For example, three categories give mTitles
     * size 4 and fragments 0..3. Before any successful fetch mTitles is empty and the array is
     * empty.
     */
    fun getFragments(): SparseArray<Fragment> {
        val sparseArray = SparseArray<Fragment>()
        val size = mTitles.size
        for (i in 0 until size) {
            if (i == 0) {
                sparseArray.put(i, HomeIndexFragment.newInstance())
            } else {
                sparseArray.put(i, OtherFragment.newInstance(categoryList[i - 1].categoryId, categoryList[i - 1].name))
            }
        }
        return sparseArray
    }

    /**
     * 获取首页模块
     */
    fun getIndexModule(isRefresh: Boolean = false) {
        // Shows the loading state before the request. Only the failure path below dismisses it
        // directly.
        showLoading()
        RetrofitHomeFactory.getInstance().create(API::class.java)
            .getIndexModule3_4()
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<List<IndexModule>>() {
                // Both visibility fields are switched back to the pager on every success, undoing
                // the no-data state left by an earlier failure.
                override fun onSucceed(indexModuleList: List<IndexModule>?) {
                    mHomeViewPagerVisible.set(View.VISIBLE)
                    mHomeNoDataVisible.set(View.GONE)

                    // Only a refresh empties the accumulated lists and marks mIndexRefresh.
                    // mLastGameList is emptied below on every success either way.
                    if (isRefresh) {
                        categoryList.clear()
                        bannerList.clear()
                        kingKongList.clear()
                        mIndexGameList.clear()
                        mLimitTimeActGameList.clear()
                        mPortionLimitTimeActGameList.clear()
                        mIndexRefresh = true
                    }

                    // The !! throws when the body is null. initTabTitles must finish before
                    // anything reads mTitles or categoryList, since it rebuilds both.
                    initTabTitles(indexModuleList!!)
                    initBannerList(indexModuleList)
                    initKingKongList(indexModuleList)
                    initGameList(indexModuleList)
                    initLimitTimeActList(indexModuleList)
                    initRegisterAwardDto(indexModuleList)

                    // Must run after initGameList so the snapshot includes the rows just built.
                    mLastGameList.clear()
                    mLastGameList.addAll(mIndexGameList)
                    mLastGameListLiveData.value = mLastGameList
                }

                // A failed first load swaps the pager for the no-data view. A failed refresh
                // leaves the current content visible.
                override fun onFailure(errCode: Int, errMsg: String?) {
                    dismissDialog()
                    KLog.e(errMsg)
                    toast(errMsg)
                    // Reposts the previous rows unchanged so observers still get a callback after
                    // a failure.
                    mLastGameListLiveData.value = mLastGameList
                    if (!isRefresh) {
                        mHomeViewPagerVisible.set(View.GONE)
                        mHomeNoDataVisible.set(View.VISIBLE)
                    }
                }
            })
    }

    /**
     * 获取新用户礼券
     */
    fun getNewUserCoupon() {
        // Posts only a success flag. The body t is written to the log and not kept.
        RetrofitHomeFactory.getInstance().create(API::class.java)
            .getNewUserCoupon()
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<Any>() {
                override fun onSucceed(t: Any?) {
                    KLog.e("t -- " + t)
                    mNewUserCouponLiveData.value = true
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                    mNewUserCouponLiveData.value = false
                }
            })
    }

    /**
     * Flattens the recommend entries of every moduleType 4 module into mIndexGameList as adapter
     * rows. Header rows are new GameBean objects, while product rows are the server's own GameBean
     * objects changed in place (itemType, itemIsBottom, moduleName). Recommend types 1, 2, 4, 5
     * and 6 add rows and any other type adds nothing. Unlike the other init helpers, this loop
     * continues through all moduleType 4 modules instead of stopping at the first.
     */
    private fun initGameList(indexModuleList: List<IndexModule>) {
        for (indexModule in indexModuleList) {
            if (indexModule.moduleType == 4) {
                if (indexModule.recommendList != null) {
                    for (i in indexModule.recommendList.indices) {
                        val recommend = indexModule.recommendList[i]
                        //榜单普通版
                        if (recommend.type == 1) {
                            // Primary ranking list: a TOP header, then the first product as a
                            // VIDEO_PIC row and the rest as LIST rows. Only the last row has
                            // itemIsBottom true. With 3 products: TOP, VIDEO_PIC(false),
                            // LIST(false), LIST(true). With 1 product: TOP, VIDEO_PIC(true).
                            if (recommend.recommendPrimary == 1) {
                                val gameBean = GameBean()
                                gameBean.itemType = GameBean.GAME_TYPE_TOP
                                gameBean.itemIsTop = true
                                gameBean.moduleName = recommend.name
                                gameBean.moduleDesc = recommend.recommendDesc
                                gameBean.jump = recommend.jump
                                gameBean.jumpId = recommend.jumpId
                                mIndexGameList.add(gameBean)

                                // The products!! throws when products is null. An empty list adds
                                // only the header row.
                                for (j in recommend.products!!.indices) {
                                    val childGameBean = recommend.products!![j]
                                    if (j == 0 && j == recommend.products!!.size - 1) {
                                        childGameBean.itemType = GameBean.GAME_TYPE_VIDEO_PIC
                                        childGameBean.itemIsBottom = true
                                        childGameBean.moduleName = recommend.name
                                        mIndexGameList.add(childGameBean)
                                    } else {
                                        if (j == 0) {
                                            childGameBean.itemType = GameBean.GAME_TYPE_VIDEO_PIC
                                            childGameBean.itemIsBottom = false
                                            childGameBean.moduleName = recommend.name
                                            mIndexGameList.add(childGameBean)
                                        } else {
                                            if (j == recommend.products!!.size - 1) {
                                                childGameBean.itemType = GameBean.GAME_TYPE_LIST
                                                childGameBean.itemIsBottom = true
                                                childGameBean.moduleName = recommend.name
                                                mIndexGameList.add(childGameBean)
                                            } else {
                                                childGameBean.itemType = GameBean.GAME_TYPE_LIST
                                                childGameBean.itemIsBottom = false
                                                childGameBean.moduleName = recommend.name
                                                mIndexGameList.add(childGameBean)

                                            }
                                        }
                                    }
                                }
                            } else {
                                //将榜单普通版数据当成推荐处理
                                val gameBean = GameBean()
                                // Non-primary ranking list: a TOP header, then every product as a
                                // LIST row, with itemIsBottom true only on the last one.
                                gameBean.itemType = GameBean.GAME_TYPE_TOP
                                gameBean.itemIsTop = true
                                gameBean.moduleName = recommend.name
                                gameBean.moduleDesc = recommend.recommendDesc
                                gameBean.jump = recommend.jump
                                gameBean.jumpId = recommend.jumpId
                                mIndexGameList.add(gameBean)

                                for (j in recommend.products!!.indices) {
                                    val childGameBean = recommend.products!![j]
                                    if (j == 0 && j == recommend.products!!.size - 1) {
                                        childGameBean.itemType = GameBean.GAME_TYPE_LIST
                                        childGameBean.itemIsBottom = true
                                        childGameBean.moduleName = recommend.name
                                        mIndexGameList.add(childGameBean)
                                    } else {
                                        if (j == recommend.products!!.size - 1) {
                                            childGameBean.itemType = GameBean.GAME_TYPE_LIST
                                            childGameBean.itemIsBottom = true
                                            childGameBean.moduleName = recommend.name
                                            mIndexGameList.add(childGameBean)
                                        } else {
                                            childGameBean.itemType = GameBean.GAME_TYPE_LIST
                                            childGameBean.itemIsBottom = false
                                            childGameBean.moduleName = recommend.name
                                            mIndexGameList.add(childGameBean)

                                        }
                                    }
                                }
                            }


                        }
                        //主推游戏
                        else if (recommend.type == 2) {
                            // One RECOMMEND row whose recommendList is filled with the entries
                            // getJumpList parses from jumpJson. No product rows are added.
                            val recommendBean = GameBean()
                            recommendBean.itemType = GameBean.GAME_TYPE_RECOMMEND
                            recommendBean.moduleName = recommend.name
                            recommendBean.moduleDesc = recommend.recommendDesc
                            recommendBean.recommendList!!.addAll(recommend.getJumpList(recommend.jumpJson))
                            mIndexGameList.add(recommendBean)
                        }
                        //推荐普通版
                        else if (recommend.type == 4) {
                            //从0开始，依次是第一、第二……
                            if (recommend.recommendPrimary == 1) {
                                // Primary recommend with no header. The first product is a
                                // BLOCKBUSTER_RECOMMEND row and the rest are LIST rows. The
                                // last-index check runs before the j == 1 check, so
                                // itemIsBlockbusterBelow is set only when the second product is
                                // not also the last. With 2 products: BLOCKBUSTER(false),
                                // LIST(true). With 3 products: BLOCKBUSTER(false), LIST(false,
                                // below), LIST(true).
                                for (j in recommend.products!!.indices) {
                                    val childGameBean = recommend.products!![j]
                                    if (j == 0 && j == recommend.products!!.size - 1) {
                                        //一个item管所有
                                        childGameBean.itemType = GameBean.GAME_TYPE_BLOCKBUSTER_RECOMMEND
                                        childGameBean.itemIsBottom = true
                                        childGameBean.moduleName = recommend.name
                                        mIndexGameList.add(childGameBean)
                                    } else {
                                        if (j == 0) {
                                            //最上面item
                                            childGameBean.itemType = GameBean.GAME_TYPE_BLOCKBUSTER_RECOMMEND
                                            childGameBean.itemIsBottom = false
                                            childGameBean.moduleName = recommend.name
                                            mIndexGameList.add(childGameBean)
                                        } else {
                                            if (j == recommend.products!!.size - 1) {
                                                //最下面
                                                childGameBean.itemType = GameBean.GAME_TYPE_LIST
                                                childGameBean.itemIsBottom = true
                                                childGameBean.moduleName = recommend.name
                                                mIndexGameList.add(childGameBean)
                                            } else {
                                                if (j == 1) {
                                                    //第二个item
                                                    childGameBean.itemType = GameBean.GAME_TYPE_LIST
                                                    childGameBean.itemIsBottom = false
                                                    childGameBean.moduleName = recommend.name
                                                    childGameBean.itemIsBlockbusterBelow = true
                                                    mIndexGameList.add(childGameBean)
                                                } else {
                                                    childGameBean.itemType = GameBean.GAME_TYPE_LIST
                                                    childGameBean.itemIsBottom = false
                                                    childGameBean.moduleName = recommend.name
                                                    mIndexGameList.add(childGameBean)
                                                }
                                            }
                                        }
                                    }

                                }
                            } else {
                                // Non-primary recommend: the same header-plus-LIST layout as a
                                // non-primary ranking list.
                                val gameBean = GameBean()
                                gameBean.itemType = GameBean.GAME_TYPE_TOP
                                gameBean.itemIsTop = true
                                gameBean.moduleName = recommend.name
                                gameBean.moduleDesc = recommend.recommendDesc
                                gameBean.jump = recommend.jump
                                gameBean.jumpId = recommend.jumpId
                                mIndexGameList.add(gameBean)

                                for (j in recommend.products!!.indices) {
                                    val childGameBean = recommend.products!![j]
                                    if (j == 0 && j == recommend.products!!.size - 1) {
                                        //一个item管所有
                                        childGameBean.itemType = GameBean.GAME_TYPE_LIST
                                        childGameBean.itemIsBottom = true
                                        childGameBean.moduleName = recommend.name
                                        mIndexGameList.add(childGameBean)
                                    } else {
                                        if (j == recommend.products!!.size - 1) {
                                            //最下面
                                            childGameBean.itemType = GameBean.GAME_TYPE_LIST
                                            childGameBean.itemIsBottom = true
                                            childGameBean.moduleName = recommend.name
                                            mIndexGameList.add(childGameBean)
                                        } else {
                                            childGameBean.itemType = GameBean.GAME_TYPE_LIST
                                            childGameBean.itemIsBottom = false
                                            childGameBean.moduleName = recommend.name
                                            mIndexGameList.add(childGameBean)

                                        }
                                    }
                                }
                            }
                        }
                        //限时活动
                        else if (recommend.type == 5) {
                            // One LIMIT_TIME_ACT row carrying a LimitTimeActBean that holds every
                            // product. initLimitTimeActList stores the same products separately in
                            // this view model's fields.
                            val gameBean = GameBean()
                            gameBean.itemType = GameBean.GAME_TYPE_LIMIT_TIME_ACT
                            gameBean.jumpType = recommend.jumpType
                            gameBean.endTime = recommend.endTime
                            gameBean.moduleName = recommend.name
                            val actBean = LimitTimeActBean()
                            actBean.endTime = recommend.endTime
                            actBean.moduleTitle = recommend.name
                            // Clears the new bean's gameList before copying, so it holds exactly
                            // this recommend's products. The products!! throws when products is
                            // null.
                            actBean.gameList!!.clear()
                            actBean.gameList!!.addAll(recommend.products!!)
                            gameBean.limitTimeActBean = actBean

                            mIndexGameList.add(gameBean)
                        }
                        //新游推荐
                        else if (recommend.type == 6) {
                            // New-game recommend: a TOP header, then each product as a
                            // POPULARITY_PLAY_TOGETHER row, with itemIsBottom true only on the
                            // last.
                            val gameBean = GameBean()
                            gameBean.itemType = GameBean.GAME_TYPE_TOP
                            gameBean.itemIsTop = true
                            gameBean.moduleName = recommend.name
                            gameBean.moduleDesc = recommend.recommendDesc
                            gameBean.jump = recommend.jump
                            gameBean.jumpId = recommend.jumpId
                            mIndexGameList.add(gameBean)

                            for (j in recommend.products!!.indices) {
                                val childGameBean = recommend.products!![j]
                                if (j == 0 && j == recommend.products!!.size - 1) {
                                    childGameBean.itemType = GameBean.GAME_TYPE_POPULARITY_PLAY_TOGETHER
                                    childGameBean.itemIsBottom = true
                                    childGameBean.moduleName = recommend.name
                                    mIndexGameList.add(childGameBean)
                                } else {
                                    if (j == recommend.products!!.size - 1) {
                                        childGameBean.itemType = GameBean.GAME_TYPE_POPULARITY_PLAY_TOGETHER
                                        childGameBean.itemIsBottom = true
                                        childGameBean.moduleName = recommend.name
                                        mIndexGameList.add(childGameBean)
                                    } else {
                                        childGameBean.itemType = GameBean.GAME_TYPE_POPULARITY_PLAY_TOGETHER
                                        childGameBean.itemIsBottom = false
                                        childGameBean.moduleName = recommend.name
                                        mIndexGameList.add(childGameBean)

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes categories only from the first moduleType 1 module and stops there even when its
     * categoryList is null. Positions restart at 1 on every call, while a non-refresh call appends
     * to categoryList. For example, a non-refresh reload of A,B leaves A,B,A,B with positions
     * 1,2,1,2.
     */
    private fun initTabTitles(indexModuleList: List<IndexModule>) {
        for (indexModule in indexModuleList) {
            if (indexModule.moduleType == 1) {
                //分类模块
                if (indexModule.categoryList != null) {
                    var position = 0
                    for (category in indexModule.categoryList) {
                        position++
                        category.position = position
                        categoryList.add(category)
                    }
                }
                break
            }
        }
        // Titles always come from the whole categoryList, so slot k + 1 holds categoryList[k]. For
        // example, A,B give ["推荐", A, B].
        mTitles = arrayOfNulls(categoryList.size + 1)
        mTitles[0] = "推荐"
        for (index in 0 until categoryList.size) {
            mTitles[index + 1] = categoryList[index].name
        }
        // Posts the live mutable list itself, not a copy.
        categoryListLiveData.value = categoryList
    }

    /**
     * Linear search that returns the tab index of the first category with this id. It returns 0,
     * the recommend tab, when no category matches.
     */
    fun getPositionById(id: Int): Int {
        KLog.i("== categoryList --$categoryList ==")
        for (category in categoryList) {
            if (category.categoryId == id) {
                return category.position
            }
        }
        return 0
    }

    /**
     * Returns the name of the first category with this id, or an empty string when none matches.
     */
    fun getCategoryNameById(id: Int): String {
        KLog.i("== categoryList --$categoryList ==")
        for (category in categoryList) {
            if (category.categoryId == id) {
                return category.name
            }
        }
        return ""
    }

    /**
     * Skips a moduleType 2 module whose bannerList is null and keeps looking. It stops after the
     * first module whose banners it adds.
     */
    private fun initBannerList(indexModuleList: List<IndexModule>) {
        for (indexModule in indexModuleList) {
            //轮播模块
            if (indexModule.moduleType == 2 && indexModule.bannerList != null) {
                bannerList.addAll(indexModule.bannerList)
                break
            }
        }
    }

    /**
     * Same search as initBannerList, applied to moduleType 3.
     */
    private fun initKingKongList(indexModuleList: List<IndexModule>) {
        for (indexModule in indexModuleList) {
            //金刚区
            if (indexModule.moduleType == 3 && indexModule.bannerList != null) {
                kingKongList.addAll(indexModule.bannerList)
                break
            }
        }
    }

    /**
     * Within each moduleType 4 module, handles only the first type-5 recommend. The break leaves
     * only the inner loop, so a later module's type-5 entry overwrites the end time, title and
     * jump type and appends more products.
     */
    private fun initLimitTimeActList(indexModuleList: List<IndexModule>) {
        for (indexModule in indexModuleList) {
            if (indexModule.moduleType == 4) {
                if (indexModule.recommendList != null) {
                    for (i in indexModule.recommendList.indices) {
                        val recommend = indexModule.recommendList[i]
                        if (recommend.type == 5) {
                            mLimitTimeActEndTime = recommend.endTime
                            mLimitTimeActModuleTitle = recommend.name
                            mJumpType = recommend.jumpType
                            // The products!! throws when products is null. The products are
                            // appended, so without a refresh they pile up across fetches.
                            for (product in recommend.products!!) {
                                mLimitTimeActGameList.add(product)
                            }
                            // With four or fewer games the portion list stays empty, and only the
                            // full list has data.
                            if (mLimitTimeActGameList.size > 4) {
                                initPortionLimitActGameList(mLimitTimeActGameList)
                            }
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends the items at indices 0 to 3 without clearing first. For example, 6 games add games 0
     * to 3.
     */
    private fun initPortionLimitActGameList(gameList: List<GameBean>) {
        //截取前4个
        for ((index, bean) in gameList.withIndex()) {
            if (index < 4) {
                mPortionLimitTimeActGameList.add(bean)
            }
        }
    }

    /**
     * Uses the registerAwardDTO of the first moduleType 7 module, which may itself be null, and
     * stops searching there.
     */
    private fun initRegisterAwardDto(indexModuleList: List<IndexModule>) {
        mRegisterAwardDTO = null

        loop@ for (indexModule in indexModuleList) {
            if (indexModule.moduleType == 7) {
                mRegisterAwardDTO = indexModule.registerAwardDTO
                break@loop
            }
        }
    }
}
