/*
 * Gathers the app's analytics hooks into static nested groups, sorted by screen (home, game
 * detail, welfare, login, me) and by kind: page views, clicks, downloads and other events. Each
 * click, download and other-event method passes three things straight to UmengClient.onEvent: the
 * caller's Context, one fixed constant from UmengEventKey, and zero, one or two strings. The
 * method a caller picks therefore fixes the event key, and only the attached values change from
 * call to call. A few methods first join two inputs into one string and forward that single value.
 * No state is kept, every method is static, and calls may come in any order.
 */
package com.player.gamestation.umeng.utils;

import android.content.Context;

import com.player.gamestation.umeng.UmengClient;
import com.player.gamestation.umeng.config.UmengEventKey;

/**
 * Has no fields and no instance methods. Because every nested group is static, call sites name the
 * group and the method directly, for example
 * UmengEventUtils.HomeOnClickEvent.um_OnClick_Search(context), and never create an UmengEventUtils
 * object.
 */
public class UmengEventUtils {

    /**
     * 页面事件
     */
    public static class HomePageEvent {
        /**
         * 首页
         */
        public static void onHomeEvent(Context context) {

        }

        /**
         * 首页分类
         */
        public static void onHomeClassifyEvent(Context context, String classify) {

        }

        /**
         * 首页搜索
         */
        public static void onHomeSearchEvent(Context context) {

        }

        /**
         * 首页显示更多
         */
        public static void onHomeSearchShowMore(Context context, String Id) {

        }

        /**
         * 首页专题
         */
        public static void onHomeThemeEvent(Context context, String theme) {

        }

        /**
         * 首页资讯详情
         */
        public static void onHomeWebEvent(Context context, String title) {

        }

        /**
         * 首页限时折扣
         */
        public static void onHomeLimitDiscountEvent(Context context) {

        }

        /**
         * 首页下载管理
         */
        public static void onHomeDownloadManagerEvent(Context context) {

        }
    }

    /**
     * Page hooks for the game-detail screen. The parameters differ from method to method: a game
     * id, an activity id, a game id plus a gift id, a reply id, a time string or a game name.
     * Callers must pass whichever value the signature asks for.
     */
    public static class GameDetailPageEvent {
        /**
         * 游戏详情页事件
         */
        public static void onGameDetailEvent(Context context, String gameId) {

        }

        /**
         * 游戏详情页礼包事件
         */
        public static void onGameDetailGiftEvent(Context context, String gameId) {

        }

        /**
         * 游戏详情页优惠券事件
         */
        public static void onGameDetailCouponEvent(Context context, String gameId) {

        }

        /**
         * 游戏详情页活动详情事件
         */
        public static void onGameDetailActDetail(Context context, String activityId) {

        }

        /**
         * 游戏详情页礼包详情事件
         */
        public static void onGameDetailGiftDetail(Context context, String gameId, String giftId) {

        }

        /**
         * 游戏详情页评论事件
         */
        public static void onGameDetailComment(Context context) {

        }

        /**
         * 游戏详情页写评论
         */
        public static void onGameDetailWriteComment(Context context, String time) {

        }

        /**
         * 游戏详情页回复
         */
        public static void onGameDetailReply(Context context, String id) {

        }

        /**
         * 开服提醒
         */
        public static void um_OnPage_GameDetail_OpenServiceRemind(Context context, String gameName) {

        }

        /**
         * 我的开服提醒
         */
        public static void um_OnPage_GameDetail_OpenServiceRemind_MyRemind(Context context) {

        }

    }

    /**
     * Welfare page hooks take only the Context. None of them has a parameter for the gift, coupon
     * or game that was on screen.
     */
    public static class WelfarePageEvent {
        /**
         * 福利事件
         */
        public static void onWelfareEvent(Context context) {

        }

        /**
         * 福利礼包
         */
        public static void onWelfareGift(Context context) {

        }

        /**
         * 福利代金券
         */
        public static void onWelfareCoupon(Context context) {

        }

        /**
         * 福利游戏中
         */
        public static void onWelfareGamePlaying(Context context) {

        }
    }

    /**
     * 登录/注册页面
     */
    public static class LoginPageEvent {

        /**
         * 验证码登录
         */
        public static void um_OnPage_Login_Code(Context context) {

        }

        /**
         * 密码登录
         */
        public static void um_OnPage_Login_Password(Context context) {

        }

