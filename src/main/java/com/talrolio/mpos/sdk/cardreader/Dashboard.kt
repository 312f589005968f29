/*
 * Holds the parts a card reader is set up with: entryPoint, card, kernels keyed by As,
 * connectorHub, connectors keyed by ConnectorType, and unpredictableNumberGenerator. Each part is
 * handed back unchanged through one accessor of Billing. Outside code builds an instance only
 * through the secondary constructor. That constructor creates fresh entry point, card and hub
 * objects and takes the other three parts from the caller. equals and hashCode both use all six
 * fields.
 */
package com.talrolio.mpos.sdk.cardreader

import com.talrolio.mpos.sdk.card.connectors.CardConnector
import com.talrolio.mpos.sdk.card.connectors.ConnectorType
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.As

class Dashboard private constructor(
    private val entryPoint: com.s.ai.Dashboard?,
    private val card: com.s.l.Build?,
    private val kernels: Map<As, com.s.ao.Build>?,
    private val connectorHub: com.talrolio.mpos.sdk.card.connectors.Billing?,
    private val connectors: Map<ConnectorType, CardConnector>?,
    private val unpredictableNumberGenerator: com.s.dy.As?
) : Billing {

    /**
     * entryPoint, card and connectorHub are new instances on every call. Whether two instances
     * built this way are equal therefore depends on those classes' own equals.
     */
    constructor(
        kernels: Map<As, com.s.ao.Build>?,
        connectors: Map<ConnectorType, CardConnector>?,
        unpredictableNumberGenerator: com.s.dy.As?
    ) : this (
        com.s.ai.As(),
        com.s.l.Billing(),
        kernels,
        com.talrolio.mpos.sdk.card.connectors.Billing(),
        connectors,
        unpredictableNumberGenerator
    )

    /**
     * Each accessor here returns its field unchanged, so a null the caller passed in comes back as
     * null.
     */
    override fun Connect(): com.s.ai.Dashboard? = entryPoint

    override fun Dashboard(): com.s.l.Build? = card

    override fun As(): Map<As, com.s.ao.Build>? = kernels

    override fun Billing(): com.talrolio.mpos.sdk.card.connectors.Billing? = connectorHub

    override fun Build(): Map<ConnectorType, CardConnector>? = connectors

    override fun You(): com.s.dy.As? = unpredictableNumberGenerator

    override fun toString(): String {
        return "MPosReaderInitializer(entryPoint=$entryPoint, " +
                "card=$card, " +
                "kernels=$kernels, " +
                "connectorHub=$connectorHub, connectors=$connectors, " +
                "unpredictableNumberGenerator=$unpredictableNumberGenerator)"
    }

    /**
     * Combines the six fields in declaration order, multiplying by 31 at each step, with a null
     * field counting as 0. For example, if only kernels is set and its hash is 5, the steps give
     * 0, 0, 5, 155, 4805, 148955.
     */
    override fun hashCode(): Int {
        var result = entryPoint?.hashCode() ?: 0
        result = 31 * result + (card?.hashCode() ?: 0)
        result = 31 * result + (kernels?.hashCode() ?: 0)
        result = 31 * result + (connectorHub?.hashCode() ?: 0)
        result = 31 * result + (connectors?.hashCode() ?: 0)
        result = 31 * result + (unpredictableNumberGenerator?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares with == the same six fields that hashCode uses, so a null matches only a null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return (other is Dashboard &&
                this.entryPoint == other.entryPoint &&
                this.card == other.card &&
                this.kernels == other.kernels &&
                this.connectorHub == other.connectorHub &&
                this.connectors == other.connectors &&
                this.unpredictableNumberGenerator == other.unpredictableNumberGenerator)
    }
}
