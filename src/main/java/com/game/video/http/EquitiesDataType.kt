/*
 * Captures EquitiesData as a runtime Type for the converter in getVipEquityList.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.EquitiesData

class EquitiesDataType : TypeToken<EquitiesData>()
