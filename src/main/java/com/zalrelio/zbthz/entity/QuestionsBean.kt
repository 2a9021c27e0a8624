/*
 * Holds two required strings and a mutable list of question strings.
 */
package com.zalrelio.zbthz.entity

data class QuestionsBean(
    val right: String,
    val get: String,
    val questions: MutableList<String>
)
