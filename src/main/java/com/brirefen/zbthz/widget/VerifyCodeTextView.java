/*
 * Text view used as a send-code button with a countdown that ticks once per second. startTimer
 * subscribes to a one-second RxJava interval observed on the main thread. Each tick decrements
 * countdownTime and shows it. The tick that finds zero stops the subscription and either calls the
 * listener or restores the button. The subscription field is shared by startTimer, the tick
 * handler, setError and clearTime, which ends it.
 */
package com.brirefen.zbthz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brirefen.api.utils.NetWorkLog;
import com.brirefen.zbthz.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class VerifyCodeTextView extends AppCompatTextView {

    private Subscription subscription;

    private int unEnableColor;

    private int enableColor;

    private ICallBack listener;

    private int countdownTime;

    private final static String TAG = "VerifyCodeTextView";

    public interface ICallBack {
        void isZero();
    }

    private void setPreGetAuthCode(boolean enableViews) {

    }

    public void setListener(ICallBack listener) {
        this.listener = listener;
    }

    public VerifyCodeTextView(Context context) {
        this(context, null);
    }

    public VerifyCodeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.VerifyCodeTextView);

        // Both colours default to white when the attributes are missing, so without them the
        // enabled and disabled states look alike.
        unEnableColor = ta.getColor(R.styleable.VerifyCodeTextView_unvctColor, getResources().getColor(R.color.white));

        enableColor = ta.getColor(R.styleable.VerifyCodeTextView_vctColor, getResources().getColor(R.color.white));

        ta.recycle();
    }

    /**
     * 验证码获取倒计时
     */
    public void startTimer(int time) {

        startTimer(time, true);

    }

    /**
     * enable is the state restored when the count ends or fails. Each tick applies its opposite,
     * so with true the button is disabled while counting.
     */
    public void startTimer(final int time, final boolean enable) {

        // With time = 60, the text shows 59 down to 0 over 60 ticks. The zero branch runs on the
        // 61st tick, about 61 s after start. A countdown still running (a second tap before the
        // first tick) is ended first, or both would count down the same time and restart it.
        clearTime();
        this.countdownTime = time;

        subscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {

                    NetWorkLog.INSTANCE.d(TAG, "countdownTime=" + countdownTime);

                    if (countdownTime == 0) {//倒计时完成

                        countdownTime = time;

                        subscription.unsubscribe();

                        setPreGetAuthCode(true);

                        if (listener != null) {

                            listener.isZero();

                        } else {

                            // With a listener set, the view is not re-enabled here, and the
                            // listener decides what the button shows next.
                            setGetCodeViewEnable(enable);

                        }

                    } else {

                        setPreGetAuthCode(false);

                        // setGetCodeViewEnable writes the "N秒" text, which the line below replaces
                        // at once on every tick.
                        setGetCodeViewEnable(!enable);

                        // A starting time of 4 or more shows the sent label, and 3 or less shows
                        // the skip label. For example, time 3 first shows "跳过 2s".
                        if (time > 3) {

                            setText("已发送" + (--countdownTime) + " s");

                        } else {

                            setText("跳过 " + (--countdownTime) + "s");

                        }
                    }

                }, throwable -> {

                    setGetCodeViewEnable(enable);

                    // An interval error resets the count and unsubscribes, leaving the button in
                    // the enable state.
                    countdownTime = time;

                    subscription.unsubscribe();
                });
    }

    private void setGetCodeViewEnable(boolean isEnable) {
        setEnabled(isEnable);

        // In the disabled state the text is the bare count, for example countdownTime 42 shows
        // "42秒".
        setText(isEnable ? "发送验证码" : countdownTime + "秒");

        setTextColor(isEnable ? enableColor : unEnableColor);
    }

    /**
     * 当倒计时按钮回调失败时调用
     */
    public void setError() {

        // Stops any countdown first so a pending tick cannot overwrite the restored text.
        // Afterwards the button is enabled whatever flag was given to startTimer.
        clearTime();

        setGetCodeViewEnable(true);

    }

    /**
     * 清除倒计时
     */
    public void clearTime() {

        if (subscription != null) {

            subscription.unsubscribe();

            // Setting the field to null makes a second call do nothing.
            subscription = null;

        }
    }

}
