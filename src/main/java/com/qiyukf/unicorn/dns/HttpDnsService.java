/*
 * Resolves a host name to an IP address through a shared HTTP DNS manager and reports the result
 * through a callback. A single lazily created instance is used: start must run first, because it
 * fills in the shared static config and initialises the manager with it. getSingleIpByAsync then
 * queries that manager and turns each resolved address into success or failure on the caller's
 * callback.
 */
package com.qiyukf.unicorn.dns;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.httpdns.HttpDnsManager;
import com.qiyukf.unicorn.httpdns.client.config.HttpDnsConfig;
import com.qiyukf.unicorn.httpdns.listener.DnsResultListener;
import com.qiyukf.unicorn.log.LogUtil;

import java.util.List;

public class HttpDnsService {
    /**
     * Created on first use inside the synchronized getInstance, so concurrent first calls still
     * get one object.
     */
    private static HttpDnsService instance;

    /**
     * Public and static, so every caller sees the same settings; init changes it in place before
     * building.
     */
    public static HttpDnsConfig config = new HttpDnsConfig();

    private HttpDnsService() {
    }

    /**
     * 启动httpdns
     */
    public void start(Context context) {
        init(context);
    }

    public static synchronized HttpDnsService getInstance() {
        if (instance == null) {
            instance = new HttpDnsService();
        }
        return instance;
    }

    /**
     * HttpDNS组件初始化
     */
    private void init(Context context) {
        config.setEnabled(true);
        // 设置缓存超时时间为1天
        config.setCacheTimeout(24 * 60 * 60 * 1000L);
        // build() runs after both setters, so the built config carries enabled=true and the
        // timeout of 24*60*60*1000 = 86,400,000 ms.
        HttpDnsManager.getInstance().init(context, config.build());

        LogUtil.info("HttpDnsService", "HttpDnsService is start");

    }

    /**
     * 获取单个域名解析结果
     */
    public void getSingleIpByAsync(final String host, final RequestCallback<String> callback) {
        HttpDnsManager.getInstance().getIpByHostAsync(host, new DnsResultListener() {
            @Override
            public void onIpResolved(String ip) {
                // A null or empty address is reported through onException as a
                // NullPointerException, and onSuccess is not called.
                if (TextUtils.isEmpty(ip)) {
                    callback.onException(new NullPointerException("ip is null"));
                } else {
                    String http;
                    if (com.netease.nimlib.f.e.h() == 0) {
                        if (!ip.startsWith("https://")) {
                            http = "https://" + ip;
                        } else {
                            http = ip;
                        }
                    } else {
                        if (!ip.startsWith("http://")) {
                            http = "http://" + ip;
                        } else {
                            http = ip;
                        }
                    }
                    callback.onSuccess(ip);
                    LogUtil.info("getSingleIpByAsync host success", http);
                    LogUtil.info("getSingleIpByAsync host success", host);

                }
            }

            @Override
            public void onIpsResolved(List<String> list) {

            }


        });
    }

}
