/*
 * Singleton that drives SDK startup and queued requests. init validates its input, prepares
 * storage and the login manager, starts a throttled log-upload queue, then enqueues an init
 * RequestTask on ThreadPool. The init result sets initialized and initInProgress, and request()
 * checks both before queueing a TimeoutTask. That task is keyed by a timestamp, and the request
 * param is stored in LocalStorage under the same key. notifyResult reads the param and JSON stored
 * under a key, hands them to the notifier given to init, then deletes both. reset clears storage,
 * the API map and both queues and drops the flags, so init can run again.
 */
package org.ox.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.jalvovia.PageCache;
import org.jalvovia.ThreadPool;
import org.jalvovia.Throttler;
import org.json.JSONObject;
import org.ox.log.OxLogger;
import org.ox.logupload.LogUploadTask;
import org.ox.auth.OneKeyLoginManager;
import org.ox.core.service.task.RequestTask;
import org.ox.core.service.task.TimeoutTask;
import org.ox.storage.LocalStorage;
import org.ox.storage.PrefsStorage;
import org.ox.core.util.DeviceInfo2;
import org.ox.util.JsonUtils;
import org.ox.util.NetworkUtil;
import org.ox.util.crypto.TempCodeUtil;
import org.ox.base.OxNotifier;
import org.ox.base.OxRequestParam;
import org.ox.base.OxRequestResult;

public class AuthSdk {
	/** instance **/
	private static AuthSdk instance;
	
	/** timeout(ms) **/
	private int timeoutMs = 3000;
	
	private String reservedText = "";
	
	/** the authn service base url **/
	private String baseUrl = "";
	
	/** Delay requester **/
	private PageCache requestQueue;
	
	/** is initializing. **/
	private boolean initInProgress = false;
	
	/** is initialized **/
	private boolean initialized = false;
	
	/** Application context **/
	private Context appContext = null;
	
	/** Result call back **/
	private OxNotifier resultNotifier = null;
	
	/** 所有的API映射 **/
	private HashMap<String, Object> apiUrls = new HashMap<String, Object>();
	
	/**
	 * Lazily creates the single instance; it is synchronized so concurrent first calls cannot
	 * build two.
	 */
	public synchronized static AuthSdk getInstance(){
		if(instance == null){
			instance = new AuthSdk();
		}
		return instance;
	}
	
	/**
	 * Sets the pool's default size to 1 and stops the pool before anything is enqueued.
	 */
	private AuthSdk(){
		ThreadPool.setDefaultSize(1);
		ThreadPool.getInstance().stop();
	}
	
	public void setBaseUrl(String baseUrl){
		this.baseUrl = baseUrl;
	}
	
	public int getTimeout(){
		return this.timeoutMs;
	}
	
	/**
	 * Values below 100 are taken as seconds, so 5 becomes 5000 ms. A value of 500 stays 500 and,
	 * being under 1000, falls back to 3000; 0 also ends at 3000.
	 */
	public void setTimeout(int timeout){
		if(timeout < 100){
			//second
			timeout *= 1000;//to ms
		}
		if(timeout < 1000){
			this.timeoutMs = 3000;
		}else{
			this.timeoutMs = timeout;
		}
	}
	
	/**
	 * to clear the phone script cache.
	 */
	public void clearPhoneScript(){
		LocalStorage.getInstance().removeObject("oxPhoneScript");
	}
	
	/**
	 * enable or disable debug.
	 * @param enable
	 */
	public void setDebug(boolean enable){
		// Switches the SDK logger and the login manager's debug mode together.
		OxLogger.setEnabled(enable);
		OneKeyLoginManager.getInstance().setAuthnDebug(enable);
	}
	
	public String getAesKey(){
		return (String) LocalStorage.getInstance().getObject("aes_key");
	}
	
	/**
	 * set initialize in progress.
	 * @param value
	 */
	public void setInitInProgress(boolean value){
		this.initInProgress = value;
	}
	
	public boolean isInitialized(){
		return this.initialized;
	}
	
	public void setInitialized(boolean value){
		this.initialized = value;
	}
	
	public Context getAppContext(){
		return appContext;
	}
	
	/**
	 * Returns null for an unknown name after logging an error. The map is filled only through
	 * updateApiMap, so lookups made before it runs return null.
	 */
	public String getApiUrl(String name){
		String api = (String) apiUrls.get(name);
		if(TextUtils.isEmpty(api)){
			OxLogger.logError("url services", name + " : Non-existent network services");
		}
		return api;
	}
	
