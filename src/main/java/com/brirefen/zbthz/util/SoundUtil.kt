/*
 * Gives one-shot feedback: a vibration of the given length, or a win or fail clip played by a new
 * MediaPlayer that releases itself when done.
 */
package com.brirefen.zbthz.util

import android.content.Context
import android.media.MediaPlayer
import android.os.Vibrator
import com.brirefen.zbthz.R

object SoundUtil {
    fun vibrate(context: Context, duration: Long) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Pattern is 0 ms wait then duration ms on; repeat index -1 plays it once.
        vibrator.vibrate(longArrayOf(0, duration), -1)
    }

    // 音乐播放控制
    fun sound(context: Context?, isWin: Boolean) {
        val id = if (isWin) R.raw.win else R.raw.fail
        try {
            val mediaPlayer: MediaPlayer? = MediaPlayer.create(context, id)
            mediaPlayer?.setOnCompletionListener {
                //播放完成时触发 新建的播放器不使用时需要释放
                it.release()
            }
            mediaPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
