/*
 * Runs an Android background service that hosts one CollectManager and exposes it to bound clients
 * through a binder interface. The manager is created in onCreate, receives every start command,
 * and is destroyed in onDestroy. Between those points, each binder call is forwarded to the
 * manager unchanged, so the service keeps no collection state of its own. Only passiveCall adds
 * logic of its own: it decodes the raw bytes into text before delegating.
 */
package com.melvarex.x.collect.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.Keep;

import b.b.h0;

import com.melvarex.x.collect.core.CollectManager;
import com.melvarex.x.collect.entities.CollectData;
import com.melvarex.x.collect.entities.DeleteData;
import com.melvarex.x.collect.entities.QueryData;
import com.melvarex.x.collect.intercepters.wifi.WifiIntercepter;
import com.melvarex.x.collect.interpolaters.wifi.WifiInterpolater;
import com.melvarex.x.log.SWLog;

import java.io.UnsupportedEncodingException;

/**
 * 采集器的后台服务类，核心逻辑统一抽象至Core中
 *
 * @see CollectManager
 */
public class SWLocationService extends Service {

    /**
     * Every lifecycle callback and binder method delegates to this manager. It is null until
     * onCreate runs, which Android calls before onStartCommand or onBind.
     */
    public CollectManager core;

    @Override
    public void onCreate() {
        super.onCreate();
        // The manager is built once per service instance, so a recreated service starts with a
        // fresh one.
        core = new CollectManager(this);
        SWLog.v("Service is onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is handed to the manager first. The returned start mode is whatever the base
        // Service gives, so this method does not change restart behaviour.
        core.onStartCommand(intent, flags, startId);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    @Keep
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    @Keep
    public void onDestroy() {
        SWLog.v("Service is onDestroy");
        // The manager is torn down before the base class finishes destruction, while the service
        // context is still valid.
        core.destroy();
        super.onDestroy();
    }

    @h0
    @Keep
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind builds a new stub object, but every stub delegates to the same core, so all
        // clients see one shared state. Calls from other processes arrive on the binder thread
        // pool, so these delegations may reach the manager concurrently.
        return new ISWLocationService.Stub() {
            @Override
            public boolean submitCollectData(CollectData collectData) throws RemoteException {
                return core.submitCollectData(collectData);
            }

            @Override
            public boolean deleteCollectData(DeleteData deleteData) throws RemoteException {
                return core.deleteCollectData(deleteData);
            }

            @Override
            public boolean queryCollectData(QueryData queryData) throws RemoteException {
                return core.queryCollectData(queryData);
            }

            @Override
            public void setPoiGroupId(String poiIds) throws RemoteException {
                core.setPoiGroupId(poiIds);
            }

            @Override
            public void setPassThroughCycle(String data) throws RemoteException {
                core.setPassThroughCycle(data);
            }

            @Override
            public void setPassThroughPassive(String data) throws RemoteException {
                core.setPassThroughPassive(data);
            }

            @Override
            public void setExtendParameterCycle(String data) throws RemoteException {
                core.setExtendParameterCycle(data);
            }

            @Override
            public void registerPassive(ISWLocationServicePassiveCallback passiveCallback) throws RemoteException {
                core.registerPassive(passiveCallback);
            }

            @Override
            public void unRegisterPassive() throws RemoteException {
                core.unRegisterPassive();
            }

            @Override
            public void registerCollect(ISWLocationServiceCollectCallback collectCallback) throws RemoteException {
                core.registerCollect(collectCallback);
            }

            @Override
            public void unregisterCollect() throws RemoteException {
                core.unregisterCollect();
            }

            @Override
            public void registerCycle(ISWLocationServiceCycleCallback cycleCallback) throws RemoteException {
                core.registerCycle(cycleCallback);
            }

            @Override
            public void unRegisterCycle() throws RemoteException {
                core.unRegisterCycle();
            }

            @Override
            public void registerQuery(ISWLocationServiceQueryCallback queryCallback) throws RemoteException {
                core.registerQuery(queryCallback);
            }

            @Override
            public void unregisterQuery() throws RemoteException {
                core.unregisterQuery();
            }

            @Override
            public void registerDelete(ISWLocationServiceDeleteCallback deleteCallback) throws RemoteException {
                core.registerDelete(deleteCallback);
            }

            @Override
            public void unregisterDelete() throws RemoteException {
                core.unregisterDelete();
            }

            @Override
            public boolean startCycleSceneRecognize() throws RemoteException {
                // The cycle is always started with a zero argument, so binder callers cannot
                // choose that value.
                return core.startCycleSceneRecognize(0L);
            }

            @Override
            public void clearIntercepters() throws RemoteException {
                core.clearIntercepters();
            }

            @Override
            public void registerWifiIntercepter(final WifiIntercepter intercepter) throws RemoteException {
                core.registerWifiIntercepter(intercepter);
            }

            @Override
            public void unregisterWifiIntercepter() throws RemoteException {
                core.unregisterWifiIntercepter();
            }

            @Override
            public void registerWifiInterpolater(final WifiInterpolater interpolater) throws RemoteException {
                core.registerWifiInterpolater(interpolater);
            }

            @Override
            public boolean stopCycleSceneRecognize() throws RemoteException {
                return core.stopCycleSceneRecognize();
            }

            @Override
            public void unregisterWifiInterpolater() throws RemoteException {
                core.unregisterWifiInterpolater();
            }

            @Override
            public boolean passiveCall(final byte[] bytes) {
                // The text stays null for a null or empty array, and also if decoding fails. In
                // those cases the manager receives null rather than an empty string.
                String dataString = null;
                if (bytes != null && bytes.length > 0) {
                    try {
                        // Every Java platform must support UTF-8, so the catch below only logs and
                        // leaves the text null.
                        dataString = new String(bytes, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        SWLog.tag("e").w(e, "passiveCall fail");
                    }
                }
                return core.passiveCall(dataString);
            }
        };
    }
}
