package com.game.video.bean

// /user/user/getUserEquity answers one shape, read as EquitiesData by VipEquityList.kt.
typealias Equities = EquitiesData
typealias Equity = EquitiesItemData
