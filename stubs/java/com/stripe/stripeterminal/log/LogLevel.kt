/* Stand-in for Stripe Terminal's log level (com.stripe.stripeterminal.log.LogLevel), given to Terminal.initTerminal. */
package com.stripe.stripeterminal.log

enum class LogLevel { NONE, ERROR, WARNING, INFO, VERBOSE }