	/**
	 * to init the SDK.<br />
	 * Application Context instanceof Activity or Application.
	 * @param context Application Context instanceof Activity or Application.
	 * @param initParams
	 * @param callback
	 * @return return 1 = already initialized, return 0 = initialization started, return < 0 = error.
	 */
	public int init(Context context, OxRequestParam initParams, OxNotifier callback){
		// Returns -45040 unless context is an Activity or Application and the callback, the params
		// and their string data are all present. The callback and context are stored before the
		// state checks. A call that returns -45041 (init running) or 1 (already initialized)
		// therefore still replaces the notifier that later results go to.
		if((!(context instanceof Activity) && !(context instanceof Application))
			 || callback == null || initParams == null || initParams.getStrData() == null){
			return Integer.valueOf("-45040");
		}
		this.resultNotifier = callback;
		WeakReference<Context> ref = new WeakReference<Context>(context);
		this.appContext = ref.get();
		//--- check if initializing or had initialized
		if(initInProgress){
			return Integer.valueOf("-45041");
		}
		if(initialized){
			return 1;
		}
		// Components must be ready before startInit stores params in LocalStorage and enqueues the
		// init task.
		initComponents();
		startInit(initParams, resultNotifier);
		return 0;
	}
	
	/**
	 * initialize the components
	 */
	private void initComponents(){
		//--- initialize local storage.
		LocalStorage.getInstance().init(appContext);
		
		//--- initialize one key login manager
		OneKeyLoginManager.getInstance().init(appContext);
		
		//초기화에 진입할때이므로 로그전송기능을 구동한다.
		Throttler throttler = new Throttler(new LogUploadTask(), "debug_log", null, 300000L);
		// Each init that reaches this point adds another log-upload throttler to the shared queue.
		enqueueTask(throttler);
	}
	
	/**
	 * start initialize SDK
	 * @param initParams
	 * @param initNotifier
	 */
	private void startInit(OxRequestParam initParams, final OxNotifier initNotifier){
		// Marks init as running before enqueueing, so that meanwhile request() accepts calls and a
		// second init returns -45041.
		initInProgress = true;
		initialized = false;
		
		//--- store params
		LocalStorage.getInstance().putRequestParam("app_init_params", initParams);
		
		RequestTask requestTask = new RequestTask(initParams, new OxNotifier() {
			@Override
			public void onActionResult(OxRequestResult result) {
				// Clears the running flag whatever the outcome. Only code "00000" sets initialized
				// and loads the channel config; the caller's notifier is called in every case.
				initInProgress = false;
				String code = JsonUtils.toJsonObject(result.getStrData()).optString("code");
				if("00000".equals(code)){
					initialized = true;
					OneKeyLoginManager.getInstance().initChannelConfig();
				}
				initNotifier.onActionResult(result);
			}
		});
		ThreadPool.getInstance().enqueue(requestTask);
	}
	
	/**
	 * to run http request
	 * @param request The request params.
	 * @return return < 0, the errors, return 0, the request was queued.
	 */
	public int request(OxRequestParam request){
		// Requires init to have finished or be under way (else -45042) and an action type (else
		// -45040).
		if(!initialized && !initInProgress){
			return Integer.valueOf("-45042");
		}
		if(request.getActionType() == null){
			return Integer.valueOf("-45040");
		}
		// Queues only while the pool holds at most one task, otherwise returns -45043. The request
		// is stored under the current time in milliseconds, the key a later notifyResult call must
		// pass to find it.
		if(ThreadPool.getInstance().size() <= 1){
			String key = "" + System.currentTimeMillis();
			LocalStorage.getInstance().putRequestParam(key, request);
			int timeout = request.getTimeout();
			// Same normalisation as setTimeout, but values under 1000 ms fall back to the SDK
			// timeout: 2 becomes 2000, while 300 becomes timeoutMs.
			if(timeout < 100){
				//second
				timeout *= 1000;//to ms
			}
			if(timeout < 1000){
				timeout = this.timeoutMs;
			}
			TimeoutTask timeoutTask = new TimeoutTask(key, timeout/*httpTimeout*/);
			ThreadPool.getInstance().enqueue(timeoutTask);
			return 0;
		}else{
			return Integer.valueOf("-45043");
		}
	}
	
	public void updateApiMap(JSONObject extra){
		try {
			// Defaults load only into an empty map, and entries from extra then override defaults
			// that have the same key. Any exception is logged and swallowed.
			loadDefaultApis();//为空加载默认接口地址列表
			if(extra != null){
				Map<String, Object> map = JsonUtils.toMap(extra);
				apiUrls.putAll(map);//该列表更新。
			}
		} catch (Exception e) {
			OxLogger.logErrorThrowable("apiMap", "", e);
		}
	}
	
	public String getNetworkType(){
		return String.valueOf(NetworkUtil.getNetworkType(appContext));
	}
	
	/**
	 * generate device information.
	 * @return 
	 */
	public JSONObject getDeviceInfo(){
		return DeviceInfo2.getDeviceInfo(appContext);
	}
	
