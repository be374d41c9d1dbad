/*
 * Resolves host names to IP addresses by combining a local record cache (DnsCache), a remote
 * resolution service reached through DnsResolver, and system DNS (LocalDns) as the last resort.
 * init picks the config, starts network monitoring and triggers an immediate resolver refresh.
 * When that refresh succeeds, the resolver calls back into preloadForPreviousNetwork, which
 * re-requests hosts cached for the previous network or the configured hot domains. Lookups flow
 * resolveHost → fetchIps → buildResults → requestRemoteIps, where remote answers are shaped by the
 * resolver's IP mode and written into DnsCache. A network change clears the cache and schedules a
 * delayed refresh under a new request id, and the resolver drops any result whose id no longer
 * matches.
 */
package com.qiyukf.unicorn.httpdns;

import android.content.Context;
import android.text.TextUtils;

import com.qiyukf.unicorn.httpdns.core.DnsCache;
import com.qiyukf.unicorn.httpdns.core.DnsConfig;
import com.qiyukf.unicorn.httpdns.core.DnsConfig.DefaultConfigHolder;
import com.qiyukf.unicorn.httpdns.core.TaskExecutor;
import com.qiyukf.unicorn.httpdns.callback.DnsCallback;
import com.qiyukf.unicorn.httpdns.callback.DnsResultCallback;
import com.qiyukf.unicorn.httpdns.callback.IpListener;
import com.qiyukf.unicorn.httpdns.log.HttpDnsLog;
import com.qiyukf.unicorn.httpdns.model.DnsRecord;
import com.qiyukf.unicorn.httpdns.model.DnsResponse;
import com.qiyukf.unicorn.httpdns.resolver.DnsResolver;
import com.qiyukf.unicorn.httpdns.remote.PreloadManager;
import com.qiyukf.unicorn.httpdns.remote.RemoteIpUpdater;
import com.qiyukf.unicorn.httpdns.util.DeviceInfo;
import com.qiyukf.unicorn.httpdns.util.HashUtils;
import com.qiyukf.unicorn.httpdns.util.LocalDns;
import com.qiyukf.unicorn.httpdns.util.NetworkMonitor;
import com.qiyukf.unicorn.httpdns.util.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class HttpDnsManager {
    /**
     * Handed to DnsResolver on every refresh and remote request. After each remote batch that
     * yields records, it also receives the host list, response code, cost, raw body and parsed
     * IPs; that notification is skipped when the field is null.
     */
    private DnsCallback listener;

    private Context context;
    private DnsConfig config;
    /**
     * The last two distinct network types seen by onNetworkChanged; previousNetworkType selects
     * which cached hosts preloadForPreviousNetwork re-requests.
     */
    private String previousNetworkType = "";
    private String networkType = "";

    /**
     * Token of the latest scheduled refresh. DnsResolver applies a refresh result only while its
     * token still equals this value, so calling scheduleRefresh again makes older in-flight
     * results be ignored.
     */
    private String requestId = "";
    private NetworkMonitor networkMonitor;
    private static HttpDnsManager instance;
    /**
     * Makes preloadForPreviousNetwork run at most once per network; only a network type change
     * resets it to false.
     */
    private static boolean preloadRunning;
    /**
     * Stays true until the first non-empty network type arrives, so that first report only records
     * the type and neither clears the cache nor schedules a refresh.
     */
    private static boolean firstCheck = true;

    private HttpDnsManager() {
    }

    /**
     * Lazily creates the single manager, rechecking inside the class lock so concurrent first
     * callers end up with one instance.
     */
    public static HttpDnsManager getInstance() {
        if (instance == null) {
            synchronized (HttpDnsManager.class) {
                if (instance == null) {
                    instance = new HttpDnsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing when context is null. It has to run before lookups, because getIpFromCache and
     * preloadHotDomains read the config field directly rather than through getConfig.
     */
    public void init(Context context, DnsConfig config) {
        if (context != null) {
            this.context = context.getApplicationContext();
            if (config != null) {
                this.config = config;
            } else {
                this.config = DefaultConfigHolder.getDefault();
            }
            // The preload manager starts only when preloading is enabled and no preload IP source
            // is configured.
            if (this.config.getPreloadIpSource() == null && this.config.isPreloadEnabled()) {
                PreloadManager.getInstance().start(context);
            }

            this.networkMonitor = new NetworkMonitor();
            this.networkMonitor.start(context);

            // A delay of 0 starts the resolver refresh on a worker thread right away, after a new
            // request id has been generated.
            scheduleRefresh(0);
        }
    }

    /**
     * Falls back to the default config when init has not supplied one. DnsResolver's constructor
     * reads the config through this method to decide whether probing is enabled.
     */
    public DnsConfig getConfig() {
        if (config == null) {
            config = DefaultConfigHolder.getDefault();
        }
        return config;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns at once with the first usable cached IP, or null when none exists; for example, the
     * record may be expired while stale use is off. A background resolution is always started as
     * well, so on a first call for a host the caller usually gets null and learns the IP only
     * through ipListener.
     */
    public String resolveHost(final String host, final IpListener ipListener) {
        List<String> ips = getCachedIps(host);
        String result = null;
        if (ips != null && ips.size() > 0) {
            result = ips.get(0);
        }
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                resolveHostWithFallback(host, ipListener);
            }
        });
        return result;
    }

    /**
     * resolveHost's runnable discards this return value, so the result reaches callers only
     * through the listener.
     */
    private String resolveHostWithFallback(String host, IpListener ipListener) {
        List<String> ips = fetchIps(host, ipListener);
        // fetchIps has already tried system DNS on the stripped name, so this lookup on the
        // unstripped host runs only when that also produced nothing; in that case the listener is
        // not called a second time.
        if (ips == null || ips.size() == 0) {
            ips = LocalDns.resolve(host);
            if (ips != null && ips.size() > 0) {
                return ips.get(0);
            }
            return null;
        }
        String ip = ips.get(0);
        // fetchIps has already passed the whole list to the listener, so with a non-empty result
        // the listener is called twice: once with the list, then once with the first IP.
        if (ipListener != null) {
            ipListener.onIpResolved(ip);
        }
        return ip;
    }

    /**
     * Resolves one host through buildResults, using the scheme-stripped name, and takes the IPs of
     * the first record. It falls back to system DNS when that yields none. The listener is
     * notified even when the final list is empty or null.
     */
    private List<String> fetchIps(String host, IpListener ipListener) {
        String domain = stripScheme(host);

        // Starting from an empty list means a missing or null record still reaches the LocalDns
        // fallback below.
        List<String> ipList = new ArrayList<>();
        List<String> cacheKeys = new ArrayList<>();
        cacheKeys.add(domain);

        List<DnsRecord> records = buildResults(cacheKeys, null);
        if (records != null && !records.isEmpty()) {
            DnsRecord record = records.get(0);
            if (record != null) {
                ipList = record.getIps();
            }
        }

        if (ipList == null || ipList.size() == 0) {
            HttpDnsLog.warn(">>>>>>>>>> domain : " + host + " get ip failed ! Execute LocalDns !");
            ipList = LocalDns.resolve(domain);
        }
        if (ipListener != null) {
            ipListener.onIpResolved(ipList);
        }
        return ipList;
    }

    /**
     * Returns null when the record is absent, has no IPs, or is expired while stale use is
     * disabled.
     */
    private List<String> getCachedIps(String host) {
        DnsRecord cache = getIpFromCache(stripScheme(host));
        if (cache != null) {
            return cache.getIps();
        }
        return null;
    }

    /**
     * Splits hosts into ones answerable now (IP literals and usable cached records) and ones that
     * need a remote request. It sends one remote batch that also carries the cached preload hosts,
     * then fills each missing host from the remote answer or from system DNS. Literal and cached
     * entries keep their input order and come first, followed by the fetched hosts in input order.
     * Returns null only for null or empty input.
     */
    private List<DnsRecord> buildResults(List<String> hosts, DnsResultCallback resultCallback) {
        if (hosts == null || hosts.isEmpty()) {
            return null;
        }
        List<DnsRecord> cached = new ArrayList<>();
        List<String> toFetch = new ArrayList<>();

        int total = hosts.size();
        for (int i = 0; i < total; ++i) {
            String entry = hosts.get(i);
            // Null and blank entries are skipped, so the result can be shorter than the input.
            if (entry == null || TextUtils.isEmpty(entry.trim())) {
                continue;
            }

            // IP literals skip both the cache and the server and take their record straight from
            // LocalDns.
            if (DnsCache.isIpLiteral(entry)) {
                DnsRecord record = new DnsRecord();
                record.setHost(entry);
                record.setIps(LocalDns.resolve(entry));
                cached.add(record);
            } else {
                DnsRecord record = DnsCache.getRecord(stripScheme(entry));
                if (record == null) {
                    toFetch.add(entry);
                } else {
                    // A record that is not pending is used as is, and expiry is not checked here.
                    // A pending record is used only while it still carries IPs; a pending record
                    // with none is fetched again, like a missing one.
                    if (!record.isPending()) {
                        cached.add(record);
                    } else if (record.getIps() != null && !record.getIps().isEmpty()) {
                        cached.add(record);
                    } else {
                        toFetch.add(entry);
                    }
                }
            }
        }

        // Preload hosts cached for the current network ride along in the same request, so
        // requestRemoteIps refreshes their cache entries, but they are not added to this result.
        List<String> preloadList = getHotDomainsFromCache();
        List<String> requestList = new ArrayList<>(toFetch);
        if (preloadList != null && preloadList.size() > 0) {
            requestList.addAll(preloadList);
        }
        // Null when the resolver has no successful refresh, the network is down, a cool-down is
        // active, or no records were parsed; every host in toFetch then falls back to LocalDns
        // below.
        List<DnsRecord> remote = requestRemoteIps(requestList);

        int remoteCount = remote != null ? remote.size() : 0;
        // Keyed by the host string the server returned; when two records share a host, the later
        // one wins.
        Map<String, DnsRecord> remoteMap = new HashMap<>();
        if (remoteCount > 0) {
            for (int j = 0; j < remoteCount; ++j) {
                DnsRecord record = remote.get(j);
                if (record != null && !TextUtils.isEmpty(record.getHost())) {
                    remoteMap.put(record.getHost(), record);
                }
            }
        }

        int fetchCount = toFetch.size();
        if (fetchCount > 0) {
            for (int j = 0; j < fetchCount; ++j) {
                String host = toFetch.get(j);
                // A host the server did not answer gets a record from system DNS, so every
                // non-blank input ends up with a record in the result.
                DnsRecord record = remoteMap.get(host);
                if (record == null) {
                    record = new DnsRecord();
                    record.setHost(host);
                    record.setIps(LocalDns.resolve(host));
                }
                cached.add(record);
            }
        }

        if (resultCallback != null) {
            resultCallback.onResults(cached);
        }
        return cached;
    }

    /**
     * Returns when the configured hot-domain list is null; an empty list only logs. Otherwise, on
     * a worker thread, async preload requests every non-literal domain, and the other branch
     * requests only those missing from the cache or expired.
     */
    private void preloadHotDomains() {
        final List<String> hotDomains = config.getHotDomains();
        if (hotDomains == null) {
            return;
        }
        HttpDnsLog.info("preLoadDomain hotNameList :  " + hotDomains.toString());

        final int size = hotDomains.size();
        if (size > 0) {
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (config.isAsyncPreload()) {
                        refreshPreLoadList(size, hotDomains);
                    } else {
                        loadPreLoadListFromCache(size, hotDomains);
                    }
                }
            });
        }
    }

    /**
     * Requests every non-literal hot domain regardless of cache state; requestRemoteIps stores the
     * answers.
     */
    private void refreshPreLoadList(int size, List<String> hotDomains) {
        List<String> domains = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            String d = hotDomains.get(i);
            if (!DnsCache.isIpLiteral(d)) {
                domains.add(d);
            }
        }
        HttpDnsLog.info("refreshPreLoadDomainList : " + domains.toString());

        requestRemoteIps(domains);
    }

    /**
     * size comes from the caller and must not exceed hotDomains' length, because the loop indexes
     * hotDomains with it.
     */
    private void loadPreLoadListFromCache(int size, List<String> hotDomains) {
        if (hotDomains == null || hotDomains.isEmpty()) {
            return;
        }
        List<String> missing = new ArrayList<>(size);
        DnsRecord record;
        for (int i = 0; i < size; i++) {
            String d = hotDomains.get(i);
            if (!DnsCache.isIpLiteral(d)) {
                record = DnsCache.getRecord(d);
                // Only absent or expired records are requested; when none qualify, the empty list
                // makes requestRemoteIps return immediately.
                if (record == null || record.isExpired()) {
                    missing.add(d);
                }
            }
        }
        HttpDnsLog.info("getPreLoadDomainListFromCache : " + missing.toString());

        requestRemoteIps(missing);
    }

    /**
     * A record without IPs counts as absent. An expired record is returned only when
     * isUseExpiredCache is true; for example, an expired record holding two IPs otherwise yields
     * null.
     */
    private DnsRecord getIpFromCache(String host) {
        DnsRecord record = DnsCache.getRecord(host);
        if (record != null && record.getIps() != null && !record.getIps().isEmpty()) {
            boolean expired = record.isExpired();
            HttpDnsLog.info("getIpFromCache isExpires : " + expired);

            if (expired) {
                if (config.isUseExpiredCache()) {
                    return record;
                }
                return null;
            }
            return record;
        }
        return null;
    }

    /**
     * Sends one batch through the resolver and parses the body into records. Records flagged for
     * async saving are cached and pushed to RemoteIpUpdater on a worker thread with their IPs as
     * received. All other records are shaped to the current IP mode and cached on this thread.
     * Returns the parsed list, or null when there is no response or no records, and in that case
     * the listener is not called.
     */
    private List<DnsRecord> requestRemoteIps(List<String> hosts) {
        if (hosts == null || hosts.isEmpty()) {
            return null;
        }
        DnsResponse response = DnsResolver.getInstance().selectIps(hosts, listener);
        if (response == null) {
            return null;
        }
        String body = response.getBody();
        List<DnsRecord> list = DnsRecord.parseRecords(body);
        Map<String, List<String>> recordMap = new HashMap<>(8);
        if (list != null && !list.isEmpty()) {
            for (final DnsRecord record : list) {
                if (record == null) {
                    continue;
                }
                if (record.needsAsyncSave()) {
                    TaskExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            saveToCache(record);
                            RemoteIpUpdater.getInstance().updateRecord(record);
                        }
                    });
                } else {
                    // applyIpSelection changes the record in place, so recordMap and the returned
                    // list both see the shaped IPs.
                    applyIpSelection(record);
                }
                // When several records share a host, the map keeps the IPs of the last one.
                recordMap.put(record.getHost(), record.getIps());
            }
            if (listener != null) {
                listener.onResult(response.getCode(), hosts.toString(), response.getCostMillis(), body, recordMap);
            }
            return list;
        }
        return null;
    }

    /**
     * Filters or reorders the record's IPs according to DnsResolver's current mode, marks it
     * cached and stores it. Mode 0 matches no case, so the IPs are stored unchanged.
     */
    private void applyIpSelection(DnsRecord record) {
        if (record == null || TextUtils.isEmpty(record.getHost())) {
            return;
        }
        int mode = DnsResolver.getInstance().getIpMode();
        // 1: IPv4 only, 2: IPv6 only, 3: dual stack
        switch (mode) {
            case 1:
                record.setIps(record.getIpv4Ips());
                break;
            case 2:
                record.setIps(record.getIpv6Ips());
                break;
            case 3:
                // The two promote calls run in opposite orders depending on the record's own ip
                // type, so the promotion matching that type runs last.
                if (TextUtils.equals(record.getIpType(), "ipv6")) {
                    record.promoteIpv4();
                    record.promoteIpv6();
                } else {
                    record.promoteIpv6();
                    record.promoteIpv4();
                }
                break;
        }
        record.markCached(true);
        saveToCache(record);
    }

    /**
     * Stores the record produced by DnsRecord's copy constructor, keyed by host; records without a
     * host are not stored.
     */
    private void saveToCache(DnsRecord record) {
        if (record == null || TextUtils.isEmpty(record.getHost())) {
            return;
        }
        DnsRecord copy = new DnsRecord(record);
        DnsCache.putRecord(copy.getHost(), copy);
    }

    /**
     * The new request id is set on the calling thread, which makes any refresh still running under
     * the old id have its result ignored. The task uses the id generated when it was scheduled,
     * not the field's value when it runs. Zero refreshes on a worker thread immediately; a positive delay uses a
     * one-shot Timer that cancels itself after firing.
     */
    private void scheduleRefresh(final long delayMillis) {
        // Hashing the device id together with the current time gives each scheduled refresh a
        // distinct token.
        requestId = HashUtils.hash(DeviceInfo.getDeviceId() + System.currentTimeMillis());
        final String token = requestId;
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (delayMillis == 0) {
                    DnsResolver.getInstance().refresh(listener, token);
                } else {
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            DnsResolver.getInstance().refresh(listener, token);
                            timer.cancel();
                        }
                    }, delayMillis);
                }
            }
        });
    }

    /**
     * Takes the current network type's map from DnsCache.getAllRecords and returns the hosts of
     * records flagged preload. Returns null when that network has no records.
     */
    private List<String> getHotDomainsFromCache() {
        String type = NetworkUtils.getNetworkType();
        Map<String, DnsRecord> records = (Map) DnsCache.getAllRecords().get(type);
        if (records == null || records.size() == 0) {
            return null;
        }
        List<String> list = new ArrayList<>(records.size());
        Set<String> keys = records.keySet();
        for (String key : keys) {
            DnsRecord record = records.get(key);
            if (record != null && record.isPreload()) {
                list.add(record.getHost());
            }
        }
        return list;
    }

    /**
     * Ignores empty types and repeats of the current type. On a real switch from type A to B:
     * previousNetworkType becomes A, the preload guard resets, RemoteIpUpdater is told about A,
     * the cache is cleared and a refresh runs after 500 ms.
     */
    public void onNetworkChanged() {
        String type = NetworkUtils.getNetworkType();
        if (TextUtils.isEmpty(type) || type.equals(networkType)) {
            return;
        }
        // The first non-empty type is only recorded, without clearing the cache or refreshing.
        if (firstCheck) {
            firstCheck = false;
            networkType = type;
            return;
        }
        HttpDnsLog.info("networkType : " + type + "  preNetworkType : " + networkType);
        previousNetworkType = networkType;
        networkType = type;
        preloadRunning = false;
        notifyNetworkSwitch(previousNetworkType);
        // Records resolved on the old network are dropped before the delayed refresh, so lookups
        // in between fall through to a remote request or system DNS.
        DnsCache.clear();
        scheduleRefresh(500);
    }

    /**
     * Only called from onNetworkChanged after firstCheck has been cleared, so the check passes
     * there.
     */
    private void notifyNetworkSwitch(String networkType) {
        if (!firstCheck) {
            RemoteIpUpdater.getInstance().onNetworkSwitch(networkType);
        }
    }

    /**
     * Called by DnsResolver after a successful refresh. It re-requests the hosts cached for the
     * previous network type, or falls back to the configured hot domains when there are none.
     */
    public void preloadForPreviousNetwork() {
        if (preloadRunning) {
            return;
        }
        // The guard is set before any work starts, so a later successful refresh on the same
        // network does nothing until onNetworkChanged resets it.
        preloadRunning = true;
        final List<String> previousHosts = DnsCache.getRecordsForNetwork(previousNetworkType);
        if (previousHosts == null || previousHosts.isEmpty()) {
            preloadHotDomains();
            return;
        }
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                requestRemoteIps(previousHosts);
            }
        });
    }

    private String stripScheme(String host) {
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        if (host.contains("http://")) {
            host = host.replace("http://", "");
        }
        if (host.contains("https://")) {
            return host.replace("https://", "");
        }
        return host;
    }

    /**
     * DnsResolver compares this against a refresh's token to decide whether to apply its result.
     */
    public String getRequestId() {
        return requestId;
    }
}