        /**
         * 用户服务协议
         */
        public static void um_OnPage_Register_Protocol(Context context) {

        }

        /**
         * 隐私政策
         */
        public static void um_OnPage_Register_Privacy_Policy(Context context) {

        }

        /**
         * 忘记密码
         */
        public static void um_OnPage_RetrievePwd(Context context) {

        }

    }

    /**
     * Me-screen page hooks. Only ModifyPhone and Recharge_Success take values beyond the Context:
     * ModifyPhone takes a phone string, and Recharge_Success takes a type and a user id.
     */
    public static class MePageEvent {
        /**
         * Me页面
         */
        public static void um_OnPage_Me(Context context) {

        }

        /**
         * 个人中心
         */
        public static void um_OnPage_Me_PersonalCenter(Context context) {

        }

        /**
         * 修改昵称
         */
        public static void um_OnPage_Me_PersonalCenter_ModifyNickName(Context context) {

        }

        /**
         * 修改手机号
         */
        public static void um_OnPage_Me_PersonalCenter_ModifyPhone(Context context, String phone) {

        }

        /**
         * 实名认证
         */
        public static void um_OnPage_Me_PersonalCenter_RealNameAuthentication(Context context) {

        }

        /**
         * 我的钱包页面
         */
        public static void um_OnPage_Me_MyAccount(Context context) {

        }

        /**
         * 我的钱包-明细
         */
        public static void um_OnPage_Me_MyAccount_Detail(Context context) {

        }

        /**
         * 我的代金券
         */
        public static void um_OnPage_Me_MyCoupon(Context context) {

        }

        /**
         * 我的代金券-历史
         */
        public static void um_OnPage_Me_MyCoupon_History(Context context) {

        }

        /**
         * 我的代金券-详情
         */
        public static void um_OnPage_Me_MyCoupon_Detail(Context context) {

        }

        /**
         * 设置
         */
        public static void um_OnPage_Me_Setting(Context context) {

        }

        /**
         * 我的游戏
         */
        public static void um_OnPage_Me_MyGame(Context context) {

        }

        /**
         * 我的游戏已安装
         */
        public static void um_OnPage_Me_MyGame_Installed(Context context) {

        }

        /**
         * 我的游戏有更新
         */
        public static void um_OnPage_Me_MyGame_HasUpdate(Context context) {

        }

        /**
         * 我的游戏已玩过
         */
        public static void um_OnPage_Me_MyGame_HasPlayed(Context context) {

        }

        /**
         * 我的礼包
         */
        public static void um_OnPage_Me_MyGift(Context context) {

        }

        /**
         * 我的礼包-历史
         */
        public static void um_OnPage_Me_MyGift_History(Context context) {

        }

        /**
         * 我的收藏
         */
        public static void um_OnPage_Me_MyCollect(Context context) {

        }

        /**
         * 在线客服
         */
        public static void um_OnPage_Me_MyCustomerService(Context context) {

        }

        /**
         * 常见问题
         */
        public static void um_OnPage_Me_Feedback_Problem(Context context) {

        }

        /**
         * 投诉建议
         */
        public static void um_OnPage_Me_Feedback(Context context) {

        }

        /**
         * 消息
         */
        public static void um_OnPage_Me_MyMessage(Context context) {

        }

        /**
         * 充值成功
         */
        public static void um_OnPage_Me_Recharge_Success(Context context, String type, String userId) {

        }

        /**
         * 月卡详情
         */
        public static void um_OnPage_Me_MonthCard_Detail(Context context) {

        }
    }

    /**
     * 首页交互事件
     */
    public static class HomeOnClickEvent {
        /**
         * 点击首页tab
         */
        public static void um_OnClick_HomeTab(Context context) {
            // Sends the home-tab key with no attached value, so every tap records the same event
            // whatever the screen state.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_HomeTab);
        }

        /**
         * 点击Qiyu
         */
        public static void um_OnClick_Qiyu(Context context) {
            // Uses the Qiyu click key. The Me screen's customer-service consult button reports
            // through um_OnClick_Me_MyCustomerService_Qiyu under its own key, so the two entry
            // points stay separate.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Qiyu);
        }

        /**
         * 点击分类
         */
        public static void um_OnClick_Classify(Context context, String item) {
            // Forwards the classify key with the caller's item string as its one value. The string
            // is passed as given, so its format is decided at the call site.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Classify, item);
        }