	/**
	 * 입구임무방식으로 중계대렬에 큐첨가
	 * @param throttler
	 */
	private void enqueueTask(Throttler throttler){
		// Creates the queue on first use and starts it whenever it is not running, for example
		// after reset stopped it.
		if(requestQueue == null){
			requestQueue = new PageCache();
		}
		requestQueue.addEntry(throttler);
		if(!requestQueue.isRunning()){
			requestQueue.start();
		}
	}
	
	/**
	 * to reset.
	 */
	public void reset(){
		// Leaves the singleton reusable: once the flags are cleared, init can run from scratch,
		// and updateApiMap reloads the defaults because apiUrls is empty.
		resultNotifier = null;
		clearPhoneScript();//clear stored phone script.
		LocalStorage.getInstance().clearAll();//clear
		apiUrls.clear();//clear
		//--- shutdown thread pool and requester queue
		if(ThreadPool.getInstance().isRunning()){
			ThreadPool.getInstance().shutdown();
		}
		if(requestQueue != null && requestQueue.isRunning()){
			requestQueue.stop();
		}
		//--- reset（initialize）flags.
		initialized = false;
		initInProgress = false;
	}

	/**
	 * Delivers nothing, and keeps the stored entries, unless a notifier, the request param and the
	 * JSON result all exist for actionKey. The entries are removed only after the notifier
	 * returns. Exceptions, including those thrown by the notifier, are logged and swallowed.
	 */
	public void notifyResult(String actionKey){
		try {
			OxRequestParam request = LocalStorage.getInstance().getRequestParam(actionKey);
			JSONObject jsonObj = LocalStorage.getInstance().getJson(actionKey);
			if(resultNotifier != null && request != null && jsonObj != null){
				OxRequestResult result = new OxRequestResult();//create new result.
				result.setActionType(request.getActionType());
				result.setStrData(jsonObj.toString());
				result.setParam(request);
				resultNotifier.onActionResult(result);
				LocalStorage.getInstance().removeRequestParam(actionKey);
				LocalStorage.getInstance().removeJson(actionKey);//清除结果
			}
		} catch (Exception e) {
			e.printStackTrace();
			OxLogger.logException("notifyResult", "Exception", e);
		}
	}
	
	/**
	 * 给请求参数字段
	 * @param params
	 */
	public static void fillParams(Map<String, Object> params){
		// Uses the static instance's context, so getInstance must already have been called and
		// init should have set the context. time_diff must be stored as a Long, or the cast
		// throws.
		params.put("extra", DeviceInfo2.getDeviceInfo(instance.appContext));
		params.put("app_token", LocalStorage.getInstance().getObject("appToken"));
		params.put("uid", LocalStorage.getInstance().getObject("uid"));
		params.put("app_id", LocalStorage.getInstance().getObject("app_id"));
		params.put("version", "2.3.3.4");
		params.put("os_type", "a");
		
		//--- temp code
		String tmpCode = TempCodeUtil.createTempCode("2.3.3.4", String.valueOf(LocalStorage.getInstance().getObject("app_id")), (Long) LocalStorage.getInstance().getObject("time_diff"));
		params.put("temp_code", tmpCode);
	}
	
