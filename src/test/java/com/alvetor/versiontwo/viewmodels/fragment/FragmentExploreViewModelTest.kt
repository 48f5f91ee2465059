/*
 * Robolectric tests of FragmentExploreViewModel that read explore lists from local test resource
 * files instead of a server. Each test starts a load, drains the main looper until loading ends,
 * then compares the published image names.
 */
package com.alvetor.versiontwo.viewmodels.fragment

import android.os.Looper
import com.alvetor.arsenal.sprefs.SharedPrefs
import com.alvetor.versiontwo.repository.ExploreDataRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FragmentExploreViewModelTest {

    private val viewModel = FragmentExploreViewModel()

    init {
        ExploreDataRepository.baseUrl = "file:src/test/resources/"
        SharedPrefs.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0)
    }

    private fun load(job: () -> Unit): List<String>? {
        job()
        // The repository answers on another thread, so idling repeats until loadingState is
        // exactly false, and null keeps waiting too.
        do shadowOf(Looper.getMainLooper()).idle() while (viewModel.loadingState.value != false)
        return viewModel.statCategoryList.value?.map { it.image }
    }

    @Test
    fun exploreImagesStayOnFailure() {
        assertEquals(listOf("a.png", "b.png"), load(viewModel::getExploreImageData))
        // A missing directory makes the read fail, so the earlier list must remain.
        ExploreDataRepository.baseUrl = "file:missing/"
        assertEquals(listOf("a.png", "b.png"), load(viewModel::getExploreImageData))
    }

    @Test
    fun applicationModeLoadsWCImages() {
        SharedPrefs.prefs.edit().putBoolean("application_mode", true).commit()
        assertEquals(listOf("wc.png"), load(viewModel::getExploreNonBettingImageData))
    }
}
