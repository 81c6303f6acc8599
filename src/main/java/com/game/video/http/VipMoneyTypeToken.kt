package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.VipExport

/**
 * Keeps VipExport at runtime for converting the VIP price response.
 */
class VipMoneyTypeToken : TypeToken<VipExport>()
