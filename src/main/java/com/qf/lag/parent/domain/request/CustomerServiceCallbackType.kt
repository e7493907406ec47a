package com.qf.lag.parent.domain.request

import net.ApiResponseParser

class CustomerServiceCallbackType : ApiResponseParser<String>()
