/*
 * Works out which IP families the device can reach, fetches an IP list for those families, and
 * sends HttpDnsManager's batched host lookups. refresh probes the cached IPv4 and IPv6 addresses
 * in parallel and sets the availability flags that getIpMode turns into a mode. requestFromServer
 * then fetches and caches the IP list and, on success, triggers the manager's preload. selectIps
 * refuses to send until a refresh has succeeded, and its failures are recorded in DnsFailureStats,
 * which can block requests during a cool-down.
 */
package com.qiyukf.unicorn.httpdns.resolver;

import android.text.TextUtils;

import com.qiyukf.unicorn.httpdns.HttpDnsManager;
import com.qiyukf.unicorn.httpdns.core.DnsCache;
import com.qiyukf.unicorn.httpdns.core.DnsConfig;
import com.qiyukf.unicorn.httpdns.core.TaskExecutor;
import com.qiyukf.unicorn.httpdns.stats.DnsFailureStats;
import com.qiyukf.unicorn.httpdns.callback.DnsCallback;
import com.qiyukf.unicorn.httpdns.log.HttpDnsLog;
import com.qiyukf.unicorn.httpdns.model.DnsResponse;
import com.qiyukf.unicorn.httpdns.model.IpInfo;
import com.qiyukf.unicorn.httpdns.remote.net.probe.ProbeResult;
import com.qiyukf.unicorn.httpdns.util.IpAddressUtils;
import com.qiyukf.unicorn.httpdns.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class DnsResolver {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed
     * resolver.
     */
    private static volatile DnsResolver instance;
    /**
     * Written by the probe threads and read by getIpMode; refresh resets both before probing.
     */
    private volatile boolean ipv4Available = false;
    private volatile boolean ipv6Available = false;
    /**
     * State of the last applied refresh, starting at IDLE; only SUCCESS lets selectIps send
     * requests.
     */
    private volatile int state = State.IDLE;
    /**
     * Read once from the config in the constructor. When false, refresh skips probing and assumes
     * IPv4 only.
     */
    private boolean enabled = false;

    /**
     * Type of the first IP from the last successful refresh; selectIps compares it with "ipv6".
     */
    private volatile String ipType = "";

    private DnsResolver() {
        // getConfig falls back to defaults, so this reads a default config when the manager has
        // not been initialised.
        DnsConfig config = HttpDnsManager.getInstance().getConfig();
        if (config != null) {
            this.enabled = config.isEnabled();
        }
    }

    public static DnsResolver getInstance() {
        if (instance == null) {
            synchronized (DnsResolver.class) {
                if (instance == null) {
                    instance = new DnsResolver();
                }
            }
        }
        return instance;
    }

    /**
     * Blocks the calling thread until both probes finish, then requests the IP list. Resetting the
     * flags first keeps an earlier refresh's reachability from carrying over.
     */
    public void refresh(DnsCallback listener, String seq) {
        ipv4Available = false;
        ipv6Available = false;

        // With probing disabled, only IPv4 is marked available, so getIpMode returns 1.
        if (!enabled) {
            ipv4Available = true;
            requestFromServer(listener, seq);
            return;
        }
        final String ipv4 = DnsCache.getCachedIp(false);
        final String ipv6 = DnsCache.getCachedIp(true);

        // Probe the cached IPv4 and IPv6 addresses in parallel and wait for both
        final CountDownLatch countDownLatch = new CountDownLatch(2);
        final ProbeResult result = new ProbeResult();

        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int latency = result.probeIp(ipv4);
                // A family counts as reachable only when its probe returns something other than -1
                // and within the threshold; for example, a latency of 80 against a threshold of
                // 100 passes.
                if (latency != -1 && latency <= result.getThreshold()) {
                    ipv4Available = true;
                }
                // Each probe counts down after finishing, so await returns once both have run.
                countDownLatch.countDown();
            }
        });
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int latency = result.probeIp(ipv6);
                if (latency != -1 && latency <= result.getThreshold()) {
                    ipv6Available = true;
                }
                countDownLatch.countDown();
            }
        });
        try {
            // If interrupted, the request still goes out with whatever flags the probes have set
            // by then.
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        requestFromServer(listener, seq);
    }

    private void requestFromServer(DnsCallback listener, String seq) {
        // IN_PROGRESS takes state away from SUCCESS, so selectIps returns null until this refresh
        // finishes. Mode 0 matches no case below, leaving the list empty and the state FAILED.
        onRequestResult(null, State.IN_PROGRESS, seq);
        String json;
        List<IpInfo> ipList = new ArrayList<>();
        int mode = getIpMode();
        switch (mode) {
            case 1:
                json = DnsRequester.requestIpList(false, listener);
                ipList = IpInfo.buildList(json, 2);
                break;
            case 2:
                json = DnsRequester.requestIpList(true, listener);
                ipList = IpInfo.buildList(json, 1);
                break;
            case 3:
                json = DnsRequester.requestIpList(true, listener);
                ipList = IpInfo.buildList(json, 3);
                break;
        }
        if (ipList == null || ipList.isEmpty()) {
            onRequestResult(null, State.FAILED, seq);
        } else {
            // The first entry's type decides how selectIps chooses between IPv4 and IPv6.
            if (TextUtils.equals(seq, HttpDnsManager.getInstance().getRequestId())) {
                ipType = ipList.get(0).getIpType();
            }
            onRequestResult(ipList, State.SUCCESS, seq);
        }
    }

    private void onRequestResult(List<IpInfo> list, int state, String requestId) {
        // A result whose id no longer matches the manager's current id is ignored entirely: state
        // is unchanged and nothing is cached.
        boolean match = TextUtils.equals(requestId, HttpDnsManager.getInstance().getRequestId());
        if (match) {
            this.state = state;
            switch (state) {
                case State.SUCCESS:
                    // state is already SUCCESS at this point, so the preload started by
                    // finishRefresh can send requests through selectIps.
                    cacheResults(list);
                    finishRefresh();
                    HttpDnsLog.debug("HttpDns /s success");
                    break;
                case State.IN_PROGRESS:
                    HttpDnsLog.debug("HttpDns /s processing");
                    break;
                case State.FAILED:
                    HttpDnsLog.debug("HttpDns /s failed");
                    break;
            }
        }
    }

    /**
     * Dual stack splits the list by address family, and entries that match neither check are
     * dropped.
     */
    private void cacheResults(List<IpInfo> list) {
        int mode = getIpMode();
        switch (mode) {
            case 1:
                DnsCache.saveIpv4(list);
                break;
            case 2:
                DnsCache.saveIpv6(list);
                break;
            case 3:
                List<IpInfo> ipv4s = new ArrayList<>();
                List<IpInfo> ipv6s = new ArrayList<>();
                for (IpInfo info : list) {
                    if (IpAddressUtils.isIpv4(info.getAddress())) {
                        ipv4s.add(info);
                    }
                    if (IpAddressUtils.isIpv6(info.getAddress())) {
                        ipv6s.add(info);
                    }
                }
                DnsCache.saveIpv4(ipv4s);
                DnsCache.saveIpv6(ipv6s);
                break;
        }
    }

    private void finishRefresh() {
        // Clearing the failure stats ends any cool-down left from earlier failures before the
        // preload sends requests.
        DnsFailureStats.getInstance().clear();
        HttpDnsManager.getInstance().preloadForPreviousNetwork();
    }

    /**
     * Returns null without sending when no refresh has succeeded, the network is unavailable or a
     * cool-down is active. Otherwise it sends over the family chosen from the mode and ipType.
     */
    public DnsResponse selectIps(List<String> list, DnsCallback listener) {
        if (state != State.SUCCESS) {
            return null;
        }
        if (NetworkUtils.isNetworkUnavailable()) {
            return null;
        }
        if (DnsFailureStats.getInstance().isCoolingDown()) {
            return null;
        }

        int mode = getIpMode();
        boolean useIpv6 = false;
        switch (mode) {
            case 1:
                useIpv6 = false;
                break;
            // IPv6-only mode sends only when the last refresh's first IP was of type ipv6.
            case 2:
                if (!TextUtils.equals(ipType, "ipv6")) {
                    return null;
                }
                useIpv6 = true;
                break;
            case 3:
                // Dual stack uses IPv6 only when the refresh's first IP was ipv6 and IPv6 has not
                // been marked failed; otherwise it stays on IPv4.
                if (TextUtils.equals(ipType, "ipv6")) {
                    useIpv6 = !DnsFailureStats.getInstance().isIpv6Failed();
                }
                break;
        }
        DnsResponse response = DnsRequester.requestResponse(list, useIpv6, listener);
        if (response == null) {
            // A failed dual-stack IPv6 attempt is recorded with 100, and every other failure with
            // 101, both stamped with the current time.
            long now = System.currentTimeMillis();
            if (mode == 3 && TextUtils.equals(ipType, "ipv6") && !DnsFailureStats.getInstance().isIpv6Failed()) {
                DnsFailureStats.getInstance().recordFailure(now, 100);
                return null;
            }
            DnsFailureStats.getInstance().recordFailure(now, 101);
            return null;
        }
        return response;
    }

    /**
     * Returns 3 for dual stack, 2 for IPv6 only, 1 for IPv4 only and 0 when neither is available.
     */
    public int getIpMode() {
        if (ipv6Available && ipv4Available) {
            return 3;
        }
        if (ipv6Available) {
            return 2;
        }
        if (ipv4Available) {
            return 1;
        }
        return 0;
    }

    private static class State {
        static final int IDLE = 100;
        static final int SUCCESS = 101;
        static final int IN_PROGRESS = 102;
        static final int FAILED = 103;
    }
}
