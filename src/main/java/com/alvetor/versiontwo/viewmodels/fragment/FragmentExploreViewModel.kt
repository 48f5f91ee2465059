/*
 * Exposes explore items and a loading flag to the UI as read-only LiveData backed by private
 * mutable holders. Each fetch method sets loading to true, asks ExploreDataRepository for data
 * with a success and a failure callback, and clears the flag in both. Only success publishes the
 * list, so after a failure the previous list stays visible.
 */
package com.alvetor.versiontwo.viewmodels.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alvetor.arsenal.sprefs.SharedPrefs
import com.alvetor.versiontwo.models.ExploreItemModel
import com.alvetor.versiontwo.repository.ExploreDataRepository

class FragmentExploreViewModel: ViewModel() {

    private val _statCategory: MutableLiveData<List<ExploreItemModel>> = MutableLiveData()

    val statCategoryList: LiveData<List<ExploreItemModel>>
        get() = _statCategory

    private val _loadingState: MutableLiveData<Boolean> = MutableLiveData()
    val loadingState: LiveData<Boolean>
        get() = _loadingState

    /**
     * One repository instance is created per ViewModel and shared by both fetch methods.
     */
    val exploreDataRepository = ExploreDataRepository()

    fun getExploreImageData(){
        // postValue is used here and in the callbacks so they work from any thread.
        _loadingState.postValue(true)

        // The first lambda receives the item list on success, and the second runs on failure.
        exploreDataRepository.getExploreData({
            _statCategory.postValue(it)
            _loadingState.postValue(false)

        },{
            _loadingState.postValue(false)
        })

    }

    fun getExploreNonBettingImageData() {
        _loadingState.postValue(true)

        // The application id is compared with the football app's id
        if(SharedPrefs.getApplicationMode() || "com.alvetor.kopcom" == "com.alvetor.football") {
            // This branch is taken when the application mode flag is set; otherwise the else
            // branch fetches the standard non-betting data.
            exploreDataRepository.getWCExploreNonBettingData({
                _statCategory.postValue(it)
                _loadingState.postValue(false)
            }, {
                _loadingState.postValue(false)
            })
        } else {
            exploreDataRepository.getExploreNonBettingData({
                _statCategory.postValue(it)
                _loadingState.postValue(false)
            }, {
                _loadingState.postValue(false)
            })
        }

    }

}