        /**
         * 点击搜索
         */
        public static void um_OnClick_Search(Context context) {
            // Marks a tap on the home search entry. The search page's own search button reports
            // through um_OnClick_Search_Search under a different key, so opening search and
            // submitting a search are counted apart.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Search);
        }

        /**
         * 点击搜索结果
         */
        public static void um_Onclick_Search_Result(Context context, String item, String num) {
            // Sends item first, then num. Nothing here labels or checks the two strings, so a call
            // site that swaps its arguments sends them swapped.
            UmengClient.onEvent(context, UmengEventKey.um_Onclick_Search_Result, item, num);
        }

        /**
         * 点击搜索结果游戏进入
         */
        public static void um_OnClick_Search_Game_Enter(Context context, String item, String num) {
            // Takes the same item and num pair as the result click but uses the game-enter key. A
            // tap on a result and the game entry that follows are therefore recorded as two
            // separate events.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Search_Game_Enter, item, num);
        }

        /**
         * 点击搜索结果显示更多
         */
        public static void um_OnClick_Search_ShowMore(Context context, String item) {
            // Attaches only the item string; no count goes with the show-more tap.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Search_ShowMore, item);
        }

        /**
         * 搜索页-点击搜索
         */
        public static void um_OnClick_Search_Search(Context context) {
            // Records a press of the search button on the search page. It carries no query text,
            // so the search terms are not part of this event.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Search_Search);
        }

        /**
         * 点击下载管理
         */
        public static void um_OnClick_DownloadManager(Context context) {
            // Sends the download-manager key with no values attached.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_DownloadManager);
        }

