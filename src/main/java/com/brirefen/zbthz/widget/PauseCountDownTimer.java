/*
 * Pausable wrapper around Android's CountDownTimer, which has no pause of its own. pause cancels
 * the running timer and keeps the remaining time recorded at the last tick. start then builds a
 * new timer either from that value when resuming or from the full duration otherwise. Ticks and
 * the finish event are forwarded to the listener.
 */
package com.brirefen.zbthz.widget;

import android.os.CountDownTimer;

public class PauseCountDownTimer {

    // 倒计时总时间（以毫秒为单位）
    private long millisInFuture;

    // 倒计时间隔（以毫秒为单位）
    private long countDownInterval;

    // 是否已暂停
    private boolean isPaused = false;

    // 倒计时剩余时间（以毫秒为单位）
    private long remainingMillis;

    // 倒计时定时器
    private CountDownTimer countDownTimer;

    // 日志标签
    private static final String TAG = "PauseCountDownTimer";

    // 定义一个接口用于通知倒计时状态改变
    private OnCountDownListener listener;

    /**
     * 构造函数 用于初始化 PauseCountDownTimer 对象
     *
     * @param millisInFuture    倒计时总时间（以毫秒为单位）
     * @param countDownInterval 倒计时间隔（以毫秒为单位）
     * @param listener          倒计时状态改变监听器
     */
    public PauseCountDownTimer(long millisInFuture, long countDownInterval, OnCountDownListener listener) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.remainingMillis = millisInFuture; // 初始时将剩余时间设置为总时间
        this.listener = listener;
    }

    /**
     * 启动或恢复倒计时
     */
    public void start() {
        // 如果已经暂停，则从剩余时间继续倒计时
        if (isPaused) {
            // Resuming uses remainingMillis from the last onTick, so time that passed after that
            // tick and before the pause is counted again. Example: 10000 ms total, 1000 ms
            // interval, last tick at 7000, paused 600 ms later; the resume then runs for 7000 ms
            // more.
            isPaused = false;
            startCountDownTimer();
        } else {
            // The not-paused branch covers the first start, a call after finish and a call while
            // running. resetAndStart cancels any running timer first, so two timers never overlap.
            resetAndStart();  // 否则从头开始倒计时
        }
    }

    /**
     * 暂停倒计时
     */
    public void pause() {
        isPaused = true;
        if (countDownTimer != null) {
            countDownTimer.cancel(); // 取消当前正在运行的倒计时
        }
    }

    /**
     * 重置倒计时
     */
    public void reset() {
        // reset and cancel do the same thing: they stop the timer and restore the full time
        // without telling the listener. start must be called to run again.
        isPaused = false;
        remainingMillis = millisInFuture; // 重置剩余时间为总时间
        if (countDownTimer != null) {
            countDownTimer.cancel(); // 取消当前正在运行的倒计时
        }
    }

    /**
     * 取消倒计时
     */
    public void cancel() {
        isPaused = false;
        remainingMillis = millisInFuture; // 重置剩余时间为总时间
        if (countDownTimer != null) {
            countDownTimer.cancel(); // 取消当前正在运行的倒计时
        }
    }

    /**
     * 重置并启动倒计时
     */
    private void resetAndStart() {
        reset(); // 重置倒计时
        startCountDownTimer(); // 启动倒计时
    }

    /**
     * 启动倒计时
     */
    private void startCountDownTimer() {
        countDownTimer = new CountDownTimer(remainingMillis, countDownInterval) {
            public void onTick(long millisUntilFinished) {
                // pause relies on this update. onFinish does not reset the value, but the next
                // start() resets it anyway because isPaused is false.
                remainingMillis = millisUntilFinished; // 更新剩余时间
                if (listener != null) {
                    listener.onTick(remainingMillis); // 通知监听器倒计时剩余时间
                }
            }

            public void onFinish() {
                if (listener != null) {
                    listener.onFinish(); // 通知监听器倒计时结束
                }
            }
        }.start(); // 启动倒计时
    }

    /**
     * 定义一个接口用于通知倒计时状态改变的监听器
     */
    public interface OnCountDownListener {
        void onTick(long millisUntilFinished); // 倒计时剩余时间回调

        void onFinish(); // 倒计时结束回调
    }
}
