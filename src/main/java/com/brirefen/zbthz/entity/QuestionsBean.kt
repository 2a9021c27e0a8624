/*
 * Groups a list of question strings with required right and get values.
 */
package com.brirefen.zbthz.entity

data class QuestionsBean(
    val right: String,
    val get: String,
    val questions: List<String>
)
