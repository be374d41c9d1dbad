/*
 * Client-side entry point for a location and Wi-Fi collection service running as
 * SWLocationService, reached over a Binder interface. initialization() creates one process-wide
 * instance, and start() binds to the service. onServiceConnected() then stores the
 * ISWLocationService proxy and re-registers every listener, intercepter and interpolater already
 * set on the client. Results come back on Binder callback stubs, which hop to the main thread
 * through a shared Handler before they reach the user listeners. Wi-Fi interception and
 * interpolation run in this process: the service calls one local stub, and that stub fans out to
 * the registered objects. Request methods return false when their listener is missing or the
 * service is not yet bound.
 */
package com.melvarex.x.collect;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.melvarex.x.collect.b.ClassRegistry;
import com.melvarex.x.collect.b.LogPrinterFactory;
import com.melvarex.x.collect.b.ProcessUtils;
import com.melvarex.x.collect.core.CollectConfig;
import com.melvarex.x.collect.entities.CollectData;
import com.melvarex.x.collect.entities.CollectResponseData;
import com.melvarex.x.collect.entities.DeleteData;
import com.melvarex.x.collect.entities.DeleteResponseData;
import com.melvarex.x.collect.entities.LocationData;
import com.melvarex.x.collect.entities.QueryData;
import com.melvarex.x.collect.entities.QueryResponseData;
import com.melvarex.x.collect.entities.WifiItem2;
import com.melvarex.x.collect.intercepters.wifi.WifiIntercepter;
import com.melvarex.x.collect.interpolaters.wifi.WifiInterpolater;
import com.melvarex.x.collect.service.ISWLocationService;
import com.melvarex.x.collect.service.ISWLocationServiceCollectCallback;
import com.melvarex.x.collect.service.ISWLocationServiceCycleCallback;
import com.melvarex.x.collect.service.ISWLocationServiceDeleteCallback;
import com.melvarex.x.collect.service.ISWLocationServicePassiveCallback;
import com.melvarex.x.collect.service.ISWLocationServiceQueryCallback;
import com.melvarex.x.collect.service.SWLocationService;
import com.melvarex.x.log.LogcatPrinter;
import com.melvarex.x.log.SWLog;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 位置客户端
 * <br/>若长时间没有使用，防止内存泄露请及时 {@code SWLocationClient#stop()}
 */
public class SWLocationClient implements ServiceConnection {

  public static final String TAG = "SWLocationClient";
  /**
   * Written only inside initialization() under the class lock and read without a lock by
   * getInstance(); volatile makes the double-checked locking publish a fully constructed client.
   */
  public static volatile SWLocationClient instance;
  public final Context context;
  public static WeakReference<Handler> mainHandlerRef;
  public boolean isMainProcess;
  /**
   * Binder proxy to the service. It is null before the first connection and after a disconnect, a
   * binder death or stop(), so request methods test it before each remote call.
   */
  public ISWLocationService service;

  public OnClientStartListener startListener;
  public QueryListener queryListener;
  public WifiInterpolater wifiInterpolater;  //当前（进程）wifi数据插补器
  public LocationListener locationListener;  //被动监听器
  public CycleLocationListener cycleListener; //周期监听器
  public CollectListener collectListener;    //上报监听器
  public DeleteListener deleteListener;      //删除监听器
  /**
   * Shared main-thread Handler, created lazily by the callback stubs and by submitCollectDataUI().
   * The weak reference from createMainHandlerRef() is dereferenced at once, so this field is what
   * keeps the Handler alive.
   */
  public Handler handler;

  /**
   * Set true in onServiceConnected() and false on disconnect, binder death or stop(). The register
   * methods use it to decide whether to register with the service now or leave it for
   * onServiceConnected() to replay later.
   */
  public AtomicBoolean serviceStarted = new AtomicBoolean(false);

  /**
   * Result of the last bindService() call. stop() checks it together with serviceStarted, so a
   * binding that never produced a connection can still be unbound.
   */
  private volatile boolean bound;

  /**
   * Keyed by each intercepter's getName(), so adding a second intercepter with the same name
   * replaces the first.
   */
  public Map<String, WifiIntercepter> intercepters; //wifi拦截器集合

  /**
   * Stores the application context and casts it to Application to register ActivityTracker, so
   * getApplicationContext() must return an Application. The Logcat printer is added only when
   * CollectConfig.debug was set before construction; initialization() does that.
   */
  public SWLocationClient(Context context) {
    this.context = context.getApplicationContext();
    ClassRegistry.initialize(this.context);
    if (CollectConfig.debug) {
      SWLog.addPrinter(new LogcatPrinter()); //采集库的日志对外
    }
    SWLog.addPrinter(LogPrinterFactory.create());
    ((Application) this.context).registerActivityLifecycleCallbacks(new ActivityTracker());
    intercepters = ClassRegistry.createMap(
        String.class,
        WifiIntercepter.class,
        3
    );
  }

  /**
   * 每次创建一个新的主线程 Handler 的弱引用
   */
  public static WeakReference<Handler> createMainHandlerRef() {
    // Each call builds a new Handler on the main looper. Callers call get() at once and keep the
    // Handler in the handler field, which stops the weak reference from clearing it before use.
    return new WeakReference<Handler>(new Handler(Looper.getMainLooper()));
  }

  /**
   * Runs when the service process dies. It drops the proxy and, if the client was in the started
   * state, clears serviceStarted before calling start(). The order matters because start() does
   * nothing while isServiceStarted() is true. After the rebind, onServiceConnected() re-registers
   * the listeners.
   */
  public IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
    @Override
    public void binderDied() {
      SWLog.tag("e").w("ISWLocationService binder is died.");
      if (service != null) {
        service.asBinder()
            .unlinkToDeath(deathRecipient, 0);
        service = null;
        if (serviceStarted.get()) {
          serviceStarted.set(false);
          start();
        }
      }
    }
  };

  /**
   * 通知成功监听器
   */
  private void notifyStartSuccess() {
    if (startListener != null) {
      startListener.onStartSuccess();
    }
  }

  /**
   * True only when no passive or cycle listener and no interpolater is held, and the intercepter
   * map is null or empty. The collect, delete and query listeners are not part of the test.
   */
  private boolean isIdle() {
    return cycleListener == null && locationListener == null && wifiInterpolater == null && (intercepters == null || intercepters.isEmpty());
  }

  /**
   * 通知失败监听器
   */
  private void notifyStartFail() {
    if (startListener != null) {
      startListener.onStartFail();
    }
  }

  /**
   *
   * 获取实例
   *  @return 返回位置客户端实例
   *
   */
  @Keep
  public static SWLocationClient getInstance() {
    // Fails fast with a RuntimeException when initialization() has not run in this process yet.
    if (instance == null) {
      throw new RuntimeException("Have you ever call SWLocationClient#initialization first?");
    }
    return instance;
  }

  /**
   *
   * 初始化 SDK 客户端实例
   *  @param context 上下文
   *
   */
  @Keep
  public static void initialization(Context context) {
    initialization(context, false);
  }

  /**
   *
   * 初始化SDK客户端实例
   *  @param context  上下文
   *  @param debug 是否调试模式 {@code true}的时候，额外添加日志输出
   *
   */
  @Keep
  public static void initialization(Context context, boolean debug) {
    // Double-checked locking: only the first call creates the client. Later calls return without
    // effect, and that includes a different debug flag.
    if (instance == null) {
      synchronized (SWLocationClient.class) {
        if (instance == null) {
          // Must come before the constructor, which reads CollectConfig.debug to decide whether to
          // add the Logcat printer.
          CollectConfig.debug = debug;
          instance = new SWLocationClient(context);
        }
      }
    }
  }

  /**
   *
   * service是否成功启动
   *
   */
  @Keep
  public boolean isServiceStarted() {
    return serviceStarted.get();
  }

  /**
   *
   * 服务绑定成功回调（初次获得ISWLocationService从而获得它的引用）
   */
  @Override
  public void onServiceConnected(ComponentName name, IBinder binder) {
    // asInterface() returns null for a null binder, which leads to the else branch and
    // onStartFail(). Otherwise the client is marked started and onStartSuccess() fires before any
    // re-registration is attempted.
    service = ISWLocationService.Stub
        .asInterface(binder);

    if (service != null) {
      serviceStarted.set(true);
      SWLog.v("Service start success.");
      notifyStartSuccess();

      try {
        // Ties the proxy's lifetime to deathRecipient so a crashed service triggers a rebind. A
        // failure here is only logged and the connection is still used.
        service.asBinder().linkToDeath(
            deathRecipient,
            0
        );
      } catch (Throwable throwable) {
        SWLog.tag("e").w(throwable, "registerCollectSignal fail");
      }

      //连接后把已设置的监听器、拦截器和插补器注册到服务
      if (locationListener != null) {
        // This block and the ones after it replay every listener, intercepter and interpolater set
        // before the connection or before a rebind, each with a fresh callback stub. Each
        // registration sits in its own try, so one failing call is logged and the rest still run.
        try {
          service.registerPassive(new PassiveCallback());
          SWLog.v("registerPassive succ");
        } catch (Throwable throwable) {
          SWLog.tag("e").w(throwable, "onServiceConnected fail 1");
        }
      }
      if (cycleListener != null) {
        try {
          service.registerCycle(new CycleCallback());
          SWLog.v("registerCycle succ");
        } catch (Throwable throwable) {
          SWLog.tag("e").w(throwable, "onServiceConnected fail 2");
        }
      }

      if (collectListener != null) {
        try {
          service.registerCollect(new CollectCallback());
          SWLog.v("registerCollect succ");
        } catch (Throwable throwable) {
          SWLog.tag("e").w(throwable, "onServiceConnected fail 5");
        }
      }

      // One WifiIntercepterStub stands in for the whole local map. The service is given a single
      // binder, which then dispatches to every entry in intercepters.
      if (intercepters.size() > 0) {
        try {
          SWLog.v("addWifiIntercepter start");
          service.registerWifiIntercepter(new WifiIntercepterStub());
          SWLog.v("addWifiIntercepter succ");
        } catch (Throwable throwable) {
          SWLog.tag("e").w(throwable, "onServiceConnected fail 3");
        }
      }
      if (wifiInterpolater != null) {
        try {
          SWLog.v("interpolater start");
          service.registerWifiInterpolater(new WifiInterpolaterStub());
          SWLog.v("interpolater succ");
        } catch (Throwable throwable) {
          SWLog.tag("e").w(throwable, "onServiceConnected fail 4");
        }
      }

      if (deleteListener != null) {
        try {
          SWLog.v("registerDelete start");
          service.registerDelete(new DeleteCallback());
          SWLog.v("registerDelete succ");
        } catch (Throwable throwable) {
          SWLog.tag("e").w(throwable, "failed with RemoteException");
        }
      }

      if (queryListener != null) {
        try {
          SWLog.v("registerQuery start");
          service.registerQuery(new QueryCallback());
          SWLog.v("registerQuery succ");
        } catch (Throwable throwable) {
          SWLog.tag("e").w(throwable, "failed with RemoteException");
        }
      }

    } else {
      //连接失败
      notifyStartFail();
    }
  }

  /**
   *
   * 服务断开回调在此处把引用置空
   */
  @Override
  public void onServiceDisconnected(ComponentName name) {
    // Only clears local state and does not rebind. A new connection comes from the system
    // re-delivering onServiceConnected(), from deathRecipient, or from another start().
    service = null;
    serviceStarted.set(false);
  }

  /**
   * 提交定位请求，已转接到 {@code sceneRecognizeUI()}
   * <p/>
   * 需要注册被动监听器，否则不能直接调用接口
   */
  @Deprecated
  @Keep
  public synchronized boolean requestLocationData() {
    // Delegates through requestLocationData(String) to sceneRecognizeUI() with no parameters.
    return requestLocationData(
        null
    );
  }

  /**
   * 提交定位请求，已转接到 {@code sceneRecognizeUI(String)}
   * <p/>
   * 需要注册被动监听器，否则不能直接调用接口
   *
   * @param params 定位参数，可为 null
   */
  @Deprecated
  @Keep
  public synchronized boolean requestLocationData(String params) {
    //转接到新的接口上
    return sceneRecognizeUI(params);
  }

  /**
   * 场景识别
   * <p/>
   * 需要注册被动监听器，否则不能直接调用接口
   *
   * @return 返回操作是否成功: true-被调用流程正常, false-未被调用
   */
  @Keep
  public synchronized boolean sceneRecognizeUI() {
    return sceneRecognizeUI(
        null
    );
  }

  /**
   * 场景识别
   * <p/>
   * 需要注册被动监听器，否则不能直接调用接口
   *
   * @param params 识别参数，以 UTF-8 字节传给服务，可为 null
   * @return 返回操作是否成功: true-被调用流程正常, false-未被调用
   */
  @Keep
  public synchronized boolean sceneRecognizeUI(String params) {

    // Rules out two cases before any Binder traffic: no passive listener, so the result would have
    // nowhere to go, and no bound service. Both return false.
    if (locationListener == null) {
      SWLog.v(
          "Need to register relevant listener first."
      );
      return false;
    }
    if (service == null) {
      SWLog.v(
          "Service not ready yet"
      );
      return false;
    }
    boolean isCalled = false;
    byte[] bytes = null;
    try {
      // A null params value is passed to the service as a null byte array. A string is sent as its
      // UTF-8 bytes, and if encoding throws, bytes stays null and the call still goes ahead.
      if (params != null) {
        bytes = params.getBytes("UTF-8");
      }
    } catch (UnsupportedEncodingException e) {
      SWLog.tag("e").w(e, "sceneRecognize fail 1");
    }
    try {
      // The boolean only says whether the service accepted the request. The location itself
      // arrives later through PassiveCallback on the main thread, and a RemoteException leaves the
      // result false.
      isCalled = service.passiveCall(bytes);
      SWLog.d("Binder Passive call %s", isCalled);
    } catch (RemoteException e) {
      SWLog.tag("e").w(e, "sceneRecognize fail 2");
    }

    return isCalled;
  }

  /**
   * 开启云端周期识别
   * <p/>
   * 需要注册周期监听器，否则不能直接调用接口
   *
   * @return 返回操作是否成功: true-被调用流程正常, false-未被调用
   */
  @Keep
  public boolean startCycleSceneRecognizeUI() {
    // Needs both a registered cycle listener and a bound service. Results then arrive repeatedly
    // through CycleCallback until stopCycleSceneRecognizeUI() succeeds.
    if (cycleListener == null) {
      SWLog.v(
          "Need to register relevant listener first."
      );
      return false;
    }
    if (service == null) {
      SWLog.v(
          "Service not ready yet"
      );
      return false;
    }
    boolean isCalled = false;
    try {
      isCalled = service.startCycleSceneRecognize();
    } catch (RemoteException e) {
      SWLog.tag("e").w(e, "startCycleSceneRecognizeUI");
    }
    return isCalled;
  }

  /***
   * 关闭云端周期识别
   *
   * @return 返回操作是否成功: true-被调用流程正常, false-未被调用
   */
  @Keep
  public boolean stopCycleSceneRecognizeUI() {
    // Uses the same precondition as the start call, so unregistering the cycle listener first
    // makes this return false without contacting the service.
    if (cycleListener == null) {
      SWLog.v(
          "Need to register relevant listener first."
      );
      return false;
    }
    if (service == null) {
      SWLog.v(
          "Service not ready yet"
      );
      return false;
    }
    boolean isCalled = false;
    try {
      isCalled = service.stopCycleSceneRecognize();
    } catch (RemoteException e) {
      SWLog.tag("e").w(e, "stopCycleSceneRecognizeUI");
    }
    return isCalled;
  }

  /**
   * 注册采集监听器，需要注册监听才能确保消息可以及时送达
   *
   * @param listener 传入采集监听器
   */
  @Keep
  public void registerCollectListener(CollectListener listener) {
    // Every register method follows one pattern: reject null with IllegalArgumentException, store
    // the listener, and register a callback with the service right away only when it is already
    // started.
    if (listener == null) {
      throw new IllegalArgumentException(
          String.format("请传入非空的 %s !", CollectListener.class.getSimpleName())
      );
    }
    SWLog.v("registerCollect start");
    collectListener = listener;
    // When not started, the stored listener is registered later by onServiceConnected(). Calling
    // this before start() therefore takes effect once the connection arrives.
    if (serviceStarted.get()) {
      try {
        service.registerCollect(new CollectCallback());
        SWLog.v("registerCollect succ");
      } catch (RemoteException e) {
        SWLog.tag("e").w(e, "failed with RemoteException");
      }
    }
  }

  /**
   * 注册删除监听器，需要注册监听才能确保消息可以及时送达
   *
   * @param listener 传入删除监听器
   */
  @Keep
  public void registerDeleteListener(DeleteListener listener) {
    if (listener == null) {
      throw new IllegalArgumentException(
          String.format("请传入非空的 %s !", DeleteListener.class.getSimpleName())
      );
    }
    SWLog.v("registerDelete start");
    deleteListener = listener;
    if (serviceStarted.get()) {
      try {
        service.registerDelete(new DeleteCallback());
        SWLog.v("registerDelete succ");
      } catch (RemoteException e) {
        SWLog.tag("e").w(e, "failed with RemoteException");
      }
    }
  }

  /**
   * 注册查询监听器，需要注册监听才能确保消息可以及时送达
   *
   * @param listener 传入查询监听器
   */
  @Keep
  public void registerQueryListener(QueryListener listener) {
    if (listener == null) {
      throw new IllegalArgumentException(
          String.format("请传入非空的 %s !", QueryListener.class.getSimpleName())
      );
    }
    SWLog.v("registerQuery start");
    queryListener = listener;
    if (serviceStarted.get()) {
      try {
        service.registerQuery(new QueryCallback());
        SWLog.v("registerQuery succ");
      } catch (RemoteException e) {
        SWLog.tag("e").w(e, "failed with RemoteException");
      }
    }
  }

  /**
   * 注册周期定位监听器，需要注册监听才能确保消息可以及时送达
   * <p/>
   * 用于周期识别动作
   * @param listener 传入周期监听器进行对应的注册
   */
  @Keep
  public void registerCycleLocationListener(CycleLocationListener listener) {
    if (listener == null) {
      throw new IllegalArgumentException(
          String.format("请传入非空的 %s !", CycleLocationListener.class.getSimpleName())
      );
    }
    SWLog.v("registerCycle start");
    cycleListener = listener;
    if (serviceStarted.get()) {
      try {
        service.registerCycle(new CycleCallback());
        SWLog.v("registerCycle succ");
      } catch (RemoteException e) {
        SWLog.tag("e").w(e, "registerCycleLocationListener");
      }
    }
  }

  /**
   * 注册被动位置监听器，需要注册监听才能确保消息可以及时送达
   *
   * @param listener 传入被动监听器
   */
  @Keep
  public void registerLocationListener(LocationListener listener) {
    if (listener == null) {
      throw new IllegalArgumentException(
          String.format("请传入非空的 %s !", LocationListener.class.getSimpleName())
      );
    }
    SWLog.v("registerPassive start");
    locationListener = listener;
    if (serviceStarted.get()) {
      try {
        service.registerPassive(new PassiveCallback());
        SWLog.v("registerPassive succ");
      } catch (RemoteException e) {
        SWLog.tag("e").w(e, "registerLocationListener");
      }
    }
  }

  /**
   * 注册wifi插补器
   *
   * @param interpolater 具体的 WifiInterpolater
   */
  @Keep
  public void registerWifiInterpolater(WifiInterpolater interpolater) {
    if (interpolater == null) {
      throw new IllegalArgumentException(
          String.format("请传入非空的 %s !", WifiInterpolater.class.getSimpleName())
      );
    }
    wifiInterpolater = interpolater;
    // Unlike the other register methods, this one also checks service for null, so it skips the
    // call in the window where serviceStarted is true but the proxy has been dropped.
    if (serviceStarted.get()) {
      if (service != null) {
        try {
          SWLog.v("registerinterpolater start");
          service.registerWifiInterpolater(new WifiInterpolaterStub());
          SWLog.v("registerinterpolater succ");
        } catch (RemoteException e) {
          SWLog.tag("e").w(e, "registerWifiInterpolater fail");
        }
      }
    }
  }

  /**
   * Receives passive scene-recognition results on a Binder thread and forwards them to
   * locationListener on the main thread. The private constructor means only this client creates
   * instances.
   */
  public class PassiveCallback extends ISWLocationServicePassiveCallback.Stub {

    private PassiveCallback() {
    }

    @Override
    public void callbackPassiveFail(int failType, final String failMsg)
        throws RemoteException {

      SWLog.d("Passive callbackFail failType:%s failMsg:%s", failType, failMsg);
      if (locationListener != null) {
        // Callbacks can arrive before any Handler exists, so the shared main-thread Handler is
        // created on first use. Later callbacks of every kind reuse it.
        if (handler == null) {
          handler = createMainHandlerRef().get();
        }
        // Hands delivery to the main thread, so user listeners never run on the Binder thread
        // pool.
        handler.post(new Runnable() {
          @Override
          public void run() {
            // Checked again on the main thread because unregisterLocationListener() can clear the
            // field between the post and the run. A result that is already queued is then dropped.
            if (locationListener != null) {
              locationListener.onError(failType, failMsg);
            }
          }
        });
      }
    }

    @Override
    public void callbackPassiveSuccess(int retCode, final String msg,
                                       final LocationData locationData) throws RemoteException {
      SWLog.d("Passive callbackSuccess retCode:%s msg:%s isPassiveCall:%s LocationData:%s",
              retCode, msg, true, locationData);
      if (locationListener != null) {
        if (handler == null) {
          handler = createMainHandlerRef().get();
        }
        handler.post(new Runnable() {
          @Override
          public void run() {
            if (locationListener != null) {
              locationListener.onLocationSuccess(retCode, msg, locationData);
            }
          }
        });
      }

    }
  }

  /**
   * Same Binder-to-main-thread relay as PassiveCallback, for collect results. It re-checks
   * collectListener when the posted task runs.
   */
  public class CollectCallback extends ISWLocationServiceCollectCallback.Stub {

    private CollectCallback() {
    }

    @Override
    public void callbackCollectSuccess(final int retCode, final String msg,
                                       final CollectResponseData collectResponseData)
        throws RemoteException {
      if (collectListener != null) {
        if (handler == null) {
          handler = createMainHandlerRef().get();
        }
        handler.post(new Runnable() {
          @Override
          public void run() {
            if (collectListener != null) {
              collectListener.onCollectSuccess(retCode, msg, collectResponseData);
            }
          }
        });
      }
    }

    @Override
    public void callbackCollectFail(final int failType,
                                    final String failMsg) throws RemoteException {
      if (collectListener != null) {
        if (handler == null) {
          handler = createMainHandlerRef().get();
        }
        handler.post(new Runnable() {
          @Override
          public void run() {
            if (collectListener != null) {
              collectListener.onCollectError(failType, failMsg);
            }
          }
        });
      }
    }
  }

  /**
   * Relays delete results to deleteListener on the main thread and drops them if the listener was
   * cleared before the task runs.
   */
  public class DeleteCallback extends ISWLocationServiceDeleteCallback.Stub {

    private DeleteCallback() {
    }

    @Override
    public void callbackDeleteFail(final int failType, final String failMsg) throws RemoteException {
      if (deleteListener != null) {
        if (handler == null) {
          handler = createMainHandlerRef().get();
        }
        handler.post(new Runnable() {
          @Override
          public void run() {
            if (deleteListener != null) {
              deleteListener.onDeleteError(failType, failMsg);
            }
          }
        });
      }
    }

    @Override
    public void callbackDeleteSuccess(final int retCode, final String msg,
                                      final DeleteResponseData deleteData) throws RemoteException {
      if (deleteListener != null) {
        if (handler == null) {
          handler = createMainHandlerRef().get();
        }
        handler.post(new Runnable() {
          @Override
          public void run() {
            if (deleteListener != null) {
              deleteListener.onDeleteSuccess(retCode, msg, deleteData);
            }
          }
        });
      }
    }
  }

  /**
   * Relays query results to queryListener on the main thread and drops them if the listener was
   * cleared before the task runs.
   */
  public class QueryCallback extends ISWLocationServiceQueryCallback.Stub {

    private QueryCallback() {
    }

    @Override
    public void callbackQueryFail(final int failType, final String failMsg) throws RemoteException {
      if (queryListener != null) {
        if (handler == null) {
          handler = createMainHandlerRef().get();
        }
        handler.post(
            new Runnable() {
              @Override
              public void run() {
                if (queryListener != null) {
                  queryListener.onQueryError(failType, failMsg);
                }
              }
            }
        );
      }
    }

    @Override
    public void callbackQuerySuccess(final int retCode, final String msg,
                                     final QueryResponseData queryData) throws RemoteException {
      if (queryListener != null) {
        if (handler == null) {
          handler = createMainHandlerRef().get();
        }
        handler.post(
            new Runnable() {
              @Override
              public void run() {
                if (queryListener != null) {
                  queryListener.onQuerySuccess(retCode, msg, queryData);
                }
              }
            }
        );
      }
    }
  }

  /**
   * Relays every periodic result from the cycle started by startCycleSceneRecognizeUI() to
   * cycleListener on the main thread.
   */
  public class CycleCallback extends ISWLocationServiceCycleCallback.Stub {

    private CycleCallback() {
    }

    @Override
    public void callbackCycleSuccess(final int retCode, final String msg,
                                     final LocationData locationData) throws RemoteException {
      SWLog.d("Cycle callbackSuccess retCode:%s msg:%s LocationData:%s", retCode, msg, locationData);
      if (cycleListener != null) {
        if (handler == null) {
          handler = createMainHandlerRef().get();
        }
        handler.post(new Runnable() {
          @Override
          public void run() {
            if (cycleListener != null) {
              cycleListener.onCycleLocationSuccess(retCode, msg, locationData);
            }
          }
        });
      }

    }

    @Override
    public void callbackCycleFail(int failType, final String failMsg)
        throws RemoteException {
      SWLog.d("Cycle callbackFail failType:%s failMsg:%s", failType, failMsg);
      if (cycleListener != null) {
        if (handler == null) {
          handler = createMainHandlerRef().get();
        }
        handler.post(new Runnable() {
          @Override
          public void run() {
            if (cycleListener != null) {
              cycleListener.onCycleError(failType, failMsg);
            }
          }
        });
      }
    }
  }

  /**
   * Binder face of the local interpolater: the service calls interpolate() here and gets the items
   * produced by the WifiInterpolater held in this process.
   */
  public class WifiInterpolaterStub extends WifiInterpolater.Stub {

    @Override
    public List<WifiItem2> interpolate() throws RemoteException {
      // Reads the field at call time, so replacing the interpolater through
      // registerWifiInterpolater() takes effect without re-registering this stub.
      List<WifiItem2> insertItems = wifiInterpolater.interpolate();
      return insertItems;
    }
  }

  /**
   * Each unregister method tells the service only when a proxy exists, then clears the local field
   * whatever the outcome. A failed remote call still stops local delivery, because the callbacks
   * check the field.
   */
  @Keep
  public void unregisterLocationListener() {
    if (service != null) {
      try {
        SWLog.v("unregisterPassive start");
        service.unRegisterPassive();
        SWLog.v("unregisterPassive succ");
      } catch (RemoteException e) {
        SWLog.tag("e").w(e, "unregisterLocationListener fail");
      }
    }
    locationListener = null;
  }

  @Keep
  public void unregisterCycleLocationListener() {
    if (service != null) {
      try {
        SWLog.v("unregisterCycle start");
        service.unRegisterCycle();
        SWLog.v("unregisterCycle succ");
      } catch (RemoteException e) {
        SWLog.tag("e").w(e, "unregisterCycleLocationListener");
      }
    }
    cycleListener = null;
  }

  @Keep
  public void unregisterCollectListener() {
    if (service != null) {
      try {
        SWLog.v("unregisterCollect start");
        service.unregisterCollect();
        SWLog.v("unregisterCollect succ");
      } catch (RemoteException e) {
        SWLog.tag("e").w(e, "failed with RemoteException");
      }
    }
    collectListener = null;
  }

  @Keep
  public void unregisterDeleteListener() {
    if (service != null) {
      try {
        SWLog.v("unregisterCollect start");
        service.unregisterDelete();
        SWLog.v("unregisterCollect succ");
      } catch (RemoteException e) {
        SWLog.tag("e").w(e, "failed with RemoteException");
      }
    }
    deleteListener = null;
  }

  @Keep
  public void unregisterQueryListener() {
    if (service != null) {
      try {
        SWLog.v("unregisterCollect start");
        service.unregisterQuery();
        SWLog.v("unregisterCollect succ");
      } catch (RemoteException e) {
        SWLog.tag("e").w(e, "failed with RemoteException");
      }
    }
    queryListener = null;
  }

  @Keep
  public void unregisterWifiInterpolater() {
    if (service != null) {
      try {
        SWLog.v("unregisterinterpolater start");
        service.unregisterWifiInterpolater();
        SWLog.v("unregisterinterpolater succ");
      } catch (RemoteException e) {
        SWLog.tag("e").w(e, "unregisterWifiInterpolater fail");
      }
    }
    wifiInterpolater = null;
  }

  /**
   * 添加wifi拦截器（被调用者为当前进程）
   *
   * @param intercepter 具体的拦截器
   */
  @Keep
  public void addWifiIntercepter(WifiIntercepter intercepter) {
    // Null is rejected. The intercepter is stored under its own getName(), and if getName() throws
    // a RemoteException it is not stored at all.
    if (intercepter == null) {
      throw new IllegalArgumentException(
          String.format("请传入非空的 %s !", WifiIntercepter.class.getSimpleName())
      );
    }
    try {
      SWLog.d("getIntercepterName start");
      String key = intercepter.getName();
      intercepters.put(key, intercepter);
      SWLog.d("getIntercepterName succ");
    } catch (RemoteException e) {
      SWLog.tag("e").w(e, "addWifiIntercepter fail 2");
    }
    // Registers a new WifiIntercepterStub on every add once the service is started. Before that,
    // onServiceConnected() registers one stub if the map is non-empty.
    if (serviceStarted.get()) {
      try {
        SWLog.v("addWifiIntercepter start");
        service.registerWifiIntercepter(new WifiIntercepterStub());
        SWLog.v("addWifiIntercepter succ");
      } catch (RemoteException e) {
        SWLog.tag("e").w(e, "addWifiIntercepter fail 1");
      }
    }
  }

  /**
   * 移除拦截器（被调用者为当前进程）
   *
   * @param intercepter 需要移除的拦截器实例
   */
  @Keep
  public void removeWifiIntercepter(WifiIntercepter intercepter) {
    // Removes by name, so any intercepter that returns the same getName() removes the stored one.
    // The service-side stub is unregistered only once the map is empty, and that also happens when
    // the map was already empty.
    if (intercepter == null) {
      throw new IllegalArgumentException(
          String.format("请传入非空的 %s !", WifiIntercepter.class.getSimpleName())
      );
    }
    if (!intercepters.isEmpty()) {
      try {
        SWLog.d("getIntercepterName start");
        String key = intercepter.getName();
        intercepters.remove(key);
        SWLog.d("getIntercepterName succ");
      } catch (RemoteException e) {
        SWLog.tag("e").w(e, "removeWifiIntercepter fail 1");
      }
    }
    if (intercepters.isEmpty()) {
      if (service != null) {
        try {
          SWLog.v("removeWifiIntercepter start");
          service.unregisterWifiIntercepter();
          SWLog.v("removeWifiIntercepter succ");
        } catch (RemoteException e) {
          SWLog.tag("e").w(e, "removeWifiIntercepter fail 2");
        }
      }
    }
  }

  /**
   * 清除服务端的所有拦截器
   */
  @Keep
  public void clearIntercepters() {
    // Acts on the service side only; the local intercepters map is left as it is, so a later add
    // or reconnect registers the stub again.
    if (service != null) {
      try {
        SWLog.v("clearIntercepters start");
        service.clearIntercepters();
        SWLog.v("clearIntercepters succ");
      } catch (RemoteException e) {
        SWLog.tag("e").w(e, "clearIntercepters fail");
      }
    }
  }

  /**
   * wifi拦截器处理是在当前进程中进行的（被调用者为当前进程）
   */
  public class WifiIntercepterStub extends WifiIntercepter.Stub {

    /**
     * Called by the service with the scanned Wi-Fi items. It passes the same list to each local
     * intercepter in turn, so changes made by one are seen by the next.
     */
    @Override
    public void intercept(List<WifiItem2> items) throws RemoteException {
      dispatchIntercept(items, intercepters);
    }

    @Override
    public String getName() throws RemoteException {
      // The single stub always reports its simple class name, whatever intercepters it holds.
      return WifiIntercepterStub.class.getSimpleName();
    }

    private void dispatchIntercept(List<WifiItem2> items,
                                   Map<String, WifiIntercepter> intercepters) {
      // Iterates in the map's own order. The two branches differ only in the failure message
      // logged, and in both a RemoteException from one intercepter is logged and the loop moves on
      // to the next.
      int version = Build.VERSION.SDK_INT;
      Iterator<Map.Entry<String, WifiIntercepter>> it = intercepters.entrySet().iterator();
      if (version >= 24) {
        while (it.hasNext()) {
          Map.Entry<String, WifiIntercepter> entry = it.next();
          String name = entry.getKey();
          WifiIntercepter intercepter2 = entry.getValue();
          try {
            SWLog.v("intercept start");
            intercepter2.intercept(items);
            SWLog.v("intercept succ");
          } catch (RemoteException e) {
            SWLog.tag("e").w(e, "handleIntercept fail 1");
          }
        }
      } else {
        while (it.hasNext()) {
          WifiIntercepter intercepter2 = it.next().getValue();
          try {
            SWLog.v("intercept start");
            intercepter2.intercept(items);
            SWLog.v("intercept succ");
          } catch (RemoteException e) {
            SWLog.tag("e").w(e, "handleIntercept fail 2");
          }
        }
      }
    }
  }

  /**
   * Reports the outcome of start(). onStartSuccess() runs for each non-null connection, including
   * reconnects after a binder death.
   */
  public interface OnClientStartListener {

    /**
     * 客户端start结果失败
     */
    void onStartFail();

    /**
     * 客户端start结果成功
     */
    void onStartSuccess();
  }

  /**
   * Must be set before start() to observe the first connection. A null value turns notifications
   * off.
   */
  public void setOnClientStartListener(OnClientStartListener listener) {
    this.startListener = listener;
  }

  /**
   * 开始服务
   */
  @Keep
  public void start() {
    // Does nothing while already started. startService() sits in its own try, so a refused start
    // still reaches bindService(), and BIND_AUTO_CREATE creates the service through the binding as
    // well.
    if (!isServiceStarted()) {
      // 启动服务
      try {
        Intent intent = new Intent(
            context,
            SWLocationService.class
        );
        try {
          context.startService(intent);
        } catch (Exception e) {
          SWLog.tag("e").w(e, "startService fail");
        }
        // A false result means no connection callback will come. bound records this for stop().
        bound = context.bindService(
            intent,
            this,
            Context.BIND_AUTO_CREATE
        );
        // Recomputed on each start() and used only for logging here.
        isMainProcess = ProcessUtils.isMainProcess(context);
        if (isMainProcess) {
          SWLog.v("Main-Process initialization.");
        } else {
          SWLog.v("Sub-Process initialization.");
        }
      } catch (Exception e) {
        SWLog.tag("e").w(e, "startService fail");
      }

    }
  }

  /**
   * 解绑并停止服务
   */
  @Keep
  public void stop() {
    // The proxy is dropped first, so request methods fail fast from here on even if unbinding
    // throws. The flags are reset here directly, without waiting for any connection callback.
    service = null;
    if (isServiceStarted() || bound) {
      try {
        context.unbindService(this);
        bound = false;
        serviceStarted.set(false);
        Intent intent = new Intent(
            context,
            SWLocationService.class
        );
        // Stopping is separate from unbinding because start() also called startService().
        context.stopService(intent);
      } catch (Exception e) {
        SWLog.tag("e").w(e, "stopService fail");
      }
    }
  }

  /**
   * 提交采集数据
   *
   * @param collectData 需要提交的采集数据
   */
  @Keep
  public synchronized boolean submitCollectDataUI(CollectData collectData) {
    // Checked in this order: empty name, missing collect listener, unbound service. Each returns
    // false without a remote call.
    if (TextUtils.isEmpty(collectData.getName())) {
      return false;
    }
    if (collectListener == null) {
      SWLog.v(
          "Need to register relevant listener first."
      );
      return false;
    }
    if (service == null) {
      SWLog.v(
          "Service not ready yet"
      );
      return false;
    }
    // Creates the shared Handler ahead of time so CollectCallback finds it ready.
    if (handler == null) {
      handler = createMainHandlerRef().get();
    }
    boolean isCalled = false;
    try {
      isCalled = service.submitCollectData(collectData);
      SWLog.d("Binder Collect call %s", isCalled);
    } catch (RemoteException e) {
      SWLog.tag("e").w(e, "Binder Collect call %s", isCalled);
    }
    return isCalled;
  }

  /**
   * 提交删除采集数据
   *
   * @param deleteData 需要提交删除的采集数据参数
   */
  @Keep
  public synchronized boolean deleteCollectDataUI(DeleteData deleteData) {
    // Needs a registered delete listener and a bound service. Otherwise it returns false, and the
    // outcome arrives later through DeleteCallback.
    if (deleteListener == null) {
      SWLog.v(
          "Need to register relevant listener first."
      );
      return false;
    }
    if (service == null) {
      SWLog.v(
          "Service not ready yet"
      );
      return false;
    }
    boolean isCalled = false;
    try {
      isCalled = service.deleteCollectData(deleteData);
      SWLog.d("Binder Collect call %s", isCalled);
    } catch (RemoteException e) {
      SWLog.tag("e").w(e, "Binder Collect call %s", isCalled);
    }
    return isCalled;
  }

  /**
   * 提交查询采集数据
   *
   * @param queryData 需要提交查询的采集数据参数
   */
  @Keep
  public boolean queryCollectDataUI(QueryData queryData) {
    // Needs a registered query listener and a bound service. Otherwise it returns false, and
    // results arrive later through QueryCallback.
    if (queryListener == null) {
      SWLog.v(
          "Need to register relevant listener first."
      );
      return false;
    }
    if (service == null) {
      SWLog.v(
          "Service not ready yet"
      );
      return false;
    }
    boolean isCalled = false;
    try {
      isCalled = service.queryCollectData(queryData);
      SWLog.d("Binder Collect call %s", isCalled);
    } catch (RemoteException e) {
      SWLog.tag("e").w(e, "Binder Collect call %s", isCalled);
    }
    return isCalled;
  }

  /**
   * 设置额外的参数字符串，主要用于周期定位
   *
   * @param extParam 额外参数
   */
  @Keep
  public void setExtendParameterCycle(String extParam) {
    // The value is not kept on the client. A call made while the service is unbound is lost and is
    // not replayed on connection, so call this after startup succeeds.
    if (service == null) {
      SWLog.v(
          "Service not ready yet"
      );
      return;
    }
    try {
      service.setExtendParameterCycle(extParam);
    } catch (RemoteException e) {
      SWLog.tag("e").w(e, "setExtCycle fail");
    }

  }

  /**
   * 设置周期定位的透传参数
   *
   * @param passThroughCycle 周期定位的透传参数
   */
  @Keep
  public void setPassThroughCycle(String passThroughCycle) {
    // Same rule as setExtendParameterCycle: forwarded only while a proxy exists and not replayed
    // after a reconnect.
    if (service == null) {
      SWLog.v(
          "Service not ready yet"
      );
      return;
    }
    try {
      service.setPassThroughCycle(passThroughCycle);
    } catch (RemoteException e) {
      SWLog.tag("e").w(e, "setPassThroughCycle fail");
    }
  }

  /**
   * 设置被动定位的透传参数
   *
   * @param passThroughPassive 被动定位的透传参数
   */
  @Keep
  public void setPassThroughPassive(String passThroughPassive) {
    // Forwarded only while a proxy exists and not replayed after a reconnect.
    if (service == null) {
      SWLog.v(
          "Service not ready yet"
      );
      return;
    }
    try {
      service.setPassThroughPassive(passThroughPassive);
    } catch (RemoteException e) {
      SWLog.tag("e").w(e, "setPassThroughPassive fail");
    }
  }

  /**
   * 设置点聚合id
   *
   * @param groupId 聚合点id传递
   */
  @Keep
  public void setPoiGroupId(String groupId) {
    // Forwarded only while a proxy exists, and lost otherwise.
    if (service == null) {
      SWLog.v(
          "Service not ready yet"
      );
      return;
    }
    try {
      service.setPoiGroupId(groupId);
    } catch (RemoteException e) {
      SWLog.tag("e").w(e, "setPoiGroupId fail");
    }
  }

}
