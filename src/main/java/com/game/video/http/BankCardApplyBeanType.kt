/*
 * Captures BankCardApplyBean as a runtime Type, through the TypeToken superclass argument, for use
 * by the response converter.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.BankCardApplyBean

class BankCardApplyBeanType : TypeToken<BankCardApplyBean>()
