/*
 * Parses unbind-device replies into a Response with untyped data, through ResponseParser.
 */
package com.qf.lag.parent.domain.request

import net.ResponseParser

class UnbindDeviceParser: ResponseParser<Any>() {
}
