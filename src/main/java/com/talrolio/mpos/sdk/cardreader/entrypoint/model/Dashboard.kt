/*
 * Holds application candidates sorted once at construction by ascending priority value, plus an
 * iterator and current candidate that callers drive; clear drops both before emptying the list.
 */
package com.talrolio.mpos.sdk.cardreader.entrypoint.model

import java.util.Comparator

internal class Dashboard(
    candidates: List<Build>
) {
    constructor() : this(emptyList())

    /**
     * Example: priorities 15, 1, 3 sort to 1, 3, 15; sortedWith is stable, so ties keep their
     * input order.
     */
    internal val candidates: MutableList<Build> =
        candidates.sortedWith(PriorityComparator()).toMutableList()

    internal var candidateIterator: Iterator<Build>? = null

    internal var current: Build? = null

    internal fun clear() {
        reset()
        candidates.clear()
    }

    private fun reset() {
        candidateIterator = null
        current = null
    }

    internal fun hasKeyStartingWith(candidateId: String): Boolean =
        candidates.find { it.adfName.startsWith(candidateId) } != null

    override fun toString(): String= "CandidateList(candidates=$candidates"

    class PriorityComparator<T : Build> : Comparator<T> {
        override fun compare(c1: T, c2: T) = compareValues(c1.priority, c2.priority)
    }
}
