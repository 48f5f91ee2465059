/*
 * Wraps one image name, a trimmed non-blank line of an explore feed.
 */
package com.alvetor.versiontwo.models

data class ExploreItemModel(val image: String)
