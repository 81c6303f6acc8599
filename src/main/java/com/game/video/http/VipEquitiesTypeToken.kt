/*
 * Carries the full EquitiesData type for reflective generic deserialization.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.EquitiesData

class VipEquitiesTypeToken : TypeToken<EquitiesData>()
