/*
 * Pairs a container id with its content bytes; toByteArray exposes only the content, and clear
 * hands each array to com.s.dt.Build.As.
 */
package com.talrolio.mpos.sdk.cardreader.kernel.flow.readdatastorage.storage

internal class ContainerContent(
    val containerId: ByteArray?,
    val content: ByteArray?
) : com.s.du.Dashboard {
    private constructor() : this(ByteArray(0), ByteArray(0))

    override fun clear() {
        com.s.dt.Build.As(containerId)
        com.s.dt.Build.As(content)
    }

    override fun toByteArray(): ByteArray? = content

    /**
     * Arrays are compared by content, not reference, with two null arrays counting as equal;
     * hashCode mirrors this using contentHashCode, with 0 for null.
     */
    override fun equals(other: Any?) =
        this === other ||
            (
                other is ContainerContent &&
                    containerId.contentEquals(other.containerId) &&
                    content.contentEquals(other.content)
            )

    override fun hashCode(): Int {
        var result = containerId?.contentHashCode() ?: 0
        result = 31 * result + (content?.contentHashCode() ?: 0)
        return result
    }

    override fun toString() =
        "ContainerContent(containerId=${containerId?.contentToString()}, " +
            "content=${content?.contentToString()})"
}