	/**
	 * 加载默认接口地址列表
	 */
	private void loadDefaultApis(){
		// Decodes a Base64 JSON object of API names to paths and adds it only when the map is
		// empty, so later calls keep any overrides.
		if(apiUrls.isEmpty()){
			String content = "eyJwYXRoX3ZlcmlmeV9ieV9zYWkiOiJcL3JlcVwvYXBpXC9jbGllbnRcL1Nka1wvdmVyaWZ5QnlTYWkiLCJwYXRoX3ZlcmlmeV9ieV9zbXNfc3RhcnQiOiJcL3JlcVwvYXBpXC9jbGllbnRcL1Nka1wvdmVyaWZ5QnlTbXNTdGFydCIsInBhdGhfY2xpZW50X2xvZyI6IlwvcmVxXC9hcGlcL2NsaWVudFwvTG9nXC91cGxvYWRMb2ciLCJwYXRoX3JlZyI6IlwvcmVxXC9hcGlcL2NsaWVudFwvU2RrXC9yZWciLCJwYXRoX2ZldGNoX2NvbmZpZyI6IlwvcmVxXC9hcGlcL2NsaWVudFwvU2RrXC9mZXRjaENvbmZpZyIsInBhdGhfc2Vjb25kX251bWJlcl9jaGVjayI6IlwvcmVxXC9hcGlcL2NsaWVudFwvU2RrXC9zZWNvbmROdW1iZXJDaGVjayIsInBhdGhfY3JlYXRlX2FjY2Vzc190b2tlbiI6IlwvcmVxXC9hcGlcL2NsaWVudFwvU2RrXC9jcmVhdGVBY2Nlc3NUb2tlbiIsInBhdGhfdmVyaWZ5X2J5X3ZvaWNlX2NoZWNrIjoiXC9yZXFcL2FwaVwvY2xpZW50XC9TZGtcL3ZlcmlmeUJ5Vm9pY2VDaGVjayIsInBhdGhfZmV0Y2hfb25lX2tleV9jb25maWciOiJcL3JlcVwvYXBpXC9jbGllbnRcL1Nka1wvZmV0Y2hPbmVLZXlDb25maWciLCJwYXRoX3ZlcmlmeV9ieV9vbmVfa2V5IjoiXC9yZXFcL2FwaVwvY2xpZW50XC9TZGtcL3ZlcmlmeUJ5T25lS2V5IiwicGF0aF92ZXJpZnlfYnlfbmFtZV9pZF9tb2IiOiJcL3JlcVwvYXBpXC9jbGllbnRcL1Nka1wvdmVyaWZ5QnlOYW1lSWROb01vYmlsZSIsInBhdGhfdmVyaWZ5X2J5X25hbWVfaWQiOiJcL3JlcVwvYXBpXC9jbGllbnRcL1Nka1wvdmVyaWZ5QnlOYW1lSWRObyIsInBhdGhfZ2V0X3RlbF9ieV9vcGVyYXRvciI6IlwvcmVxXC9hcGlcL2NsaWVudFwvU2RrXC9nZXRUZWxCeU9wZXJhdG9yIiwicGF0aF91cGxvYWRfbG9nX2ZpbGUiOiJcL3JlcVwvYXBpXC9jbGllbnRcL0xvZ1wvdXBsb2FkTG9nIiwicGF0aF9iaW5kX3RlbCI6IlwvcmVxXC9hcGlcL2NsaWVudFwvU2RrXC9iaW5kVGVsIiwicGF0aF9uZXR3b3JrX2NoZWNrIjoiXC9yZXFcL2FwaVwvY2xpZW50XC9OZXR3b3JrXC9jaGVjayIsInBhdGhfY2hlY2tfZmFjdG9yM19uYW1lX2lkX21vYiI6IlwvcmVxXC9hcGlcL2NsaWVudFwvU2RrXC92ZXJpZnlCeU5hbWVJZE5vTW9iaWxlIiwicGF0aF9jaGVja19mYWN0b3IyX25hbWVfaWQiOiJcL3JlcVwvYXBpXC9jbGllbnRcL1Nka1wvdmVyaWZ5QnlOYW1lSWRObyIsInBhdGhfc2RrX2luaXQiOiJcL3JlcVwvYXBpXC9jbGllbnRcL0RldmVsb3BlclwvaW5pdCIsInBhdGhfdmVyaWZ5X2J5X3ZvaWNlX3N0YXJ0IjoiXC9yZXFcL2FwaVwvY2xpZW50XC9TZGtcL3ZlcmlmeUJ5Vm9pY2VDb2RlU3RhcnQiLCJwYXRoX3ZlcmlmeV9ieV9zbXNfY2hlY2siOiJcL3JlcVwvYXBpXC9jbGllbnRcL1Nka1wvdmVyaWZ5QnlTbXNDaGVjayIsInBhdGhfY29tbWFuZF9wdXNoIjoiXC9yZXFcL2FwaVwvY2xpZW50XC9Db21tYW5kXC9jb21tYW5kUHVzaCIsInBhdGhfdmVyaWZ5X2RldmVsb3BlciI6IlwvcmVxXC9hcGlcL2NsaWVudFwvRGV2ZWxvcGVyXC92ZXJpZnkiLCJwYXRoX3ZlcmlmeV9ieV9zZWNvbmRfbnVtYmVyX2NoZWNrIjoiXC9yZXFcL2FwaVwvY2xpZW50XC9TZGtcL3NlY29uZE51bWJlckNoZWNrIn0=";
			Map<String, Object> defaultMap = JsonUtils.toMap(new String(Base64.decode(content, Base64.NO_WRAP)));
			if(defaultMap != null){
				apiUrls.putAll(defaultMap);
			}
		}
	}
	
	public String buildUrl(String path){
		return baseUrl + path + "?version=2.3.3.4";
	}
	
	/**
	 * Generates and persists a UUID the first time, then returns the stored one on every later
	 * call.
	 */
	public String getDevUuid(){
		String uuid = PrefsStorage.getOrDefault("dev_uuid", null);
		if(TextUtils.isEmpty(uuid)){
			uuid = TempCodeUtil.generateUuid();
			PrefsStorage.put("dev_uuid", uuid);
		}
		return uuid;
	}
}
