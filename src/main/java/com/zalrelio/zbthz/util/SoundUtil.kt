/*
 * Gives short feedback for a result: a one-shot vibration, or a win or fail sound played through a
 * MediaPlayer that releases itself when playback ends.
 */
package com.zalrelio.zbthz.util

import android.content.Context
import android.media.MediaPlayer
import android.os.Vibrator

import com.brirefen.zbthz.R

object SoundUtil {


    fun vibrate(context: Context, duration: Long) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Pattern {0, duration}: no delay, then vibrate for duration milliseconds; -1 means play
        // it once.
        vibrator.vibrate(longArrayOf(0, duration), -1)
    }

    fun sound(context: Context, isWin: Boolean) {
        var id: Int = R.raw.win
        if (!isWin) {
            id = R.raw.fail
        }
        try {
            val mediaPlayer = MediaPlayer.create(context, id)
            // create returns null if the sound cannot be prepared, so the safe calls skip
            // playback.
            mediaPlayer?.setOnCompletionListener { it.release() }
            mediaPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
