/*
 * Holds the My Game tab setup: initData reads whether a login cookie is stored and picks two or
 * three tab titles, and getFragments fills a SparseArray with matching child fragments keyed by
 * tab index. The two calls must run in that order, since getFragments relies on isLogin and the
 * fragment reads titles afterwards.
 */
package com.calrevex.one.player.ui.me.my_game

import android.app.Application
import android.util.SparseArray
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.ui.me.my_game.my_game_child_fragment.MyGameHaveDownloadFragment
import com.calrevex.one.player.ui.me.my_game.my_game_child_fragment.MyGameHavePlayedFragment
import com.calrevex.one.player.ui.me.my_game.my_game_child_fragment.MyGameHaveUpdateFragment

class MyGameModel(application: Application) : CommonViewModel(application) {


    val mUserSPUtils = SPUtils.getInstance("user_config_sp")
    var isLogin = false
    private var  mFragments: SparseArray<Fragment> = SparseArray()
    lateinit var titles : Array<String>
    
    companion object{
        const val FRAGMENT_HAVE_DOWNLOAD = 0
        const val FRAGMENT_HAVE_UPDATE = 1
        const val FRAGMENT_HAVE_PLAYED = 2
    }

    fun initData(){
        // Any non-empty login_cookie counts as logged in, which adds the third, played-games tab.
        isLogin = (mUserSPUtils.getString("login_cookie").isNotEmpty())
        mFragments.clear()
        if (isLogin){
            titles = arrayOf("已安装","有更新","已玩过")
        }else{
            titles = arrayOf("已安装","有更新")
        }

        KLog.e("====isLogin====  ".plus(isLogin))
    }

    /**
     * Creates new child fragment instances on every call and puts them under indices 0 to 2,
     * replacing any entry under the same index; when logged out, index 2 is left out so the size
     * matches the two titles.
     */
    fun getFragments(): SparseArray<Fragment> {
        if (isLogin){
            mFragments.put(FRAGMENT_HAVE_DOWNLOAD, MyGameHaveDownloadFragment.newInstance())
            mFragments.put(FRAGMENT_HAVE_UPDATE, MyGameHaveUpdateFragment.newInstance())
            mFragments.put(FRAGMENT_HAVE_PLAYED, MyGameHavePlayedFragment.newInstance())
        }else{
            mFragments.put(FRAGMENT_HAVE_DOWNLOAD, MyGameHaveDownloadFragment.newInstance())
            mFragments.put(FRAGMENT_HAVE_UPDATE, MyGameHaveUpdateFragment.newInstance())
        }
        return mFragments
    }

    fun onBack(){
        pop()
    }

}
