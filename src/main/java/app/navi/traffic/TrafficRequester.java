/*
 * Collects recent GPS fixes and requests live traffic events and per-segment travel times for
 * every route in the current list, then passes the parsed results to a TrafficCallback. start
 * stores the routes, adapter and callback and schedules message 0 on a main-looper handler;
 * getTraffic posts that message at once, and requests run either synchronously through
 * requestTraffic or in a RequestTask through requestTrafficAsync. Each request builds one batch
 * entry per route plus a delta-encoded GPS bucket that drains the buffered points, encodes it
 * through packageCodec, posts it, decodes the reply and dispatches it route by route. Route state
 * is guarded by mLock, and stop clears it all and cancels the pending message and task.
 */
package app.navi.traffic;

import app.navi.route.data.model.RouteInfo;
import app.navi.route.data.model.TrafficEvent;
import app.navi.route.data.model.TrafficSegment;
import app.navi.location.GpsPoint;
import app.navi.util.ApiKeyProvider;
import app.navi.util.CoordinateConverter;
import app.navi.util.PointConverter;
import app.navi.util.RouteIdChecker;
import app.navi.util.SdkInfo;

import android.content.Context;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.map.ama.protocol.dynamicroute.AllOnRouteReq;
import com.tencent.map.ama.protocol.dynamicroute.AllOnRouteRes;
import com.tencent.map.ama.protocol.dynamicroute.OnRouteEvent;
import com.tencent.map.ama.protocol.dynamicroute.OnRouteReq;
import com.tencent.map.ama.protocol.dynamicroute.OnRouteRes;
import com.tencent.map.ama.protocol.dynamicroute.Segment;
import com.tencent.map.ama.protocol.dynamicroute.TrafficTimeReq;
import com.tencent.map.ama.protocol.dynamicroute.TrafficTimeRes;
import com.tencent.map.ama.protocol.sosomap.Tag;
import com.tencent.map.ama.protocol.traffic.AllOnRouteReqBatch;
import com.tencent.map.ama.protocol.traffic.AllOnRouteResBatch;
import com.tencent.map.ama.protocol.ugcUnit.gpsBucket;
import com.tencent.map.ama.protocol.ugcUnit.gpsSpot;
import com.tencent.map.ama.protocol.ugcUnit.gpsTaxi;
import com.tencent.map.navi.TencentNavi;
import com.tencent.map.navi.beacon.BeaconHelper;
import com.tencent.map.navi.data.GpsLocation;
import com.tencent.map.search.b_2;
import com.tencent.map.search.j;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.net.NetManager;
import com.tencent.tencentmap.net.NetResponse;

