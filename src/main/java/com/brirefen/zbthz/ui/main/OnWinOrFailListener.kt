/*
 * Callback reporting whether an option ended in a win or a loss.
 */
package com.brirefen.zbthz.ui.main

interface OnWinOrFailListener{
    fun onOptionResult(isWin: Boolean)
}
