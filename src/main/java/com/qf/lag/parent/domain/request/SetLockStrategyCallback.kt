package com.qf.lag.parent.domain.request

import netparse.ResultParser

class SetLockStrategyCallback : ResultParser<Any>()
