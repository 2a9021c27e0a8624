/*
 * Holds the latest ShowAdTodayBean for observers, exposing it read-only so only updateData can
 * change it.
 */
package com.brirefen.zbthz.entity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ShowAdTodayViewModel : ViewModel() {
    private val _showAdModel: MutableLiveData<ShowAdTodayBean> = MutableLiveData()
    val showAdModel: LiveData<ShowAdTodayBean> get() = _showAdModel

    fun updateData(newObject: ShowAdTodayBean?) {
        // Assigning value must happen on the main thread, and a null argument is passed on to
        // observers as null.
        _showAdModel.value = newObject
    }
}
