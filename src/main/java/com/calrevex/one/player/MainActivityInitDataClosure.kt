/*
 * Runs on each update result: it loads every stored AppInfo asynchronously, joins their package
 * names and passes them with the tracking id to the activity's model, then stores a non-null
 * update bean on the activity and shows or defers the update popup.
 */
package com.calrevex.one.player

import androidx.lifecycle.Observer
import com.calrevex.one.basesdk.utils.TrackingIoManager
import com.calrevex.one.player.entity.AppInfo
import com.calrevex.one.player.entity.UpdateBean
import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback

class MainActivityInitDataClosure(private val activity: MainActivity) : Observer<UpdateBean?> {
    override fun onChanged(bean: UpdateBean?) {
            LitePal.findAllAsync(AppInfo::class.java).listen(object : FindMultiCallback<AppInfo> {
                override fun onFinish(list: MutableList<AppInfo>?) {
                    val builder = StringBuilder()
                    for ((index, value) in list!!.withIndex()) {
                        // Commas go only between entries, so packages a, b and c give "a,b,c".
                        if (index==list.size-1){
                            builder.append(value.appPackageName)
                        }else{
                            builder.append(value.appPackageName).append(",")
                        }
                    }
                    activity.mModel!!.initApp(builder.toString(),TrackingIoManager.getInstance().ttId)
                }
            })

        if (bean!=null){
            activity.mUpdateBean = bean
            // The popup opens at once only for an update that is both available and forced;
            // otherwise a flag defers it.
            if (bean.isAppUpdate && bean.isForceUpdate){
                activity.mIsForceUpdate = true
                activity.showUpdatePop(bean)
            }else{
                activity.mIsShouldShowUpdatePop = true
            }
        }

    }
}
