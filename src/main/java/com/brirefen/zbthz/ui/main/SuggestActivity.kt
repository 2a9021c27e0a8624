/*
 * Handles the feedback form. A tap on the commit button is rejected with a toast if there is no
 * network or the text is blank. Otherwise a progress dialog appears, then after a short wait a
 * thank-you toast is shown, the dialog is dismissed and the screen closes.
 */
package com.brirefen.zbthz.ui.main

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.NetworkUtils
import com.brirefen.api.utils.ToastUtil
import com.brirefen.base.R
import com.brirefen.base.base.BaseActivityV
import com.brirefen.base.util.ProgressDialogUtils
import com.brirefen.zbthz.databinding.ActivitySuggestBinding
import com.sdx.statusbar.statusbar.StatusBarUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SuggestActivity : BaseActivityV<ActivitySuggestBinding>() {
    override fun setContentView(): ActivitySuggestBinding {
        return ActivitySuggestBinding.inflate(layoutInflater)
    }

    override fun initBase() {
        StatusBarUtil.setTranslucentStatus(this)
        StatusBarUtil.setCommonUI(this, true)

    }

    override fun setListener() {
        // Every click runs the checks again. The early returns leave the screen open so the user
        // can retry.
        clickView(binding.tvCommit).subscribe {

            if (!NetworkUtils.isConnected()) {
                ToastUtil.showToast(getString(R.string.load_no_network))
                return@subscribe
            }

            // isBlank also rejects text made up only of whitespace.
            if (binding.etInput.text.toString().isBlank()) {
                ToastUtil.showToast("内容不能为空")
                return@subscribe
            }

            // The dialog stays up until the coroutine below finishes and calls Cancel.
            ProgressDialogUtils.Show()

            // Simulated submission: wait a random 1-2 seconds before confirming
            lifecycleScope.launch {
                // Once withContext returns, work goes back to the lifecycleScope dispatcher, so
                // the toast and the close run outside the IO pool.
                withContext(Dispatchers.IO) {
                    // The range is inclusive, so the wait is anywhere from 1000 to 2000 ms.
                    delay((1000L..2000L).random())
                }
                ToastUtil.showToast("提交成功，感谢您的反馈")
                ProgressDialogUtils.Cancel()
                closeCurrActivity()
            }


        }
    }
}
