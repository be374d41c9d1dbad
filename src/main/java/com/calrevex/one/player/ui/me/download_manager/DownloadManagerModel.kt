/*
 * Holds the download-manager screen state. It loads every stored GameBean through LitePal, mirrors
 * the result into a LiveData and three visibility flags, and cancels tasks through the
 * DownloadManager singleton. mGameBeanList is the one list instance that every LiveData post sends
 * out, so changes made to it reach the fragment's adapter on the next setValue. Clearing all tasks
 * replaces the LiveData value with null instead.
 */
package com.calrevex.one.player.ui.me.download_manager

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.utils.CheckObjectUtil
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.manage.DownloadManager
import com.player.gamestation.umeng.utils.UmengEventUtils
import java.util.concurrent.CopyOnWriteArrayList
import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback

class DownloadManagerModel(application: Application) : CommonViewModel(application) {
    /**
     * This is a copy-on-write list, so removal and clearing here cannot upset an iteration already
     * running over the same instance.
     */
    val mGameBeanList = CopyOnWriteArrayList<GameBean>()
     var mGameBeanDataListLiveData = MutableLiveData<List<GameBean>>()
    /**
     * Set again on every clearDownloadList call. It becomes true once at least one entry has been
     * cancelled.
     */
    var isAnyDelete = false
    fun onBack() {
        pop()
    }

    fun onDownloadSettings(){
        startFragment(DownloadSettingsFragment.newInstance())
        UmengEventUtils.HomeOnClickEvent.um_OnClick_DownloadSetting(Utils.getApp())
    }

    /**
     * These three flags always change together: either the empty view is shown, or the list and
     * the clear button are shown.
     */
    val mRvVisible = ObservableField<Int>(View.VISIBLE)
    val mNoDataVisible = ObservableField<Int>(View.GONE)
    val mClearTaskBtnVisible = ObservableField<Int>(View.VISIBLE)

    fun getDownloadGameData(){
        // The list is cleared right away, but refilled only when the asynchronous query finishes.
        // Two overlapping calls could each add their own results to it.
        mGameBeanList.clear()
        LitePal.findAllAsync(GameBean::class.java)
            .listen(object: FindMultiCallback<GameBean> {
                override fun onFinish(gameBeans: List<GameBean>) {
                    mGameBeanList.addAll(gameBeans)
                    if (gameBeans.isEmpty()) {
                        mNoDataVisible.set(View.VISIBLE)
                        mRvVisible.set(View.GONE)
                        mClearTaskBtnVisible.set(View.GONE)
                    } else {
                        mNoDataVisible.set(View.GONE)
                        mRvVisible.set(View.VISIBLE)
                        mClearTaskBtnVisible.set(View.VISIBLE)
                    }
                    // The same list reference is posted every time. LiveData still sends each
                    // setValue to observers, even when the reference has not changed.
                    mGameBeanDataListLiveData.setValue(mGameBeanList)
                }
            })
    }
    /**
     * The task is cancelled through a DownloadInfo built from the bean. The list entry is then
     * removed by equality, and the shortened list is posted again.
     */
    fun clearDownloadTask(gameBean: GameBean){
        val downloadInfo: DownloadInfo? =
            DownloadManager.getInstance().createDownLoadInfo(gameBean)

        KLog.e(" downloadInfo!!.downloadTask ---  " + downloadInfo!!.downloadTask)
        DownloadManager.getInstance().cancel(downloadInfo)
        mGameBeanList.remove(gameBean)
        mGameBeanDataListLiveData.setValue(mGameBeanList)
    }

    fun clearDownloadList(){
        isAnyDelete = false
        // The loop runs only when CheckObjectUtil.checkList returns false for the current LiveData
        // value.
        if (!CheckObjectUtil.checkList(mGameBeanDataListLiveData.value)){
            val gameBeans = mGameBeanDataListLiveData.value!!
            for (gameBean in gameBeans){
                val downLoadInfo: DownloadInfo? =
                    DownloadManager.getInstance().createDownLoadInfo(gameBean)

                KLog.e(" downLoadInfo!!.downloadTask ---  " + downLoadInfo!!.downloadTask)
                DownloadManager.getInstance().cancel(downLoadInfo)

                // This is reached once per cancelled entry, so any list with one or more beans
                // sets it to true.
                isAnyDelete = true
            }
            if (isAnyDelete) {
                // 删除列表
                mGameBeanList.clear()
                mNoDataVisible.set(View.VISIBLE)
                mRvVisible.set(View.GONE)
                mClearTaskBtnVisible.set(View.GONE)
                // null is posted rather than the emptied list, so the observer receives null.
                mGameBeanDataListLiveData.setValue(null)
            }
        }
    }
}
