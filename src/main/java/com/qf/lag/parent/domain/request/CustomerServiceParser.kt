/*
 * A ResponseParser subclass fixed to String that adds no members.
 */
package com.qf.lag.parent.domain.request

import net.ResponseParser

class CustomerServiceParser : ResponseParser<String>()
