/*
 * Serializable, mutable record of a card reader's address, connectivity, merchant credentials and
 * identifiers, all nullable.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

/**
 * Properties serialize under their exact names, so renaming one changes its encoded key.
 */
@Serializable
data class BusinessCardReader(

	var id: String? = null,

	var ip: String? = null,

	var port: String? = null,

	var connectivity: String? = null,

	var merchant_key: String? = null,

	var merchant_secret: String? = null,

	var card_reader_id: String? = null,

	var s_terminal_id: String? = null,

	var serial_number: String? = null,
)
