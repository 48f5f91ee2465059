/*
 * Downloads newline-separated image names from baseUrl plus a path on a new thread, then passes
 * them to onSuccess as ExploreItemModel values or calls onFailure; both callbacks run on that
 * worker thread.
 */
package com.alvetor.versiontwo.repository

import com.alvetor.versiontwo.models.ExploreItemModel
import java.net.URL
import kotlin.concurrent.thread

class ExploreDataRepository {

    val getExploreData = request("explore")
    val getExploreNonBettingData = request("explore_non_betting")
    val getWCExploreNonBettingData = request("wc_explore_non_betting")

    /**
     * baseUrl is read at each call, so changing it later still takes effect.
     */
    private fun request(path: String): ((List<ExploreItemModel>) -> Unit, () -> Unit) -> Unit = { onSuccess, onFailure ->
        thread {
            // Any read error goes to onFailure; blank lines are dropped.
            runCatching { URL(baseUrl + path).readText().lines().filter(String::isNotBlank).map { ExploreItemModel(it.trim()) } }
                .fold(onSuccess) { onFailure() }
        }
    }

    companion object {
        var baseUrl = "http://localhost:8080/"
    }
}