        /**
         * 点击下载设置
         */
        public static void um_OnClick_DownloadSetting(Context context) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_DownloadSetting);
        }

        /**
         * 清除下载任务
         */
        public static void um_OnClick_Clean_DownloadTask(Context context) {
            // Attaches no value, so the event counts clean-up actions but not how many tasks were
            // cleared.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Clean_DownloadTask);
        }

        /**
         * kingkong点击
         */
        public static void um_OnClick_KingKong(Context context, String item) {
            // Sends the KingKong key with one item string, passed on unchanged.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_KingKong, item);
        }

        /**
         * banner点击
         */
        public static void um_OnClick_Banner(Context context, String title, String id) {
            // Attaches title before id. The collection-activity and new-user-coupon methods below
            // use the reverse order, id before title.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Banner, title, id);
        }

        /**
         * 游戏列表点击
         */
        public static void um_OnClick_GameItem(Context context, String gameId, String gameName) {
            // Sends gameId, then gameName. Most two-value game methods in this class use that
            // order; um_GameVideo_Play is the exception and reverses it.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameItem, gameId, gameName);
        }

        /**
         * 全部进入
         */
        public static void um_OnClick_All_Enter(Context context, String title) {
            // Attaches the title string the caller passes for the section whose "all" entry was
            // tapped.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_All_Enter, title);
        }

        /**
         * 游戏点击下载
         */
        public static void um_OnClick_GameDownload(Context context, String gameId, String gameName) {
            // Download and open (next method) take identical arguments, so only the key tells a
            // download tap from a launch tap.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameDownload, gameId, gameName);
        }

        /**
         * 游戏点击开始
         */
        public static void um_OnClick_GameOpen(Context context, String gameId, String gameName) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameOpen, gameId, gameName);
        }

        /**
         * 热门话题点击
         */
        public static void um_OnClick_Hot_Topics(Context context, String text) {
            // Forwards the topic text as the single value; no topic id goes with it.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Hot_Topics, text);
        }

        /**
         * 搜索页-返回
         */
        public static void um_OnClick_Search_Back(Context context) {
            // Records leaving the search page through its back control, with no value attached.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Search_Back);
        }

        /**
         * 首登赠送弹窗-立即充值
         */
        public static void um_OnClick_First_Log_In_Top_Up(Context context, String num) {
            // num arrives as a String, so a caller holding a number must convert it first. For
            // example, the number 30 is passed as "30".
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_First_Log_In_Top_Up, num);
        }

        /**
         * 分类点击下载
         */
        public static void um_OnClick_Classify_Game_Download(Context context, String gameId, String gameName) {
            // Downloads started from the classify list use this key rather than
            // um_OnClick_GameDownload, so they are counted apart from downloads on the home list.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Classify_Game_Download, gameId, gameName);
        }

        /**
         * 新用户代金券弹窗-一键领取
         */
        public static void um_OnClick_New_User_Coupon_Popup(Context context) {
            // This Context-only overload sends the one-key-receive key, not the popup key its name
            // suggests. The three-argument overload below sends the popup key. The compiler picks
            // the overload, and therefore the key, from the number of arguments at the call site.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_New_User_Coupon_One_Key_Receive);
        }

        /**
         * 新用户代金券点击
         */
        public static void um_OnClick_New_User_Coupon_Popup(Context context, String id, String title) {
            // Sends the popup key with id, then title. Calling the method with only a Context
            // resolves to the overload above, which records a different event.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_New_User_Coupon_Popup, id, title);
        }

        /**
         * 收藏活动点击
         */
        public static void um_OnClick_Collection_Act(Context context, String id, String title) {
            // Sends id, then title, for a tap on a collection activity.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Collection_Act, id, title);
        }

        /**
         * 收藏活动进入详情页
         */
        public static void um_OnClick_Collection_Act_Game(Context context, String id, String title) {
            // Shares the id and title arguments with the method above but uses the detail-entry
            // key. A tap and the entry that follows are counted as two events.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Collection_Act_Game, id, title);
        }

        /**
         * 游戏视频播放
         */
        public static void um_GameVideo_Play(Context context, String gameName, String gameId) {
            // Attaches gameName before gameId, the reverse of um_OnClick_GameItem and the other
            // game methods. A call copied from those methods must keep this order, or the two
            // values arrive swapped.
            UmengClient.onEvent(context, UmengEventKey.um_GameVideo_Play, gameName, gameId);
        }
    }

    /**
     * Me页面交互事件
     */
    public static class MeOnClickEvent {
        /**
         * me tab点击
         */
        public static void um_OnClick_MeTab(Context context) {
            // Sends the Me-tab key with no values.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_MeTab);
        }

        /**
         * 点击消息
         */
        public static void um_OnClick_Me_Message(Context context) {
            // Records a tap on the message entry; no message id or count goes with it.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_Message);
        }

        /**
         * 点击个人中心
         */
        public static void um_OnClick_Me_Personal(Context context) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_Personal);
        }

        /**
         * 点击个人中心修改昵称
         */
        public static void um_OnClick_Me_Personal_NickName(Context context) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_Personal_NickName);
        }

        /**
         * 点击个人中心修改手机号
         */
        public static void um_OnClick_Me_Personal_ModifyPhone(Context context) {
            // Records only that the modify-phone control was tapped. Unlike the page hook
            // um_OnPage_Me_PersonalCenter_ModifyPhone, it takes no phone string.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_Personal_ModifyPhone);
        }

        /**
         * 点击个人中心实名认证
         */
        public static void um_OnClick_Me_Personal_RealName(Context context) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_Personal_RealName);
        }

        /**
         * 点击余额
         */
        public static void um_OnClick_Me_Balance(Context context) {
            // Sends the balance key with no amount attached.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_Balance);
        }

        /**
         * 点击明细-我的钱包
         */
        public static void um_OnClick_Me_MyAccountDetail(Context context) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_MyAccountDetail);
        }

        /**
         * 点击充值-我的钱包
         */
        public static void um_OnClick_Me_MyAccountRecharge(Context context) {
            // Records the recharge tap in the wallet. The amount and the outcome are not part of
            // this call.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_MyAccountRecharge);
        }

        /**
         * 点击我的代金券
         */
        public static void um_OnClick_Me_MyCoupon(Context context) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_MyCoupon);
        }

        /**
         * 点击我的代金券-历史
         */
        public static void um_OnClick_Me_MyCouponHistory(Context context) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_MyCouponHistory);
        }

        /**
         * 点击我的代金券-详情
         */
        public static void um_OnClick_Me_CouponDetail(Context context, String coupon) {
            // Forwards the coupon string as given, as the one value of the detail event.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_CouponDetail, coupon);
        }

        /**
         * 点击我的礼包
         */
        public static void um_OnClick_Me_MyGift(Context context) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_MyGift);
        }

        /**
         * 点击我的礼包-复制
         */
        public static void um_OnClick_Me_MyGiftCopy(Context context) {
            // Records the copy action with no value, so the event does not say which gift code was
            // copied.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_MyGiftCopy);
        }

        /**
         * 点击我的礼包-历史
         */
        public static void um_OnClick_Me_MyGiftHistory(Context context) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_MyGiftHistory);
        }

        /**
         * 点击我的游戏
         */
        public static void um_OnClick_Me_MyGame(Context context) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_MyGame);
        }

        /**
         * 点击我的游戏打开游戏
         */
        public static void um_OnClick_Me_MyGameOpen(Context context, String gameId, String gameName) {
            // Sends gameId, then gameName, matching the order of the home-list game methods.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_MyGameOpen, gameId, gameName);
        }

        /**
         * 点击我的游戏卸载
         */
        public static void um_OnClick_Me_MyGameUninstall(Context context, String game) {
            // Takes a single game string, not an id and name pair, and forwards it unchanged.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_MyGameUninstall, game);
        }

        /**
         * 点击我的收藏
         */
        public static void um_OnClick_Me_MyCollect(Context context) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_MyCollect);
        }

        /**
         * 点击我的收藏内游戏
         */
        public static void um_OnClick_Me_MyCollectGameEnter(Context context, String game) {
            // Forwards one game string for entering a game from the collection list.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_MyCollectGameEnter, game);
        }

        /**
         * 点击投诉建议
         */
        public static void um_OnClick_Me_Feedback(Context context) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_Feedback);
        }

        /**
         * 点击在线客服
         */
        public static void um_OnClick_Me_MyCustomerService(Context context) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_MyCustomerService);
        }

        /**
         * 点击在线客服立即咨询
         */
        public static void um_OnClick_Me_MyCustomerService_Qiyu(Context context) {
            // Separate from um_OnClick_Me_MyCustomerService: that one marks opening the service
            // entry, and this one marks pressing the consult button inside it.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_MyCustomerService_Qiyu);
        }

        /**
         * 点击设置
         */
        public static void um_OnClick_Me_Setting(Context context) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_Setting);
        }

        /**
         * 检查更新
         */
        public static void um_OnClick_Me_Setting_CheckUpdate(Context context) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_Setting_CheckUpdate);
        }

        /**
         * 退出登录
         */
        public static void um_OnClick_Me_Setting_Logout(Context context) {
            // Sends the logout key with no values.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_Setting_Logout);
        }

        /**
         * 用户协议
         */
        public static void um_OnClick_Me_Setting_Protocol(Context context) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_Setting_Protocol);
        }

        /**
         * 隐私政策
         */
        public static void um_OnClick_Me_Setting_Privacy_Policy(Context context) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_Setting_Privacy_Policy);
        }

        /**
         * 点击代金券广告
         */
        public static void um_OnClick_Me_MyCoupon_Ad(Context context) {
            // Coupon-page ad and Me-page ad (next method) use separate keys, so clicks on each
            // placement are counted apart.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_MyCoupon_Ad);
        }

        /**
         * 点击个人中心广告
         */
        public static void um_OnClick_Me_Ad(Context context) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_Ad);
        }

        /**
         * 点击开通月卡
         */
        public static void um_OnClick_MonthCard_Open(Context context) {
            // Records the tap that opens the month card, with no card details attached.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_MonthCard_Open);
        }

        /**
         * 点击邀请好友
         */
        public static void um_OnClick_Invite_Friend(Context context) {
            // Sends the invite-friend key with no values; the friend or channel chosen is not part
            // of this call.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Invite_Friend);
        }

        /**
         * Sends the personal-centre VIP key with two strings named gameId and gameName, forwarded
         * in that order as the event's two values.
         */
        public static void um_OnClick_Me_Personal_VIP(Context context, String gameId, String gameName) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Me_Personal_VIP, gameId, gameName);
        }
    }

    /**
     * 福利页面交互事件
     */
    public static class WelfareOnClickEvent {
        /**
         * 点击福利TAB
         */
        public static void um_OnClick_WelfareTab(Context context) {
            // Sends the welfare-tab key with no values.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_WelfareTab);
        }

        /**
         * 福利-游戏中点击
         */
        public static void um_OnClick_Welfare_GamePlayingOpen(Context context, String gameId, String gameName) {
            // Sends gameId, then gameName, for opening a game from the playing list.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Welfare_GamePlayingOpen, gameId, gameName);
        }

        /**
         * 福利-游戏中领取礼包
         */
        public static void um_OnClick_Welfare_GamePlayingGet(Context context, String gameId, String giftId) {
            // Joins the two ids with no separator and sends them as one value. For example, gameId
            // "g1" and giftId "k9" become "g1k9". Java string concatenation writes a null argument
            // as "null".
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Welfare_GamePlayingGet, gameId + giftId);
        }

        /**
         * 福利-游戏中复制礼包
         */
        public static void um_OnClick_Welfare_GamePlayingCopy(Context context, String gameId, String giftId) {
            // Puts the literal 礼包: between the ids before sending one value. For example, gameId
            // "101" and giftId "7" become "101礼包:7", and a null giftId gives "101礼包:null".
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Welfare_GamePlayingCopy, gameId + "礼包:" + giftId);
        }

        /**
         * 福利-游戏中-进入更多游戏中专区
         */
        public static void um_OnClick_Welfare_MoreGamePlayingEnter(Context context) {
            // Records entering the full playing-games area, with no values attached.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Welfare_MoreGamePlayingEnter);
        }

        /**
         * 福利-礼包
         */
        public static void um_OnClick_Welfare_GameGiftEnter(Context context, String gameId) {
            // Forwards the gameId alone for entering a game's gift list.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Welfare_GameGiftEnter, gameId);
        }

        /**
         * 福利-礼包-下载
         */
        public static void um_OnClick_Welfare_GameDownload(Context context, String gameId, String gameName) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Welfare_GameDownload, gameId, gameName);
        }

        /**
         * 福利-礼包-开始
         */
        public static void um_OnClick_Welfare_GameOpen(Context context, String gameId, String gameName) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Welfare_GameOpen, gameId, gameName);
        }

        /**
         * 福利-礼包-领取
         */
        public static void um_OnClick_Welfare_GameGiftGet(Context context, String gameId, String giftId) {
            // Unlike the playing-list gift method above, this passes gameId and giftId as two
            // separate values rather than one joined string.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Welfare_GameGiftGet, gameId, giftId);
        }

        /**
         * 福利-礼包-复制
         */
        public static void um_OnClick_Welfare_GameGiftCopy(Context context, String gameId, String giftId) {
            // Same two-value form as the gift-get method above, but under the copy key.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Welfare_GameGiftCopy, gameId, giftId);
        }

        /**
         * 点击福利-代金券广告
         */
        public static void um_OnClick_Welfare_Ad(Context context) {
            // Sends the welfare coupon-ad key with no values.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Welfare_Ad);
        }
    }

    /**
     * Click hooks for the game-detail screen. Most methods attach two strings, an identifier first
     * and then a name or title. The pop-up download method sends a single url, and the gift-detail
     * and price-protection methods send one joined string.
     */
    public static class GameDetailOnClickEvent {

        public static void um_OnClick_GameDetail_Tab(Context context, String gameId, String gameName) {
            // Records a tab click with gameId, then gameName. No tab index or label is sent, so
            // tabs are not told apart here.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameDetail_Tab, gameId, gameName);
        }

        /**
         * 游戏详情-礼包
         */
        public static void um_OnClick_GameDetail_Gift(Context context, String gameId, String gameName) {
            // Gift and coupon (next method) share the same gameId and gameName arguments; only the
            // key separates them.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameDetail_Gift, gameId, gameName);
        }

        /**
         * 游戏详情-优惠券
         */
        public static void um_OnClick_GameDetail_Coupon(Context context, String gameId, String gameName) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameDetail_Coupon, gameId, gameName);
        }


        /**
         * 游戏详情-领取礼包
         */
        public static void um_OnClick_GameDetail_Welfare_Get(Context context, String gameId, String giftId) {
            // Sends the Gift_Get key from UmengEventKey, although the method name ends in
            // Welfare_Get. Reports for this click appear under the gift-get event, with gameId,
            // then giftId.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameDetail_Gift_Get, gameId, giftId);
        }

        /**
         * 游戏详情-领取优惠券
         */
        public static void um_OnClick_GameDetail_Coupon_Get(Context context, String gameId, String title) {
            // The second value is the coupon title, not a coupon id, so two coupons with the same
            // title cannot be told apart by this event.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameDetail_Coupon_Get, gameId, title);
        }

        /**
         * 游戏详情-图片点击
         */
        public static void um_OnClick_GameDetail_Pic(Context context, String gameId, String gameName) {
            // Records a picture tap with gameId and gameName; which picture was tapped is not
            // sent.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameDetail_Pic, gameId, gameName);
        }

        /**
         * 游戏详情-评论-tab
         */
        public static void um_OnClick_GameDetail_Comment_Tab(Context context, String gameId, String gameName) {
            // Comment-tab, comment-entry and write-comment each use their own key with the same
            // two arguments, so the three steps can be counted separately.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameDetail_Comment_Tab, gameId, gameName);
        }

        /**
         * 游戏详情-评论-进入
         */
        public static void um_OnClick_GameDetail_Comment(Context context, String gameId, String gameName) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameDetail_Comment, gameId, gameName);
        }

        /**
         * 游戏详情-评论-写评论
         */
        public static void um_OnClick_GameDetail_Write_Comment(Context context, String gameId, String gameName) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameDetail_Write_Comment, gameId, gameName);
        }

        /**
         * 游戏详情页-收藏游戏
         */
        public static void um_OnClick_GameDetail_Collect(Context context, String gameId, String gameName) {
            // Records the collect tap only. Whether the game was added to or removed from the
            // collection is not passed.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameDetail_Collect, gameId, gameName);
        }

        /**
         * 游戏详情页-下载游戏
         */
        public static void um_OnClick_GameDetail_Game_Download(Context context, String gameId, String gameName) {
            // Detail-page download and open (next method) use keys separate from the home and
            // welfare equivalents, so launches from this page are counted on their own.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameDetail_Game_Download, gameId, gameName);
        }

        /**
         * 游戏详情页-开始游戏
         */
        public static void um_OnClick_GameDetail_Game_Open(Context context, String gameId, String gameName) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameDetail_Game_Open, gameId, gameName);
        }

        /**
         * 游戏详情页-活动tab
         */
        public static void um_OnClick_GameDetail_Act_Tab(Context context, String gameId, String gameName) {
            // Act-tab and act (next method) take the same arguments under different keys,
            // separating opening the tab from tapping an activity.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameDetail_Act_Tab, gameId, gameName);
        }

        /**
         * 游戏详情页-活动
         */
        public static void um_OnClick_GameDetail_Act(Context context, String gameId, String gameName) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameDetail_Act, gameId, gameName);
        }

        /**
         * 游戏详情页-弹窗-下载
         */
        public static void um_OnClick_GameDetail_Pop_Download(Context context, String url) {
            // Sends only the url string. This is the one method in the group without an id or a
            // name.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameDetail_Pop_Download, url);
        }

        /**
         * 礼包详情页-礼包领取
         */
        public static void um_OnClick_GiftDetail_Get(Context context, String id, String title) {
            // Joins id and title into one value with no separator. For example, "55" and "Starter"
            // become "55Starter", and a null title yields "55null".
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GiftDetail_Get, id + title);
        }

        /**
         * 价格保护弹窗-开启
         */
        public static void um_OnClick_Pop_Price_Protected_open(Context context, String id, String title) {
            // Uses the same joining as the gift-detail method above: id followed directly by
            // title, sent as a single value.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Pop_Price_Protected_open, id + title);
        }

        /**
         * 游戏详情页-游戏币
         */
        public static void um_OnClick_GameCoin_Recharge(Context context, String gameId, String gameName) {
            // Coin recharge entry and coin payment (next method) take identical arguments; only
            // the key separates opening the recharge screen from paying.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameCoin_Recharge, gameId, gameName);
        }

        /**
         * 游戏详情页-游戏币充值支付
         */
        public static void um_OnClick_GameCoin_Recharge_Pay(Context context, String gameId, String gameName) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameCoin_Recharge_Pay, gameId, gameName);
        }

        /**
         * 游戏币-福利-领取
         */
        public static void um_OnClick_GameCoin_Welfare_Payments_Get(Context context, String id, String title) {
            // Sends id, then title, as two separate values for claiming a coin welfare item.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameCoin_Welfare_Payments_Get, id, title);
        }

        /**
         * 游戏详情-开服信息
         */
        public static void um_OnClick_GameDetail_Service_Information(Context context, String id, String title) {
            // Sends id, then title, for a tap on the server information.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameDetail_Service_Information, id, title);
        }

        /**
         * 游戏详情-源页面-下载
         */
        public static void um_OnClick_GameDetail_Source_Page_Download(Context context, String id, String title) {
            // Source-page download and source-page visit (next method) share their arguments; the
            // key alone marks which one happened.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameDetail_Source_Page_Download, id, title);
        }

        /**
         * 游戏详情-源页面
         */
        public static void um_OnClick_GameDetail_Source_Page(Context context, String id, String title) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameDetail_Source_Page, id, title);
        }

        /**
         * 游戏详情-申请返利tab
         */
        public static void um_OnClick_GameDetail_Apply_Rebate(Context context, String id, String title) {
            // Opening the rebate tab and submitting an application (next method) are recorded
            // under separate keys with the same id and title.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameDetail_Apply_Rebate, id, title);
        }

        /**
         * 游戏详情-申请返利tab-申请返利
         */
        public static void um_OnClick_GameDetail_Apply_Rebate_Apply(Context context, String id, String title) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameDetail_Apply_Rebate_Apply, id, title);
        }

        /**
         * Records a tap on the rebate record view, with id, then title, under its own key.
         */
        public static void um_OnClick_GameDetail_Apply_Rebate_Record(Context context, String id, String title) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameDetail_Apply_Rebate_Record, id, title);
        }

        /**
         * Records expanding the welfare section on the detail page, with id, then title.
         */
        public static void um_OnClick_GameDetail_Welfare_Expand(Context context, String id, String title) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameDetail_Welfare_Expand, id, title);
        }

        /**
         * Records a tap on a rebate status, with id, then title, under a key separate from the
         * record and apply events.
         */
        public static void um_OnClick_GameDetail_Apply_Rebate_Status(Context context, String id, String title) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_GameDetail_Apply_Rebate_Status, id, title);
        }

    }

    /**
     * 登录页面交互事件
     */
    public static class LoginOnClickEvent {

        /**
         * 密码登录
         */
        public static void um_OnClick_Login_Password(Context context) {
            // Password login and code login (next method) record switching between login modes
            // with no values attached.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Login_Password);
        }

        /**
         * 验证码登录
         */
        public static void um_OnClick_Login_Code(Context context) {
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Login_Code);
        }

        /**
         * 忘记密码
         */
        public static void um_OnClick_Forget_Password(Context context) {
            // Sends the forget-password key with no values.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Forget_Password);
        }

        /**
         * 注册协议
         */
        public static void um_OnClick_Register_Protocol(Context context) {
            // Records opening the protocol from the login screen. The Me settings screen reports
            // the same kind of action under um_OnClick_Me_Setting_Protocol.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Register_Protocol);
        }

        /**
         * 隐私政策
         */
        public static void um_OnClick_Register_Privacy_Policy(Context context) {
            // Records opening the privacy policy from the login screen, with no values; the
            // settings screen uses its own key for this.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Register_Privacy_Policy);
        }

        /**
         * 获取验证码
         */
        public static void um_OnClick_Login_Get_Code(Context context, String result) {
            // Attaches the caller's result string to the get-code event, passed as given, so its
            // wording is decided at the call site.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Login_Get_Code, result);
        }

        /**
         * 一键登录
         */
        public static void um_OnClick_Login_OneKey(Context context) {
            // Sends the one-key login key with no values; the outcome of the login is not part of
            // this call.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Login_OneKey);
        }
    }

    /**
     * 其他交互事件
     */
    public static class OtherOnClickEvent {

        /**
         * 悬浮窗
         */
        public static void um_OnClick_Other_Float_Window(Context context, String type, String num) {
            // Sends type, then num, both as strings. A numeric count must be converted at the call
            // site, for example 3 becomes "3".
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Other_Float_Window, type, num);
        }

        /**
         * 点击SDK跳转到APP
         */
        public static void um_OnClick_Other_SDK_To_App(Context context, String url, String time) {
            // Sends url, then time. The time is forwarded as whatever string the caller built; no
            // formatting happens here.
            UmengClient.onEvent(context, UmengEventKey.um_OnClick_Other_SDK_To_App, url, time);
        }
    }

    /**
     * 下载同步统计
     */
    public static class DownloadEvent {

        /**
         * 游戏下载
         */
        public static void um_Game_Download(Context context, String game_name, String actionTag) {
            // Start and finish (next method) take the same game_name and actionTag pair in the
            // same order. A caller can reuse identical values at both stages, and the key alone
            // tells them apart.
            UmengClient.onEvent(context, UmengEventKey.um_Game_Download, game_name, actionTag);
        }

        /**
         * 游戏下载完成
         */
        public static void um_GameDownload_Finish(Context context, String game_name, String actionTag) {
            // Sends the finish key with game_name, then actionTag, the same order as the
            // download-start event above.
            UmengClient.onEvent(context, UmengEventKey.um_GameDownload_Finish, game_name, actionTag);
        }

    }
}
