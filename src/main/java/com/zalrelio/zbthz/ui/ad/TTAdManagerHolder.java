/*
 * Holds one shared instance that starts the TTAdSdk ad SDK once per process and reports the
 * outcome to an OnAdInitListener. init stores the app id and name in static fields and then calls
 * doInit. doInit builds the config from those fields, initialises the SDK, starts it, and records
 * the result in isInitSuccess. Any later init call fails at once without touching the SDK.
 */
package com.zalrelio.zbthz.ui.ad;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.brirefen.zbthz.util.OnAdInitListener;

/**
 * 可以用一个单例来保存TTAdManager实例，在需要初始化sdk的时候调用
 */
public class TTAdManagerHolder {

  private OnAdInitListener listener;

  private static final String TAG = "TTAdManagerHolder";
  public static boolean isInitSuccess;
  private static TTAdManagerHolder _Instance;

  private static String appid;

  private static String appName;

  public static TTAdManager get() {
    return TTAdSdk.getAdManager();
  }

  /**
   * Created lazily on the first call, with no locking; later calls return the same object.
   */
  public static TTAdManagerHolder Inst() {
    if (_Instance == null) {
      _Instance = new TTAdManagerHolder();
    }
    return _Instance;
  }

  /**
   * 是否初始化过
   */
  public static boolean sInit;

  public void init(Context context, String appid, String appName,
                   OnAdInitListener listener) {
    TTAdManagerHolder.appid = appid;
    TTAdManagerHolder.appName = appName;
    Log.d(TAG, "TTAdManagerHolderinit aid:" + appid + " aname:" + appName);
    doInit(context, listener);
  }

  private void doInit(Context context,
                      OnAdInitListener listener) {
    // sInit becomes true before start reports back. A second init, even while the first is still
    // pending, goes straight to listener.fail() and never reaches start.
    if (!sInit) {
      TTAdSdk.init(context, buildConfig(context));
      sInit = true;
    } else {
      listener.fail();
      return;
    }
    // The start outcome arrives through this callback. Both branches update the static
    // isInitSuccess before notifying the listener, so the flag is already current when the
    // listener runs.
    TTAdSdk.start(new TTAdSdk.Callback() {
      @Override
      public void success() {
        isInitSuccess = true;
        Log.i(TAG, "success: " + TTAdSdk.isSdkReady());
        listener.success();
      }

      @Override
      public void fail(int code, String msg) {
        isInitSuccess = false;
        Log.i(TAG, "fail:  code = " + code + " msg = " + msg);
        listener.fail();
      }
    });
  }

  /**
   * Reads the static appid and appName, so it gives a correct config only after init has stored
   * them.
   */
  private TTAdConfig buildConfig(Context context) {
    return new TTAdConfig.Builder()
            .appId(appid)
            .appName(appName)
            .titleBarTheme(1)
            .allowShowNotify(true)
            .debug(true)
            .directDownloadNetworkType(4)
            .supportMultiProcess(false)
            .build();
  }

}