import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TrafficRequester
{
    /**
     * Task that stop cancels with interruption allowed; nothing in this class assigns it.
     */
    AsyncTask<Void,Void,Void> mTask;
    /**
     * Counts consecutive failed attempts in requestTraffic; it returns to 0 after a success or
     * once the give-up events have been reported.
     */
    private int retryTime=0;
    /**
     * Delay in milliseconds before the first message 0 that start schedules, so with the default
     * the first scheduled request comes 30 seconds after tracking begins.
     */
    int requestIntervalMs=30000;
    private NaviDataAdapter mAdapter;
    private TrafficCallback mCallback;
    /**
     * Zero-length array used only as a monitor for route, adapter and left-time state;
     * buildGpsBucket additionally locks this, always inside mLock when reached from
     * buildRequestBatch.
     */
    private final byte[] mLock = new byte[0];
    List<RouteInfo> routeList;
    private RouteInfo currentRoute;
    private int routeIndex;
    /**
     * Rolling buffer of at most 60 fixes, filled by addGpsPoint and emptied each time a GPS bucket
     * is built.
     */
    private ArrayList<GpsPoint> gpsPoints = new ArrayList<GpsPoint>();
    boolean callbackEnabled;
    private boolean tracking;
    /**
     * Sequence number stamped into each GPS bucket header; start and stop reset it to 0 and each
     * built bucket increments it.
     */
    private int seqNo;
    private Context mContext;
    private b_2 packageCodec;
    /**
     * Last nonzero remaining time from setLeftTime, sent as currentTrafficTime; 0 means none is
     * sent.
     */
    private int mLeftTime;
    private long startTime = 0;
    private long elapsedTime = 0;
    /**
     * etaStatus and trafficStatus are rewritten while handling each route, so the values reported
     * afterwards describe the last route handled.
     */
    private int etaStatus = 1;//1 success , 0 fail  默认成功
    private int trafficStatus = 1;
    // 响应码
    private int statusCode = 200;
    // 错误类型
    private int errorType = 0;
    // error code
    private int errorCode = 0;


    Handler mHandler = new TrafficHandler(this,Looper.getMainLooper());

    private Comparator<TrafficSegment> segmentComparator = new SegmentComparator(this);

    public TrafficRequester(Context context){
        this.mContext = context;
        packageCodec = new b_2(this.mContext.getApplicationContext());
    }

    /**
     * Returns null when routeIndex is past the end of routeList, e.g. index 2 with two routes,
     * which callers must handle.
     */
    private RouteInfo getCurrentRoute(){
        if (this.routeIndex >= this.routeList.size()){
            return null;
        } else {
            return this.routeList.get(this.routeIndex);
        }
    }

    /**
     * Any failure, including a null current route or a non-numeric id, yields 0 instead of an
     * exception.
     */
    private long getRouteId(){
        try{
            return Long.valueOf(this.getCurrentRoute().getRouteId());
        }catch (Exception e){
            return 0;
        }
    }

    private String getUrl(){
        return j.anm;
    }

    /**
     * Returns null for an empty route list or when any route id is not a number, so one bad id
     * drops the whole batch rather than just that route.
     */
    private AllOnRouteReqBatch buildRequestBatch(){
        if (this.routeList == null || this.routeList.size() == 0){
            return null;
        }
        // One formatter serves every entry, so all entries in a batch carry timestamps formatted
        // the same way.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        long routeId;
        ArrayList<AllOnRouteReq> reqs;
        AllOnRouteReq allOnRouteReq;
        OnRouteReq onRouteReq;
        TrafficTimeReq trafficTimeReq;
        double[] coords;
        // Holding mLock keeps routeList, mAdapter and mLeftTime from being swapped by start,
        // setRoute, stop or setLeftTime mid-build.
        synchronized (this.mLock){
            AllOnRouteReqBatch allOnRouteReqBatch = new AllOnRouteReqBatch();
            reqs = new ArrayList<AllOnRouteReq>();
            for (RouteInfo routeInfo : this.routeList){
                try {
                    routeId = Long.parseLong(routeInfo.getRouteId());
                } catch (Exception e) {
                    return null;
                }

                onRouteReq = new OnRouteReq();
                onRouteReq.routeId = routeId;
                onRouteReq.curPos = this.mAdapter.getCurPos();
                onRouteReq.dist = 0;
                onRouteReq.user_id = this.mAdapter.getUserId();
                onRouteReq.time = format.format(new Date(System.currentTimeMillis()));
                onRouteReq.IMEI = this.mAdapter.getImei();
                onRouteReq.mode = 1;
                onRouteReq.mode_status = 1;
                onRouteReq.pf = "android";
                trafficTimeReq = new TrafficTimeReq();
                trafficTimeReq.routeId = routeId;
                trafficTimeReq.navScene = this.mAdapter.getNavScene();
                trafficTimeReq.segmentIndex = this.mAdapter.getSegmentIndex();
                // The remaining time is copied once; a value of 0 leaves currentTrafficTime at
                // whatever TrafficTimeReq starts with.
                int currentLeftTime = mLeftTime;
                if(currentLeftTime !=0){
                    trafficTimeReq.currentTrafficTime = currentLeftTime;//传递当前的剩余时间
                }

                // Without a current location both request types get origin coordinates 0,0 instead
                // of failing.
                if (this.mAdapter != null && mAdapter.getCurrentLatLng() != null){
                    LatLng latLng = this.mAdapter.getCurrentLatLng();
                    coords = CoordinateConverter.latLngToXY(latLng.latitude,latLng.longitude);
                    onRouteReq.curX = coords[0];
                    onRouteReq.curY = coords[1];
                    trafficTimeReq.curX = coords[0];
                    trafficTimeReq.curY = coords[1];
                } else {
                    onRouteReq.curX = 0;
                    onRouteReq.curY = 0;
                    trafficTimeReq.curX = 0;
                    trafficTimeReq.curY = 0;
                }
                onRouteReq.nav_mode = 1;
                onRouteReq.version = SdkInfo.getSDKVersion();

                allOnRouteReq = new AllOnRouteReq();
                allOnRouteReq.a(onRouteReq);
                allOnRouteReq.a(trafficTimeReq);
                reqs.add(allOnRouteReq);
            }
            allOnRouteReqBatch.d(reqs);
            // Building the bucket empties gpsPoints and advances seqNo, so each buffered fix is
            // sent in at most one batch.
            allOnRouteReqBatch.a(buildGpsBucket(this.getCurrentRoute()));
            return allOnRouteReqBatch;
        }
    }

    /**
     * Runs one blocking request for all routes; when no usable batch comes back it calls itself
     * again, up to three extra times, so at most four attempts are made before failure is
     * reported.
     */
    final void requestTraffic(){
        // The list reference is captured so the result can be dropped if start, setRoute or stop
        // replaces routeList while the request is in flight.
        List<RouteInfo> routeList = this.routeList;
        if (routeList == null || routeList.size() == 0) return;
        String url = this.getUrl();
        if (TextUtils.isEmpty(url)) return;
        AllOnRouteResBatch batchResponse = null;
        // A null batch or null encoded bytes ends the call silently, without retries or reporting.
        byte[] request = this.encodeBatchRequest(this.buildRequestBatch());
        if (request == null) return;
        startTime = System.currentTimeMillis();
        try {
            byte[] response = this.postData(url, null, request);
            batchResponse = this.parseResponse(response);
        } catch (Exception e){
            TLog.e("navisdk", 1, "request traffics", e);
        }
        // elapsedTime measures only the latest attempt, not the sum over retries.
        elapsedTime = System.currentTimeMillis()-startTime;

        if (batchResponse == null) {
            // 重试三次
            TLog.e("navisdk",1,"can not get traffic response!");
            if (retryTime < 3) {
                retryTime++;
                this.requestTraffic();
            } else {
                // After the fourth failure both traffic and ETA are reported as failed, using
                // whatever errorCode, errorType and statusCode the last attempt left.
                retryTime = 0;
                trafficStatus = 0;
                etaStatus = 0;
                BeaconHelper.sentSearchEvent(BeaconHelper.BEA_TRAFFIC,
                        trafficStatus, errorCode, errorType, statusCode, elapsedTime, "");
                BeaconHelper.sentSearchEvent(BeaconHelper.BEA_ETA,
                        etaStatus, errorCode, errorType, statusCode, elapsedTime, "");
            }
            return;
        }
        retryTime = 0;
        // 路线在请求期间被替换时丢弃结果
        if (this.routeList != routeList){
            return;
        }
        // Sets trafficStatus, etaStatus and errorType per route, and the two reports below send
        // the values left by the last route.
        handleBatchResponse(batchResponse);
        BeaconHelper.sentSearchEvent(BeaconHelper.BEA_TRAFFIC,
                trafficStatus, errorCode, errorType, statusCode, elapsedTime, "");
        BeaconHelper.sentSearchEvent(BeaconHelper.BEA_ETA,
                etaStatus, errorCode, errorType, statusCode, elapsedTime, "");
    }

    /**
     * Packs the buffered fixes into a bucket whose header holds the first fix in absolute units
     * and whose points hold differences from the previous kept fix; returns null with no route, no
     * fixes, an invalid route id or a null first fix.
     */
    private gpsBucket buildGpsBucket(RouteInfo currentRoute){
        gpsBucket ret = null;
        synchronized (this){
            if ((currentRoute==null) || (gpsPoints.size()==0) || (RouteIdChecker.isInvalid(currentRoute.getRouteId()))) {
                return ret;
            }

            GpsPoint firstPoint = gpsPoints.get(0);
            if (firstPoint==null) {
                return ret;
            }
            ret = new gpsBucket();

            ret.gb_header = new gpsTaxi();
            // Degrees become integer millionths and altitude becomes tenths, e.g. longitude 116.3
            // becomes 116300000 and altitude 50.5 m becomes 505.
            ret.gb_header.start_lon = (int)(firstPoint.longitude * 1000000.0);
            ret.gb_header.start_lat = (int)(firstPoint.latitude * 1000000.0);
            ret.gb_header.start_alt = (int)(firstPoint.altitude * 10.0);
            // Timestamps are reduced to whole seconds, e.g. 1700000000999 ms becomes 1700000000.
            ret.gb_header.timestamp = (int)(((double)firstPoint.timestamp)/1000L);
            ret.gb_header.imei = TencentNavi.getDeviceId(this.mContext);
            ret.gb_header.platform = SdkInfo.getPlatform();
            ret.gb_header.mapver = SdkInfo.getMapVersion(this.mContext);
            ret.gb_header.navi_seqno = seqNo;
            ret.gb_header.navi_status = 0;
            ret.gb_header.routeid = getRouteId();
            ret.gb_points = new ArrayList<gpsSpot>();

            // The previous values start at the header, so the first fix itself always encodes as
            // all-zero offsets.
            int previous_x = ret.gb_header.start_lon;
            int previous_y = ret.gb_header.start_lat;
            int previous_h = ret.gb_header.start_alt;
            int previous_clock = ret.gb_header.timestamp;

            for (GpsPoint point : this.gpsPoints){
                if (point == null) {
                    continue ;
                }

                int _x = (int)(point.longitude * 1000000.0);
                int _y = (int)(point.latitude * 1000000.0);
                int _h = (int)(point.altitude * 10.0);
                int clock = (int)(((double)point.timestamp)/1000L);
                // A fix older than the last kept one is skipped, which keeps every time_offset
                // non-negative.
                if (clock < previous_clock) {
                    continue ;
                }
                gpsSpot spot = new gpsSpot();
                // Example: previous longitude 116300000 and this one 116300012 give xoffset 12;
                // previous is then updated to 116300012 for the next fix.
                spot.xoffset = _x - previous_x;
                spot.yoffset = _y - previous_y;
                spot.alt_offset = (short)(_h - previous_h);
                spot.head = (short)((int)point.direction);
                // Speed is stored in hundredths, e.g. 13.5 becomes 1350, and accuracy in tenths,
                // each narrowed to short.
                spot.speed = (short)((int)(point.speed * 100.0));
                spot.precision = (short)((int)(point.accuracy * 10.0));
                spot.motion = point.motion;

                spot.gps_quality = point.gpsQuality;
                spot.delta_angle= point.deltaAngle;
                spot.delta_speed= point.deltaSpeed;
                spot.main_confidence= point.mainConfidence;
                // Seconds since the previous kept fix; a gap of 128 seconds or more does not fit
                // and the byte cast keeps only its low 8 bits.
                spot.time_offset = (byte)(clock - previous_clock);
                ret.gb_points.add(spot);
                previous_x = _x;
                previous_y = _y;
                previous_h = _h;
                previous_clock = clock;
            }
            // 每次gpsPack 都对应到唯一的节点
            seqNo++;
            this.gpsPoints.clear();
            return ret;
        }
    }

    /**
     * Returns the decoded batch only when packageCodec reports 0; null data, a missing package or
     * any exception gives null, and the decode result is kept in errorCode for reporting.
     */
    private AllOnRouteResBatch parseResponse(byte[] data) {
        if (this.packageCodec == null) {
            return null;
        }
        if (data == null || data.length == 0) {
            TLog.e("navisdk", 1, "parameters error!");
            return null;
        }
        com.tencent.map.ama.protocol.sosomap.Package pkg = null;
        AllOnRouteResBatch ret;
        // Starts nonzero so an exception thrown during decoding still makes the method return
        // null.
        int decodeResult = 1;
        try {
            pkg = this.packageCodec.c(data, "UTF-8");
        }catch(Exception e){
            TLog.e("navisdk",1, "get package error", e);
        }
        if (pkg == null) {
            TLog.e("navisdk",1, "get package error!");
            return null;
        }
        ret = new AllOnRouteResBatch();
        try {
            decodeResult = errorCode = this.packageCodec.a(pkg, ret, "UTF-8");
        } catch (Exception e) {
            TLog.e("navisdk", 1, "read response error", e);
        }
        return decodeResult == 0 ? ret:null;
    }

    /**
     * Accepts a list only if each event ends at or after its start, starts never decrease, and a
     * shapeType 1 event does not begin before the previous event's end. Example: (0,5) then (5,9)
     * passes, while (0,5) then (3,9) with shapeType 1 fails. A null or empty list is invalid, so
     * no event callback is made for it.
     */
    private boolean checkEventsValid(ArrayList<TrafficEvent> events){
        if (events==null || events.size() == 0){
            return false;
        }
        int end = 0;
        int start = 0;
        for (TrafficEvent event : events){
            if (event.coorEnd < event.coorStart){
                return false;
            }
            if (event.coorStart < start){
                return false;
            }
            if (event.coorStart < end && event.shapeType == 1){
                return false;
            }
            end = event.coorEnd;
            start = event.coorStart;
        }
        return true;
    }

    /**
     * A time of 0 is ignored, so the last nonzero value stays until start or stop clears it.
     */
    public void setLeftTime(int time)
    {
        synchronized (this.mLock){
            if (time != 0){
                this.mLeftTime = time;
            }
        }
    }

    /**
     * Returns a copy of the buffered fixes as GpsLocation objects, or null rather than an empty
     * list when nothing is buffered; null entries are skipped.
     */
    public List<GpsLocation> getGpsLocations(){
        List<GpsLocation> ret = new ArrayList<GpsLocation>();

        ArrayList<GpsPoint> srcPath = null;
        try {
            if ((this.gpsPoints != null)
                    && (this.gpsPoints.size() != 0)) {
                // Copying first lets the loop run without holding a lock; an index error raised
                // while the list changes during the copy is treated as no data.
                srcPath = new ArrayList<GpsPoint>(this.gpsPoints);
            }
        } catch (ArrayIndexOutOfBoundsException e){
            srcPath = null;
        }
        if (srcPath == null) {
            return null;
        }
        for (GpsPoint p : srcPath) {
            if (p == null) {
                continue;
            }
            double latitude = p.latitude;
            double altitude = p.altitude;
            long timestamp = p.timestamp;

            GpsLocation locition = new GpsLocation();
            locition.setLongitude(p.longitude);
            locition.setLatitude(p.latitude);
            locition.setTime(timestamp);
            locition.setVelocity((float)p.speed);
            locition.setDirection((float)p.direction);

            locition.setAccuracy((float)p.accuracy);
            // Phone direction is filled from the same direction value as setDirection.
            locition.setPhoneDirection((float)p.direction);
            ret.add(locition);
        }
        return ret;
    }

    /**
     * Builds and encodes the batch on the calling thread, then sends it on a RequestTask; a
     * missing route list, adapter or callback, a failed build or an empty URL makes it do nothing.
     */
    public void requestTrafficAsync() {
        if (this.routeList == null
                || this.mAdapter == null
                || this.mCallback == null){
            return;
        }
        byte[] request = this.encodeBatchRequest(this.buildRequestBatch());
        if (request == null) return;
        String url = this.getUrl();
        if (TextUtils.isEmpty(url)) return;
        try {
            new RequestTask(this,url,request).execute();
        } catch (Exception e){
            TLog.e("navisdk", 1, "request traffics", e);
        }
    }

    /**
     * Only collects while tracking; at 60 fixes the oldest is removed first, so the buffer holds
     * the newest 60, and a new GpsPoint built from the argument is stored.
     */
    public void addGpsPoint(GpsPoint point){
        if (point == null) return;
        if (!tracking) return;
        if (gpsPoints.size() >= 60){
            gpsPoints.remove(0);
        }
        gpsPoints.add(new GpsPoint(point));
    }

    /**
     * Removing pending message 0 before sending it means repeated calls leave one queued message
     * instead of several.
     */
    public void getTraffic(){
        if (!tracking) return;
        if (mHandler == null) return;
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessage(0);
    }

    /**
     * 开始获取实时路况
     * @param routeList 路线列表
     * @param routeIndex 路线索引，与routeList一起，决定采用哪一个路线
     * @param mgr 导航数据适配器
     * @param callback 回调函数
     */
    public void start(List<RouteInfo> routeList, int routeIndex, NaviDataAdapter mgr, TrafficCallback callback){
        // Any null argument makes start a no-op, leaving earlier state untouched.
        if (routeList == null || mgr == null || callback == null) return;
        synchronized (this.mLock){
            this.routeList = routeList;
            this.routeIndex = routeIndex;
            this.mAdapter = mgr;
            this.mCallback = callback;
            this.callbackEnabled = true;
            this.seqNo = 0;
            gpsPoints.clear();

            // Message 0 is scheduled only on the transition into tracking, so calling start again
            // while tracking swaps routes and callback without rescheduling.
            if (!tracking) {
                // start tracking
                mHandler.removeMessages(0);
                mHandler.sendEmptyMessageDelayed(0,requestIntervalMs);

                tracking = true;
            }

            mLeftTime =0;
        }
    }

    /**
     * 设置路线信息
     */
    public void setRoute(List<RouteInfo> routeList, int routeIndex) {
        synchronized (this.mLock) {
            this.routeList = routeList;
            this.routeIndex = routeIndex;
        }
    }

    /**
     * Undoes start: drops adapter and callback, empties and releases the route list, stops
     * tracking and cancels the pending message and task.
     */
    public void stop(){
        synchronized (this.mLock) {
            mHandler.removeMessages(0);

            this.mAdapter = null;
            this.mCallback = null;
            this.currentRoute = null;
            if (this.routeList != null) {
                // clear empties the very list passed to start or setRoute, so the caller's list is
                // emptied too.
                this.routeList.clear();
            }
            this.routeList = null;
            this.routeIndex = 0;
            this.tracking = false;
            this.callbackEnabled = false;
            this.seqNo = 0;
            this.gpsPoints.clear();

            if (mTask != null) {
                mTask.cancel(true);
            }
            //退出的时候,将剩余时间清零
            mLeftTime = 0;
        }
    }

    /**
     * Response entry i is paired with routeList entry i, so rsp must not hold more entries than
     * routeList. An invalid event list skips only the event callback for that route; segment
     * handling still runs.
     */
    private void handleBatchResponse(AllOnRouteResBatch response){
        // Event and segment results are handled independently for each route, so one may reach the
        // callback while the other is logged as missing.
        for (int i = 0 ; i < response.rsp.size() ; i ++){
            RouteInfo routeInfo = this.routeList.get(i);
            AllOnRouteRes res = response.rsp.get(i);
            OnRouteRes onRouteRes;
            ArrayList<TrafficEvent> events;
            if (res.on_route_res_succ == 1 && res.on_route_res != null){
                onRouteRes = res.on_route_res;
                events = this.parseEvents(onRouteRes);
                trafficStatus = 1;
                if (!checkEventsValid(events)) {
                    TLog.e("navisdk",1,"traffic data error!");
                } else if ((this.callbackEnabled) && (this.mCallback!=null)) {
                    this.mCallback.onTrafficEvents(routeInfo.getRouteId(), events);
                }
            } else {
                trafficStatus = 0;
                TLog.w("navisdk",1,"no traffic data!");
            }
            // Reset here so a timeout recorded by postData is not reported once a response has
            // been handled.
            errorType = 0;
            TrafficTimeRes timeRes;
            ArrayList<TrafficSegment> segments;
            // Segments reach the callback only while callbacks are enabled; if they are disabled,
            // etaStatus becomes 0 even when the response held time data.
            if (res.time_res_succ == 1 && res.time_res != null
                    && (res.time_res.segmentList != null)
                    && (this.callbackEnabled)
                    && (this.mCallback != null)) {
                timeRes = res.time_res;
                segments = this.parseSegments(timeRes);
                this.mCallback.onTrafficSegments(routeInfo.getRouteId(), segments);
                etaStatus = 1;
            }else{ //考虑有时候probe返回成功,但是leftTime字段为空的情况
                etaStatus = 0;
                TLog.w("navisdk",1,"no left time!");
            }
            errorType = 0;
        }
    }

    /**
     * Keeps only shapeType 1 events of the listed event types whose end lies beyond the previous
     * kept end, and rewrites each start to that previous end so kept events are contiguous;
     * returns null for no events.
     */
    private ArrayList<TrafficEvent> parseEvents(OnRouteRes res) {
        if (res == null) {
            return null;
        }
        if ((res.events == null) || (res.events.isEmpty())) {
            return null;
        }
        ArrayList<TrafficEvent> events = new ArrayList<TrafficEvent>();
        Point wgs84;
        Point mar;
        TrafficEvent event;
        OnRouteEvent sourceEvent;
        // Example: source ends 5, 3, 9 give kept events (0,5) and (5,9); the one ending at 3 is
        // dropped because 5 >= 3.
        int end = 0;
        for (OnRouteEvent selectRoutePointDefine : res.events) {
            sourceEvent = selectRoutePointDefine;
            if (sourceEvent.shapeType != 1) {
                continue;
            }
            if (((sourceEvent.eventType != 12) && (sourceEvent.eventType != 0) && (sourceEvent.eventType != 1) && (sourceEvent.eventType != 201) &&
                    (sourceEvent.eventType != 11)) || (end >= sourceEvent.coorEnd)) {
                continue;
            }
            event = new TrafficEvent();
            event.eventId = sourceEvent.eventId;
            event.eventType = sourceEvent.eventType;
            event.informType = sourceEvent.informType;
            event.shapeType = sourceEvent.shapeType;
            event.speed = sourceEvent.speed;
            event.coorStart = end;
            event.coorEnd = sourceEvent.coorEnd;
            event.length = sourceEvent.len;
            // Coordinates are scaled to integer millionths, passed through toWgs84Point, then the
            // resulting point is converted with toMarsPoint.
            wgs84 = PointConverter.toWgs84Point((int)(sourceEvent.x * 1000000.0), (int)(sourceEvent.y * 1000000.0));
            event.startPoint = PointConverter.toMarsPoint(wgs84.x, wgs84.y);

            wgs84 = PointConverter.toWgs84Point((int)(sourceEvent.endX * 1000000.0), (int)(sourceEvent.endY * 1000000.0));
            event.endPoint = PointConverter.toMarsPoint(wgs84.x, wgs84.y);
            event.msg = sourceEvent.msg;
            events.add(event);
            end = sourceEvent.coorEnd;
        }
        return events;
    }

    /**
     * Builds one TrafficSegment per returned segment, numbered consecutively from
     * res.segmentIndex, then sorts them with segmentComparator; returns null for no segments.
     */
    private ArrayList<TrafficSegment> parseSegments(TrafficTimeRes res) {
        if (res == null) {
            return null;
        }
        if ((res.segmentList == null) || (res.segmentList.isEmpty())) {
            return null;
        }
        ArrayList<TrafficSegment> ret = new ArrayList<TrafficSegment>();
        int index = res.segmentIndex;
        TrafficSegment bs;
        for (Segment of: res.segmentList){
            bs = new TrafficSegment();
            bs.trafficTime = of.trafficTime;
            // Example: segmentIndex 4 with three segments yields indices 4, 5 and 6 before
            // sorting.
            bs.segmentIndex = index;
            ret.add(bs);
            index ++;
        }
        ret.removeAll(Collections.singleton(null));
        Collections.sort(ret,segmentComparator);
        return ret;
    }

    /**
     * Wraps the batch in a package under command 10102 and attaches exactly one tag carrying the
     * API key bytes before serializing.
     */
    private byte[] encodeBatchRequest(AllOnRouteReqBatch request) {
        if (this.packageCodec == null) {
            return null;
        }
        com.tencent.map.ama.protocol.sosomap.Package pack = this.packageCodec.a(10102, "CMD_TRAFFIC_ALL_ON_ROUTE_BATCH_SDK", request);
        Tag tag = new Tag();
        tag.x("apikey");
        // getBytes with no argument uses the platform default charset, while the package itself is
        // serialized as UTF-8.
        tag.setValue(ApiKeyProvider.getApiKey(this.mContext).getBytes());
        pack.vTag = new ArrayList<Tag>();
        pack.vTag.add(tag);
        return pack.toByteArray("UTF-8");
    }

    /**
     * A null or empty path posts straight to host; otherwise host and path are joined with a
     * slash.
     */
    private byte[] postData(String host, String path, byte[] content) {
        if (TextUtils.isEmpty(this.getUrl())) return null;
        String url = host;
        if (!TextUtils.isEmpty(path)) {
            url = host + "/" + path;
        }
        NetResponse response;
        try {
            response = NetManager.getInstance().doPost(url, "Android_NaviSDK", content, 3);
            if (response == null) {
                return null;
            }
            // statusCode is updated only when a response object comes back, so failures before
            // that keep the previous code.
            statusCode = response.statusCode;
        } catch (SocketTimeoutException e) {
            // A socket timeout is marked as errorType 1; every other exception returns null
            // without changing any status field.
            errorType = 1;
            return null;
        } catch (Exception e) {
            return null;
        }
        return response.data;
    }
}
